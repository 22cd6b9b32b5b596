/*
 * Holds two ints, one money amount and the text spbz. getSq_yhkjeStr formats the stored double
 * through FormatUtils.formatMoney on each call.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

/**
 * 贷款变更中的缩短贷款期限
 */
public class SDDKQXSimple2 {

	private int sqqs;
	private int sqsdhqkqx;
	/**
	 * Kept unrounded; the Str getter reads the current value every time.
	 */
	private double sq_yhkje;
	private String spbz;

	public int getSqqs() {
		return sqqs;
	}

	public void setSqqs(int sqqs) {
		this.sqqs = sqqs;
	}

	public int getSqsdhqkqx() {
		return sqsdhqkqx;
	}

	public void setSqsdhqkqx(int sqsdhqkqx) {
		this.sqsdhqkqx = sqsdhqkqx;
	}

	public double getSq_yhkje() {
		return sq_yhkje;
	}

	public String getSq_yhkjeStr() {
		return FormatUtils.formatMoney(sq_yhkje);
	}

	public void setSq_yhkje(double sq_yhkje) {
		this.sq_yhkje = sq_yhkje;
	}

	public String getSpbz() {
		return spbz;
	}

	public void setSpbz(String spbz) {
		this.spbz = spbz;
	}
}
