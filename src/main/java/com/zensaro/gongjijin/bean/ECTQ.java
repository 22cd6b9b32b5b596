/*
 * Serializable holder for thirteen fields, read and written only through plain getters and
 * setters, with no checks or derived values. The spare fields blz1 to blz5 split into three
 * Strings and two doubles. Only ktqje and ye get Str getters, which hand the current value to
 * FormatUtils.formatMoney on each call; the other doubles, blz4 and blz5, are exposed only as raw
 * numbers.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

import java.io.Serializable;

public class ECTQ implements Serializable{
	private String blz1;
	private String blz2;
	private String blz3;
	private double blz4;
	private double blz5;
	private String dkzh;
	private String fwdz;
	private String gjjzh;
	/**
	 * jgts is an int, so an unset value reads as 0 and cannot be told apart from a real zero.
	 */
	private int jgts;
	private double ktqje;
	private String tqjldbh; 
	private String xm;
	private double ye;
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
	public String getDkzh() {
		return dkzh;
	}
	public String getFwdz() {
		return fwdz;
	}
	public String getGjjzh() {
		return gjjzh;
	}
	public int getJgts() {
		return jgts;
	}
	public double getKtqje() {
		return ktqje;
	}
	/**
	 * Formats at call time, so a later setKtqje changes what this returns.
	 */
	public String getKtqjeStr() {
		return FormatUtils.formatMoney(ktqje);
	}
	public String getTqjldbh() {
		return tqjldbh;
	}
	public String getXm() {
		return xm;
	}
	public double getYe() {
		return ye;
	}
	public String getYeStr() {
		return FormatUtils.formatMoney(ye);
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
	public void setDkzh(String dkzh) {
		this.dkzh = dkzh;
	}
	public void setFwdz(String fwdz) {
		this.fwdz = fwdz;
	}
	public void setGjjzh(String gjjzh) {
		this.gjjzh = gjjzh;
	}
	public void setJgts(int jgts) {
		this.jgts = jgts;
	}
	public void setKtqje(double ktqje) {
		this.ktqje = ktqje;
	}
	public void setTqjldbh(String tqjldbh) {
		this.tqjldbh = tqjldbh;
	}
	public void setXm(String xm) {
		this.xm = xm;
	}
	public void setYe(double ye) {
		this.ye = ye;
	}
}
