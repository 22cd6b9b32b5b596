/*
 * Serializable holder shaped like DKSQXX, with an extra double blz5 and the amount field named
 * tqhqje where DKSQXX has tqhkje. Values pass through setters and getters unchanged. dkje, dkye
 * and tqhqje each have a Str getter that formats the current value with FormatUtils.formatMoney at
 * call time.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

import java.io.Serializable;

public class DKSQXX2 implements Serializable{
	private double blz5;
	private double dkje;
	private int dknx;
	private double dkye;
	private String dkzh;
	private String fwdz;
	private String tqhkrq;
	private String hkfs;
	/**
	 * The property name here is tqhqje (getTqhqje, getTqhqjeStr, setTqhqje), so code that copies
	 * values by property name between this class and DKSQXX will not pair it with tqhkje.
	 */
	private double tqhqje;
	private String xm;
	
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
	public double getDkye() {
		return dkye;
	}
	public String getDkyeStr() {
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

	public String getTqhkrq() {
		return tqhkrq;
	}
	public double getTqhqje() {
		return tqhqje;
	}
	public String getTqhqjeStr() {
		return FormatUtils.formatMoney(tqhqje);
	}
	public String getXm() {
		return xm;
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
	public void setTqhkrq(String tqhkrq) {
		this.tqhkrq = tqhkrq;
	}
	public void setTqhqje(double tqhqje) {
		this.tqhqje = tqhqje;
	}
	public void setXm(String xm) {
		this.xm = xm;
	}

}
