/*
 * Mutable bean with two int fields, three doubles and four Strings, each read and written
 * directly. getZq_yhkjeStr adds a text form of zq_yhkje, computed through FormatUtils.formatMoney
 * on every call. It does not implement Serializable, unlike YCDKQXResult, which has a field of the
 * same name.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

public class YCDKQXSimple {

	private double zq_yhkje;
	private int zqhjkqx;
	private int ysyjkqx;
	private String spbz;
	private String blz1;
	private String blz2;
	private String blz3;
	private double blz4;
	private double blz5;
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
	public String getSpbz() {
		return spbz;
	}
		
	public int getYsyjkqx() {
		return ysyjkqx;
	}
	public double getZq_yhkje() {
		return zq_yhkje;
	}

	/**
	 * No setter pairs with this getter, so bean tools treat zq_yhkjeStr as read-only; changing it
	 * means calling setZq_yhkje.
	 */
	public String getZq_yhkjeStr(){
		return FormatUtils.formatMoney(zq_yhkje);
	}

	public int getZqhjkqx() {
		return zqhjkqx;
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
	public void setSpbz(String spbz) {
		this.spbz = spbz;
	}
	public void setYsyjkqx(int ysyjkqx) {
		this.ysyjkqx = ysyjkqx;
	}
	public void setZq_yhkje(double zq_yhkje) {
		this.zq_yhkje = zq_yhkje;
	}
	public void setZqhjkqx(int zqhjkqx) {
		this.zqhjkqx = zqhjkqx;
	}
}
