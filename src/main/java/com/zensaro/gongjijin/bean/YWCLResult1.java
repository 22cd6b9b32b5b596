/*
 * Plain mutable bean of seven String fields, cljg, clms and blz1 to blz5, each null until its
 * setter runs, and each getter returns exactly what was stored. Unlike YWCLResult2, it is not
 * Serializable and has no money formatting.
 */
package com.zensaro.gongjijin.bean;

public class YWCLResult1 {
	private String cljg;
	private String clms;
	private String blz1;
	private String blz2;
	private String blz3;
	private String blz4;
	private String blz5;
	public String getBlz1() {
		return blz1;
	}
	public String getBlz2() {
		return blz2;
	}
	public String getBlz3() {
		return blz3;
	}
	public String getBlz4() {
		return blz4;
	}
	public String getBlz5() {
		return blz5;
	}
	public String getCljg() {
		return cljg;
	}
	public String getClms() {
		return clms;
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
	public void setBlz4(String blz4) {
		this.blz4 = blz4;
	}
	public void setBlz5(String blz5) {
		this.blz5 = blz5;
	}
	public void setCljg(String cljg) {
		this.cljg = cljg;
	}
	public void setClms(String clms) {
		this.clms = clms;
	}
	
	

}
