/*
 * Four Strings and two double amounts with plain accessors. The two amounts also have Str getters
 * that format through FormatUtils.formatMoney on each call.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

/**
 * 信用信息（不良提取记录）
 */
public class UnHealthy {

	private String tqsj;
	private String tqyy;
	private String tqdz;
	/**
	 * ytqje and sytqje are set separately; nothing here relates one to the other.
	 */
	private double ytqje;
	private double sytqje;
	/**
	 * Returned as stored, or null if never set.
	 */
	private String clqk;

	public String getTqsj() {
		return tqsj;
	}

	public void setTqsj(String tqsj) {
		this.tqsj = tqsj;
	}

	public String getTqyy() {
		return tqyy;
	}

	public void setTqyy(String tqyy) {
		this.tqyy = tqyy;
	}

	public String getTqdz() {
		return tqdz;
	}

	public void setTqdz(String tqdz) {
		this.tqdz = tqdz;
	}

	public double getYtqje() {
		return ytqje;
	}

	public String getYtqjeStr() {
		return FormatUtils.formatMoney(ytqje);
	}

	public void setYtqje(double ytqje) {
		this.ytqje = ytqje;
	}

	public double getSytqje() {
		return sytqje;
	}

	public String getSytqjeStr() {
		return FormatUtils.formatMoney(sytqje);
	}

	public void setSytqje(double sytqje) {
		this.sytqje = sytqje;
	}

	public String getClqk() {
		return clqk;
	}

	public void setClqk(String clqk) {
		this.clqk = clqk;
	}
}
