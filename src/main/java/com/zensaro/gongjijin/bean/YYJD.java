/*
 * Mutable bean of eighteen fields, sixteen Strings and two doubles, with one direct getter and
 * setter each and no formatting or validation. Strings start null, and blz4 and blz5 start at 0.0.
 * It shares the names gjjzh and xm with User and yyh with YWCLResult3, but nothing here copies
 * between them, so callers move each value by hand.
 */
package com.zensaro.gongjijin.bean;

public class YYJD {
	private String blrq;
	private String blz1;
	private String blz2;
	private String blz3;
	/**
	 * blz4 and blz5 are the only primitives here, so an unset value reads 0.0 rather than null.
	 */
	private double blz4;
	private double blz5;
	private String gjjzh;
	private String slyh;
	private String slzt;
	private String sqsj;
	private String wddz;
	private String wdmc;
	private String wdqx;
	private String xm;
	private String yyh;
	private String yylx;
	private String yylxms;
	private String yysj;
	public String getBlrq() {
		return blrq;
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
	public String getGjjzh() {
		return gjjzh;
	}
	public String getSlyh() {
		return slyh;
	}
	public String getSlzt() {
		return slzt;
	}
	public String getSqsj() {
		return sqsj;
	}
	public String getWddz() {
		return wddz;
	}
	public String getWdmc() {
		return wdmc;
	}
	public String getWdqx() {
		return wdqx;
	}
	public String getXm() {
		return xm;
	}
	public String getYyh() {
		return yyh;
	}
	public String getYylx() {
		return yylx;
	}
	
	/**
	 * yylx and yylxms are stored separately, and setting one leaves the other unchanged.
	 */
	public String getYylxms() {
		return yylxms;
	}
	public String getYysj() {
		return yysj;
	}
	public void setBlrq(String blrq) {
		this.blrq = blrq;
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
	public void setGjjzh(String gjjzh) {
		this.gjjzh = gjjzh;
	}
	public void setSlyh(String slyh) {
		this.slyh = slyh;
	}
	public void setSlzt(String slzt) {
		this.slzt = slzt;
	}
	public void setSqsj(String sqsj) {
		this.sqsj = sqsj;
	}
	public void setWddz(String wddz) {
		this.wddz = wddz;
	}
	public void setWdmc(String wdmc) {
		this.wdmc = wdmc;
	}
	public void setWdqx(String wdqx) {
		this.wdqx = wdqx;
	}
	public void setXm(String xm) {
		this.xm = xm;
	}
	public void setYyh(String yyh) {
		this.yyh = yyh;
	}
	public void setYylx(String yylx) {
		this.yylx = yylx;
	}
	
	public void setYylxms(String yylxms) {
		this.yylxms = yylxms;
	}
	public void setYysj(String yysj) {
		this.yysj = yysj;
	}
	
	
}
