/*
 * Three money doubles, each with a raw getter and a Str getter that formats through
 * FormatUtils.formatMoney, plus the text spbz.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

/**
 * 贷款进度中的提前还清
 */
public class SQTQHQSimple {

	private double tqhkbj;
	private double tqhklx;
	/**
	 * Set independently of tqhkbj and tqhklx; nothing here adds them up or checks them against
	 * each other.
	 */
	private double jqje;
	private String spbz;

	public double getTqhkbj() {
		return tqhkbj;
	}

	public String getTqhkbjStr() {
		return FormatUtils.formatMoney(tqhkbj);
	}

	public void setTqhkbj(double tqhkbj) {
		this.tqhkbj = tqhkbj;
	}

	public double getTqhklx() {
		return tqhklx;
	}

	public String getTqhklxStr() {
		return FormatUtils.formatMoney(tqhklx);
	}

	public void setTqhklx(double tqhklx) {
		this.tqhklx = tqhklx;
	}

	public double getJqje() {
		return jqje;
	}

	public String getJqjeStr() {
		return FormatUtils.formatMoney(jqje);
	}

	public void setJqje(double jqje) {
		this.jqje = jqje;
	}

	public String getSpbz() {
		return spbz;
	}

	public void setSpbz(String spbz) {
		this.spbz = spbz;
	}
}
