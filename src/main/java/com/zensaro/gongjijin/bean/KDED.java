/*
 * Serializable holder of seven fields, accessed only through getters and setters. dkje has a Str
 * getter that formats its current value with FormatUtils.formatMoney on each call; dknx is an int,
 * and blz4 and blz5 are doubles without formatted forms.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

import java.io.Serializable;

public class KDED implements Serializable{
	private String blz1;
	private String blz2;
	private String blz3;
	private double blz4;
	private double blz5;
	private double dkje;
	/**
	 * An unset dknx reads as 0, the int default, not as a missing value.
	 */
	private int dknx;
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
	public double getDkje() {
		return dkje;
	}
	public String getDkjeStr() {
		return FormatUtils.formatMoney(dkje);
	}
	public int getDknx() {
		return dknx;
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
	public void setDkje(double dkje) {
		this.dkje = dkje;
	}
	public void setDknx(int dknx) {
		this.dknx = dknx;
	}
}
