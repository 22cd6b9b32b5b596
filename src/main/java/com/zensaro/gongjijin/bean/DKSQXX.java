/*
 * Serializable holder for nine fields, filled through setters and read back through getters, with
 * no validation or derived state. Each of the three double amounts dkje, dkye and tqhkje also has
 * a Str getter that passes the current value to FormatUtils.formatMoney on every call, so the text
 * always follows the latest set value.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

import java.io.Serializable;

public class DKSQXX implements Serializable{

	private double dkje;
	private int dknx;
	private double dkye;
	private String dkzh;
	private String fwdz;
	private String hkfs;
	private double tqhkje;
	/**
	 * tqhkrq is kept as a plain String; no parsing or format check happens here.
	 */
	private String tqhkrq;
	private String xm;
	public double getDkje() {
		return dkje;
	}
	/**
	 * An unset double stays 0.0, so this returns the formatted form of zero rather than an empty
	 * value.
	 */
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
	public double getTqhkje() {
		return tqhkje;
	}
	public String getTqhkjeStr() {
		return FormatUtils.formatMoney(tqhkje);
	}
	public String getTqhkrq() {
		return tqhkrq;
	}
	public String getXm() {
		return xm;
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
	public void setTqhkje(double tqhkje) {
		this.tqhkje = tqhkje;
	}
	public void setTqhkrq(String tqhkrq) {
		this.tqhkrq = tqhkrq;
	}
	public void setXm(String xm) {
		this.xm = xm;
	}

}
