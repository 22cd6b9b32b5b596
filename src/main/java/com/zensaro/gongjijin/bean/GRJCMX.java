/*
 * Plain holder, not Serializable, of eleven fields moved through getters and setters only. fse is
 * the sole field with a Str getter, formatting its current value with FormatUtils.formatMoney on
 * each call; blz4 and blz5 are doubles shown only raw.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

public class GRJCMX {
	private String blz1;
	private String blz2;
	private String blz3;
	private double blz4;
	private double blz5;
	/**
	 * When unset, fse is 0.0 and getFseStr formats zero.
	 */
	private double fse;
	private String gjjzh;
	/**
	 * hjny and ywrq are raw Strings; no parsing or format check happens here.
	 */
	private String hjny;
	private String ywlx;
	/**
	 * ywlxms is set independently of ywlx, so the two can disagree.
	 */
	private String ywlxms;
	private String ywrq;
	public String getBlz1() {
		return blz1;
	}
	public String getBlz2() {
		return blz2;
	}
	public String getBlz3() {
		return blz3;
	}
	public double getBlz4() {
		return blz4;
	}
	public double getBlz5() {
		return blz5;
	}
	public double getFse() {
		return fse;
	}
	public String getFseStr() {
		return FormatUtils.formatMoney(fse);
	}
	public String getGjjzh() {
		return gjjzh;
	}
	public String getHjny() {
		return hjny;
	}
	public String getYwlx() {
		return ywlx;
	}
	public String getYwlxms() {
		return ywlxms;
	}
	public String getYwrq() {
		return ywrq;
	}
	public void setBlz1(String blz1) {
		this.blz1 = blz1;
	}
	public void setBlz2(String blz2) {
		this.blz2 = blz2;
	}
	public void setBlz3(String blz3) {
		this.blz3 = blz3;
	}
	public void setBlz4(double blz4) {
		this.blz4 = blz4;
	}
	public void setBlz5(double blz5) {
		this.blz5 = blz5;
	}
	public void setFse(double fse) {
		this.fse = fse;
	}
	public void setGjjzh(String gjjzh) {
		this.gjjzh = gjjzh;
	}
	public void setHjny(String hjny) {
		this.hjny = hjny;
	}
	public void setYwlx(String ywlx) {
		this.ywlx = ywlx;
	}
	public void setYwlxms(String ywlxms) {
		this.ywlxms = ywlxms;
	}
	public void setYwrq(String ywrq) {
		this.ywrq = ywrq;
	}
}
