/*
 * Serializable holder of three Strings with plain accessors. Unlike Dict, it does not override
 * equals or hashCode, so two instances with the same values compare unequal.
 */
package com.zensaro.gongjijin.bean;

import java.io.Serializable;

public class OrganType implements Serializable{
	private String dh;
	private String flbh;
	private String flmc;
	public String getDh() {
		return dh;
	}
	public String getFlbh() {
		return flbh;
	}
	public String getFlmc() {
		return flmc;
	}
	public void setDh(String dh) {
		this.dh = dh;
	}
	public void setFlbh(String flbh) {
		this.flbh = flbh;
	}
	public void setFlmc(String flmc) {
		this.flmc = flmc;
	}
}
