/*
 * Carries nine values as a mutable bean: seven Strings that default to null and two doubles, blz4
 * and blz5, that default to 0.0. Each accessor reads or writes its field directly, with no
 * validation and no formatted getter.
 */
package com.zensaro.gongjijin.bean;

public class XFJD {
	private String ajbh;
	private String slsj;
	/**
	 * blz4 and blz5 are primitives, so an unset value reads back as 0.0 and cannot be told apart
	 * from an explicit zero.
	 */
	private double blz4;
	private double blz5;
	private String btsdw;
	private String spbz;
	private String blz1;
	private String blz2;
	private String blz3;
	public String getAjbh() {
		return ajbh;
	}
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
	public String getBtsdw() {
		return btsdw;
	}
	public String getSlsj() {
		return slsj;
	}
	public String getSpbz() {
		return spbz;
	}
	public void setAjbh(String ajbh) {
		this.ajbh = ajbh;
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
	public void setBtsdw(String btsdw) {
		this.btsdw = btsdw;
	}
	public void setSlsj(String slsj) {
		this.slsj = slsj;
	}
	public void setSpbz(String spbz) {
		this.spbz = spbz;
	}

}
