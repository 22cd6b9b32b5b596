/*
 * Serializable mutable bean of thirteen fields: the Strings default to null, the two ints to 0 and
 * the four doubles to 0.0. Plain getters and setters pass values through unchanged, and getDkbjStr
 * and getDkyeStr derive text from dkbj and dkye through FormatUtils.formatMoney on every call.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field changes it and stops older serialized instances from being
 * read.
 */
public class YCDKQXQZSJ implements Serializable{
	private String zjh;
	private String xm;
	private double dkbj;
	private String dkzh;
	private int syqs;
	private int dknx;
	private double dkye;
	private String fwdz;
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
	public double getDkbj() {
		return dkbj;
	}
	/**
	 * Read-only derived property with no backing field or setter; it formats the current dkbj on
	 * each call, so it always reflects the last setDkbj.
	 */
	public String getDkbjStr(){
		return FormatUtils.formatMoney(dkbj);
	}
	public int getDknx() {
		return dknx;
	}
	public double getDkye() {
		return dkye;
	}
	public String getDkyeStr(){
		return FormatUtils.formatMoney(dkye);
	}
	public String getDkzh() {
		return dkzh;
	}
	public String getFwdz() {
		return fwdz;
	}
	public int getSyqs() {
		return syqs;
	}
	public String getXm() {
		return xm;
	}
	public String getZjh() {
		return zjh;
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
	public void setDkbj(double dkbj) {
		this.dkbj = dkbj;
	}
	public void setDknx(int dknx) {
		this.dknx = dknx;
	}
	public void setDkye(double dkye) {
		this.dkye = dkye;
	}
	public void setDkzh(String dkzh) {
		this.dkzh = dkzh;
	}
	public void setFwdz(String fwdz) {
		this.fwdz = fwdz;
	}
	public void setSyqs(int syqs) {
		this.syqs = syqs;
	}
	public void setXm(String xm) {
		this.xm = xm;
	}
	public void setZjh(String zjh) {
		this.zjh = zjh;
	}
	
}
