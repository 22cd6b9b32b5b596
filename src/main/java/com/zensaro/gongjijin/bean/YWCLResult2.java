/*
 * Serializable base bean holding thirteen fields plus the RESULT_SUCCESS constant; YCDKQXResult
 * and YWCLResult3 extend it and inherit every accessor. Setters store values as given, and four
 * amounts, dkje, dkye, tqhkje and yhkje, also have Str getters that format the current double with
 * FormatUtils.formatMoney.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

import java.io.Serializable;

/**
 * Subclasses inherit Serializable, so their own fields, such as yyh or zqqs, are serialized as
 * well; with no declared serialVersionUID, a field change in this class or a subclass alters the
 * computed one.
 */
public class YWCLResult2 implements Serializable{

	/**
	 * This is a compile-time String constant, so the compiler inlines its value into referencing
	 * code, and those callers must be recompiled if it changes.
	 */
	public static final String RESULT_SUCCESS = "0";
	private String dkzh;
	private String xm;
	private double dkje;
	private int dknx;
	private double dkye;
	private String fwdz;
	private String transcode;
	private String transdesc;
	private String tqhkrq;
	private double tqhkje;
	private String hkfs;
	private double yhkje;
	private String respdesc;
	

	public double getDkje() {
		return dkje;
	}
	public String getDkjeStr(){
		return FormatUtils.formatMoney(dkje);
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
	public String getHkfs() {
		return hkfs;
	}
	
	public String getRespdesc() {
		return respdesc;
	}
	public double getTqhkje() {
		return tqhkje;
	}
	public String getTqhkjeStr(){
		return FormatUtils.formatMoney(tqhkje);
	}
	
	public String getTqhkrq() {
		return tqhkrq;
	}
	public String getTranscode() {
		return transcode;
	}
	public String getTransdesc() {
		return transdesc;
	}
	public String getXm() {
		return xm;
	}

	public double getYhkje() {
		return yhkje;
	}
	public String getYhkjeStr(){
		return FormatUtils.formatMoney(yhkje);
	}
	public void setDkje(double dkje) {
		this.dkje = dkje;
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
	public void setHkfs(String hkfs) {
		this.hkfs = hkfs;
	}
	
	public void setRespdesc(String respdesc) {
		this.respdesc = respdesc;
	}
	public void setTqhkje(double tqhkje) {
		this.tqhkje = tqhkje;
	}
	public void setTqhkrq(String tqhkrq) {
		this.tqhkrq = tqhkrq;
	}

	public void setTranscode(String transcode) {
		this.transcode = transcode;
	}

	public void setTransdesc(String transdesc) {
		this.transdesc = transdesc;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}
	
	public void setYhkje(double yhkje) {
		this.yhkje = yhkje;
	}
	
}
