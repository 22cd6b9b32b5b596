/*
 * Serializable holder of seven String fields, each with a plain getter and setter and no checks,
 * formatting or derived values.
 */
package com.zensaro.gongjijin.bean;

import java.io.Serializable;

public class Organ implements Serializable{
	private String dz;
	/**
	 * tqwdbz holds whatever text was set; no fixed set of values is enforced here.
	 */
	private String tqwdbz;
	/**
	 * wdbh plays no part in equality: Organ keeps Object's identity-based equals and hashCode.
	 */
	private String wdbh;
	private String wddh;
	private String wdmc;
	private String wz;
	private String yb;
	public String getDz() {
		return dz;
	}
	public String getTqwdbz() {
		return tqwdbz;
	}
	public String getWdbh() {
		return wdbh;
	}
	public String getWddh() {
		return wddh;
	}
	public String getWdmc() {
		return wdmc;
	}
	public String getWz() {
		return wz;
	}
	public String getYb() {
		return yb;
	}
	public void setDz(String dz) {
		this.dz = dz;
	}
	public void setTqwdbz(String tqwdbz) {
		this.tqwdbz = tqwdbz;
	}
	public void setWdbh(String wdbh) {
		this.wdbh = wdbh;
	}
	public void setWddh(String wddh) {
		this.wddh = wddh;
	}
	public void setWdmc(String wdmc) {
		this.wdmc = wdmc;
	}
	public void setWz(String wz) {
		this.wz = wz;
	}
	public void setYb(String yb) {
		this.yb = yb;
	}
}
