/*
 * Plain holder, not Serializable, of eight fields with accessors only: three String and two double
 * spare fields, blz1 to blz5, plus jj, kfsmc and lpmc. jj is the only field with a Str getter,
 * which formats its current value through FormatUtils.formatMoney at call time.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

public class HousesInfo {
	private String blz1;
	private String blz2;
	private String blz3;

	private double blz4;
	private double blz5;
	private double jj;
	private String kfsmc;
	private String lpmc;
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
	/**
	 * An unset jj reads as 0.0, and getJjStr then formats zero.
	 */
	public double getJj() {
		return jj;
	}
	public String getJjStr() {
		return FormatUtils.formatMoney(jj);
	}
	public String getKfsmc() {
		return kfsmc;
	}
	public String getLpmc() {
		return lpmc;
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
	public void setJj(double jj) {
		this.jj = jj;
	}
	public void setKfsmc(String kfsmc) {
		this.kfsmc = kfsmc;
	}
	public void setLpmc(String lpmc) {
		this.lpmc = lpmc;
	}
}
