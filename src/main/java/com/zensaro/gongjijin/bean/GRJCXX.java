/*
 * Plain holder, not Serializable, of nineteen fields with accessors and no logic beyond
 * formatting. dwjce, grjce, grjcjs and ye have Str getters that pass the current value to
 * FormatUtils.formatMoney on each call. Its spare fields are numbered from blz4: blz4 to blz6 are
 * Strings, and blz7 and blz8 are doubles.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

public class GRJCXX {
	private String blz4;
	private String blz5;
	private String blz6;
	private double blz7;
	private double blz8;
	private String dwdjh;
	/**
	 * dwjcbl and grjcbl are floats, so they carry about seven significant digits; 0.12f, for
	 * instance, widens to 0.11999999731779099 as a double.
	 */
	private float dwjcbl;
	/**
	 * dwjce, grjce and grjcjs are stored as given; nothing here recomputes one from the others or
	 * from the rates when any of them changes.
	 */
	private double dwjce;
	private String dwmc;
	private String gjjzh;
	private String grbh;
	private float grjcbl;
	private double grjce;
	private double grjcjs;
	private String xm;
	private double ye;
	private String zhzt;
	/**
	 * zhztms is set on its own; nothing keeps it in step with zhzt.
	 */
	private String zhztms;
	private String zjh;
	public String getBlz4() {
		return blz4;
	}
	public String getBlz5() {
		return blz5;
	}
	public String getBlz6() {
		return blz6;
	}
	public double getBlz7() {
		return blz7;
	}
	public double getBlz8() {
		return blz8;
	}
	public String getDwdjh() {
		return dwdjh;
	}
	public float getDwjcbl() {
		return dwjcbl;
	}
	public double getDwjce() {
		return dwjce;
	}
	public String getDwjceStr() {
		return FormatUtils.formatMoney(dwjce);
	}
	public String getDwmc() {
		return dwmc;
	}
	public String getGjjzh() {
		return gjjzh;
	}
	public String getGrbh() {
		return grbh;
	}
	public float getGrjcbl() {
		return grjcbl;
	}
	public double getGrjce() {
		return grjce;
	}
	public String getGrjceStr() {
		return FormatUtils.formatMoney(grjce);
	}
	public double getGrjcjs() {
		return grjcjs;
	}
	public String getGrjcjsStr() {
		return FormatUtils.formatMoney(grjcjs);
	}
	public String getXm() {
		return xm;
	}
	public double getYe() {
		return ye;
	}
	public String getYeStr() {
		return FormatUtils.formatMoney(ye);
	}
	public String getZhzt() {
		return zhzt;
	}
	public String getZhztms() {
		return zhztms;
	}
	public String getZjh() {
		return zjh;
	}
	public void setBlz4(String blz4) {
		this.blz4 = blz4;
	}
	public void setBlz5(String blz5) {
		this.blz5 = blz5;
	}
	public void setBlz6(String blz6) {
		this.blz6 = blz6;
	}
	public void setBlz7(double blz7) {
		this.blz7 = blz7;
	}
	public void setBlz8(double blz8) {
		this.blz8 = blz8;
	}
	public void setDwdjh(String dwdjh) {
		this.dwdjh = dwdjh;
	}
	public void setDwjcbl(float dwjcbl) {
		this.dwjcbl = dwjcbl;
	}
	public void setDwjce(double dwjce) {
		this.dwjce = dwjce;
	}
	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}
	public void setGjjzh(String gjjzh) {
		this.gjjzh = gjjzh;
	}
	public void setGrbh(String grbh) {
		this.grbh = grbh;
	}
	public void setGrjcbl(float grjcbl) {
		this.grjcbl = grjcbl;
	}
	public void setGrjce(double grjce) {
		this.grjce = grjce;
	}
	/**
	 * The parameter is named grjcls but is stored into grjcjs, the field read by getGrjcjs and
	 * getGrjcjsStr.
	 */
	public void setGrjcjs(double grjcls) {
		this.grjcjs = grjcls;
	}
	public void setXm(String xm) {
		this.xm = xm;
	}
	public void setYe(double ye) {
		this.ye = ye;
	}
	public void setZhzt(String zhzt) {
		this.zhzt = zhzt;
	}
	public void setZhztms(String zhztms) {
		this.zhztms = zhztms;
	}
	public void setZjh(String zjh) {
		this.zjh = zjh;
	}
}
