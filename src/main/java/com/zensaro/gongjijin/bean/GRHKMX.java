/*
 * Plain holder, not Serializable, of thirteen fields set and read through accessors with no logic
 * beyond formatting. bjfse, fxje, lxfse and total each have a Str getter returning
 * FormatUtils.formatMoney of the current value; blz4 and blz5 are doubles without one.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

public class GRHKMX {
	private double bjfse;
	private String blz1;
	private String blz2;
	private String blz3;
	private double blz4;
	private double blz5;
	private double fxje;
	private String jzrq;
	private double lxfse;
	/**
	 * total is stored, not computed: it is whatever setTotal last received, and it does not change
	 * when bjfse, lxfse or fxje are set. For example, after setBjfse(100) and setLxfse(5) with no
	 * setTotal call, getTotal returns 0.0.
	 */
	private double total;
	private String ywlx;
	/**
	 * ywlxms is set independently of ywlx; nothing here keeps the two in step.
	 */
	private String ywlxms;
	private String zjh;
	public double getBjfse() {
		return bjfse;
	}
	public String getBjfseStr() {
		return FormatUtils.formatMoney(bjfse);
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
	public double getFxje() {
		return fxje;
	}
	public String getFxjeStr() {
		return FormatUtils.formatMoney(fxje);
	}
	public String getJzrq() {
		return jzrq;
	}
	public double getLxfse() {
		return lxfse;
	}
	public String getLxfseStr() {
		return FormatUtils.formatMoney(lxfse);
	}
	public double getTotal() {
		return total;
	}
	public String getTotalStr() {
		return FormatUtils.formatMoney(total);
	}
	public String getYwlx() {
		return ywlx;
	}
	public String getYwlxms() {
		return ywlxms;
	}
	public String getZjh() {
		return zjh;
	}
	public void setBjfse(double bjfse) {
		this.bjfse = bjfse;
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
	public void setFxje(double fxje) {
		this.fxje = fxje;
	}
	public void setJzrq(String jzrq) {
		this.jzrq = jzrq;
	}
	public void setLxfse(double lxfse) {
		this.lxfse = lxfse;
	}
	public void setTotal(double total) {
		this.total = total;
	}
	public void setYwlx(String ywlx) {
		this.ywlx = ywlx;
	}
	public void setYwlxms(String ywlxms) {
		this.ywlxms = ywlxms;
	}
	public void setZjh(String zjh) {
		this.zjh = zjh;
	}
}
