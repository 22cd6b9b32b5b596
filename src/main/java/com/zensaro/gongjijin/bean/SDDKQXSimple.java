/*
 * Holds two ints, one money amount and the text spbz. The double getter returns the amount raw,
 * while getTqhkhyhkeStr formats it through FormatUtils.formatMoney on each call.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

/**
 * 贷款进度中的缩短贷款期限
 */
public class SDDKQXSimple {

	private int ysyjkqx;
	private int sqsdhqkqx;
	/**
	 * Kept unrounded; only the Str getter formats it, and nothing is cached.
	 */
	private double tqhkhyhke;
	private String spbz;

	public int getYsyjkqx() {
		return ysyjkqx;
	}

	public void setYsyjkqx(int ysyjkqx) {
		this.ysyjkqx = ysyjkqx;
	}

	public int getSqsdhqkqx() {
		return sqsdhqkqx;
	}

	public void setSqsdhqkqx(int sqsdhqkqx) {
		this.sqsdhqkqx = sqsdhqkqx;
	}

	public double getTqhkhyhke() {
		return tqhkhyhke;
	}

	public String getTqhkhyhkeStr() {
		return FormatUtils.formatMoney(tqhkhyhke);
	}

	public void setTqhkhyhke(double tqhkhyhke) {
		this.tqhkhyhke = tqhkhyhke;
	}

	public String getSpbz() {
		return spbz;
	}

	public void setSpbz(String spbz) {
		this.spbz = spbz;
	}
}
