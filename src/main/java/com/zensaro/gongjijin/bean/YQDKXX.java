/*
 * Mutable bean of fifteen fields: seven Strings, seven doubles and one int, each with a direct
 * getter and setter. Five amounts, hyqbj, hyqfxe, hyqlx, yqbj and yqlx, also have a Str getter
 * that formats the current value with FormatUtils.formatMoney, while blz4 and blz5 have none. No
 * constructor is declared, so unset numbers read 0 or 0.0 and unset Strings read null.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

public class YQDKXX {
	private double hyqbj;
	private double blz4;
	private double hyqlx;
	private String blz1;
	private String blz2;
	private String blz3;
	private double blz5;
	/**
	 * hqzt and hqztms are independent fields, and setting one does not update the other.
	 */
	private String hqzt;
	private String hqztms;
	private String shrq;
	private double yqbj;
	private double yqlx;
	private String yqrq;
	private int yqqs;
	private double hyqfxe;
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
	public String getHqzt() {
		return hqzt;
	}
	public String getHqztms() {
		return hqztms;
	}
	public double getHyqbj() {
		return hyqbj;
	}
	/**
	 * Computed on each call from hyqbj, with no field of its own, so it cannot go stale after
	 * setHyqbj.
	 */
	public String getHyqbjStr(){
		return FormatUtils.formatMoney(hyqbj);
	}
	public double getHyqfxe() {
		return hyqfxe;
	}
	
	public String getHyqfxeStr() {
		return FormatUtils.formatMoney(hyqfxe);
	}
	public double getHyqlx() {
		return hyqlx;
	}
	public String getHyqlxStr() {
		return FormatUtils.formatMoney(hyqlx);
	}
	public String getShrq() {
		return shrq;
	}
	public double getYqbj() {
		return yqbj;
	}
	public String getYqbjStr() {
		return FormatUtils.formatMoney(yqbj);
	}
	public double getYqlx() {
		return yqlx;
	}
	public String getYqlxStr() {
		return FormatUtils.formatMoney(yqlx);
	}
	public int getYqqs() {
		return yqqs;
	}
	public String getYqrq() {
		return yqrq;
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
	public void setHqzt(String hqzt) {
		this.hqzt = hqzt;
	}
	public void setHqztms(String hqztms) {
		this.hqztms = hqztms;
	}
	public void setHyqbj(double hyqbj) {
		this.hyqbj = hyqbj;
	}
	public void setHyqfxe(double hyqfxe) {
		this.hyqfxe = hyqfxe;
	}
	public void setHyqlx(double hyqlx) {
		this.hyqlx = hyqlx;
	}
	public void setShrq(String shrq) {
		this.shrq = shrq;
	}
	public void setYqbj(double yqbj) {
		this.yqbj = yqbj;
	}
	public void setYqlx(double yqlx) {
		this.yqlx = yqlx;
	}
	public void setYqqs(int yqqs) {
		this.yqqs = yqqs;
	}
	public void setYqrq(String yqrq) {
		this.yqrq = yqrq;
	}
	
}
