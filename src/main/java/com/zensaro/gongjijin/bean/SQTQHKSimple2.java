/*
 * Mixes types: tqhkje and tqhkrq are Strings returned exactly as set, while sybj and x_yhkje are
 * doubles with Str getters that go through FormatUtils.formatMoney.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

/**
 * 贷款变更中的提前还款
 */
public class SQTQHKSimple2 {

	/**
	 * A String here, unlike the double tqhkje in SQTQHKSimple, so it gets no Str getter and no
	 * formatting.
	 */
	private String tqhkje;
	private double sybj;
	private double x_yhkje;
	private String tqhkrq;
	private String spbz;

	public String getTqhkje() {
		return tqhkje;
	}

	public void setTqhkje(String tqhkje) {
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

	public String getTqhkrq() {
		return tqhkrq;
	}

	public void setTqhkrq(String tqhkrq) {
		this.tqhkrq = tqhkrq;
	}

	public String getSpbz() {
		return spbz;
	}

	public void setSpbz(String spbz) {
		this.spbz = spbz;
	}
}
