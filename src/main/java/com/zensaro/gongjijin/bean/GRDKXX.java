/*
 * Plain holder, not Serializable unlike several sibling beans, whose values move only through
 * getters and setters. Three doubles, ysjbjje, ysjlxje and zjdked, also have Str getters that
 * format the current value with FormatUtils.formatMoney on each call. Four fields, dknx, syqs,
 * ydhkr and ysjbjqs, are ints that read as 0 until set.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

public class GRDKXX {
	/**
	 * dkkssj is held as raw text; no parsing or format check happens here.
	 */
	private String dkkssj;
	private int dknx;
	private String hkfs;
	private String hkzh;
	private String htbh;
	/**
	 * llfdbl is a float, so it keeps about seven significant digits; 0.1f reads back as 0.1 but
	 * widens to 0.10000000149011612 when promoted to double.
	 */
	private float llfdbl;
	private int syqs;
	private int ydhkr;
	/**
	 * ysjbjje and ysjbjqs are set separately; nothing here ties one value to the other.
	 */
	private double ysjbjje;
	private int ysjbjqs;
	private double ysjlxje;
	private double zjdked;
	private String zjh;	
	private String blz1;
	private String blz2;
	private String blz3;
	private String blz4;
	private String blz5;
	private String blz6;
	private double blz7;
	private double blz8;
	public String getDkkssj() {
		return dkkssj;
	}
	public int getDknx() {
		return dknx;
	}
	public String getHkfs() {
		return hkfs;
	}
	public String getHkzh() {
		return hkzh;
	}
	public String getHtbh() {
		return htbh;
	}
	public float getLlfdbl() {
		return llfdbl;
	}
	public int getSyqs() {
		return syqs;
	}
	public int getYdhkr() {
		return ydhkr;
	}
	public double getYsjbjje() {
		return ysjbjje;
	}
	public String getYsjbjjeStr() {
		return FormatUtils.formatMoney(ysjbjje);
	}
	public int getYsjbjqs() {
		return ysjbjqs;
	}
	public double getYsjlxje() {
		return ysjlxje;
	}
	public String getYsjlxjeStr() {
		return FormatUtils.formatMoney(ysjlxje);
	}
	public double getZjdked() {
		return zjdked;
	}
	public String getZjdkedStr() {
		return FormatUtils.formatMoney(zjdked);
	}
	public String getZjh() {
		return zjh;
	}
	public void setDkkssj(String dkkssj) {
		this.dkkssj = dkkssj;
	}
	public void setDknx(int dknx) {
		this.dknx = dknx;
	}
	public void setHkfs(String hkfs) {
		this.hkfs = hkfs;
	}
	public void setHkzh(String hkzh) {
		this.hkzh = hkzh;
	}
	public void setHtbh(String htbh) {
		this.htbh = htbh;
	}
	public void setLlfdbl(float llfdbl) {
		this.llfdbl = llfdbl;
	}
	public void setSyqs(int syqs) {
		this.syqs = syqs;
	}
	public void setYdhkr(int ydhkr) {
		this.ydhkr = ydhkr;
	}
	public void setYsjbjje(double ysjbjje) {
		this.ysjbjje = ysjbjje;
	}
	public void setYsjbjqs(int ysjbjqs) {
		this.ysjbjqs = ysjbjqs;
	}
	public void setYsjlxje(double ysjlxje) {
		this.ysjlxje = ysjlxje;
	}
	public void setZjdked(double zjdked) {
		this.zjdked = zjdked;
	}
	public void setZjh(String zjh) {
		this.zjh = zjh;
	}
}
