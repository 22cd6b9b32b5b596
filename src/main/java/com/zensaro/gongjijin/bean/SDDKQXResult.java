/*
 * Adds two ints, sqqs and sqsdhqkqx, to what YWCLResult2 holds; both read 0 until set.
 */
package com.zensaro.gongjijin.bean;

/**
 * 缩短贷款期限 - 受理结果
 */
public class SDDKQXResult extends YWCLResult2 {

	private int sqqs;
	private int sqsdhqkqx;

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
}
