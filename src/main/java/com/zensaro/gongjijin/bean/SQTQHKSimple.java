/*
 * Three money doubles, each with a raw getter and a Str getter that formats through
 * FormatUtils.formatMoney, plus the text spbz.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

/**
 * 贷款进度中的提前还款
 */
public class SQTQHKSimple {

	/**
	 * Each Str getter formats the current value on every call, so setters take effect on the next
	 * read.
	 */
	private double tqhkje;
	private double sybj;
	private double x_yhkje;
	private String spbz;

	public double getTqhkje() {
		return tqhkje;
	}

	public String getTqhkjeStr() {
		return FormatUtils.formatMoney(tqhkje);
	}

	public void setTqhkje(double tqhkje) {
		this.tqhkje = tqhkje;
	}

	public double getSybj() {
		return sybj;
	}

	public String getSybjStr() {
		return FormatUtils.formatMoney(sybj);
	}

	public void setSybj(double sybj) {
		this.sybj = sybj;
	}

	public double getX_yhkje() {
		return x_yhkje;
	}

	public String getX_yhkjeStr() {
		return FormatUtils.formatMoney(x_yhkje);
	}

	public void setX_yhkje(double x_yhkje) {
		this.x_yhkje = x_yhkje;
	}

	public String getSpbz() {
		return spbz;
	}

	public void setSpbz(String spbz) {
		this.spbz = spbz;
	}
}
