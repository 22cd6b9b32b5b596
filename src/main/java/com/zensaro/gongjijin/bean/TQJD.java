/*
 * Ten String fields and two double amounts, each with a plain getter and setter. Only ye and
 * bctqje also get Str getters, which format through FormatUtils.formatMoney each time they are
 * called. The Strings are handed back as stored, with no formatting or checks.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

/**
 * 提取进度
 */
public class TQJD {

	/**
	 * Every String starts as null, so the getter of a field that was never set returns null.
	 */
	private String tqlxms;
	private String shbzms;
	private String spyj;
	private String xm;
	private String gjjzh;
	private String tqjldbh;
	private String fwdz;
	private String tqsqrq;
	private String zryh;
	private String zryhzh;
	/**
	 * Doubles start at 0.0, so getYeStr on a ye that was never set formats 0.0.
	 */
	private double ye;
	private double bctqje;

	public String getTqlxms() {
		return tqlxms;
	}

	public void setTqlxms(String tqlxms) {
		this.tqlxms = tqlxms;
	}

	public String getShbzms() {
		return shbzms;
	}

	public void setShbzms(String shbzms) {
		this.shbzms = shbzms;
	}

	public String getSpyj() {
		return spyj;
	}

	public void setSpyj(String spyj) {
		this.spyj = spyj;
	}

	public String getXm() {
		return xm;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public String getGjjzh() {
		return gjjzh;
	}

	public void setGjjzh(String gjjzh) {
		this.gjjzh = gjjzh;
	}

	public String getTqjldbh() {
		return tqjldbh;
	}

	public void setTqjldbh(String tqjldbh) {
		this.tqjldbh = tqjldbh;
	}

	public String getFwdz() {
		return fwdz;
	}

	public void setFwdz(String fwdz) {
		this.fwdz = fwdz;
	}

	public String getTqsqrq() {
		return tqsqrq;
	}

	public void setTqsqrq(String tqsqrq) {
		this.tqsqrq = tqsqrq;
	}

	public String getZryh() {
		return zryh;
	}

	public void setZryh(String zryh) {
		this.zryh = zryh;
	}

	public String getZryhzh() {
		return zryhzh;
	}

	public void setZryhzh(String zryhzh) {
		this.zryhzh = zryhzh;
	}

	public double getYe() {
		return ye;
	}

	/**
	 * Computed from the current ye on each call; nothing is cached, so setYe shows up in the next
	 * result.
	 */
	public String getYeStr() {
		return FormatUtils.formatMoney(ye);
	}

	public void setYe(double ye) {
		this.ye = ye;
	}

	public double getBctqje() {
		return bctqje;
	}

	public String getBctqjeStr() {
		return FormatUtils.formatMoney(bctqje);
	}

	public void setBctqje(double bctqje) {
		this.bctqje = bctqje;
	}
}
