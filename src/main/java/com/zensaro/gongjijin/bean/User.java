/*
 * Holds thirteen String fields, each behind a plain getter and setter with no checks, conversion
 * or copying, so an instance is a mutable record that callers fill one field at a time. Every
 * field stays null until its setter is called. No constructor is declared, so only the implicit
 * no-argument one exists, and unlike YCDKQXQZSJ and YWCLResult2 the class does not implement
 * Serializable.
 */
package com.zensaro.gongjijin.bean;

public class User {

	private String zjh;
	private String xm;
	private String sjhm;
	private String dllx;
	private String gjjzh;
	private String jyjg;
	private String sbyy;
	/**
	 * Here all five blz fields are Strings, unlike the beans where blz4 and blz5 are doubles, so
	 * values cannot be copied between them without conversion.
	 */
	private String blz1;
	private String blz2;
	private String blz3;
	private String blz4;
	private String blz5;
	/**
	 * The underscore carries into the accessor names, so JavaBeans introspection sees this
	 * property as capinfo_session rather than a camel-case name.
	 */
	private String capinfo_session;
	public String getBlz1() {
		return blz1;
	}
	public String getBlz2() {
		return blz2;
	}
	public String getBlz3() {
		return blz3;
	}
	public String getBlz4() {
		return blz4;
	}
	public String getBlz5() {
		return blz5;
	}
	public String getCapinfo_session() {
		return capinfo_session;
	}
	public String getDllx() {
		return dllx;
	}
	public String getGjjzh() {
		return gjjzh;
	}
	public String getJyjg() {
		return jyjg;
	}
	public String getSbyy() {
		return sbyy;
	}
	public String getSjhm() {
		return sjhm;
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
	public void setBlz4(String blz4) {
		this.blz4 = blz4;
	}
	public void setBlz5(String blz5) {
		this.blz5 = blz5;
	}
	public void setCapinfo_session(String capinfo_session) {
		this.capinfo_session = capinfo_session;
	}
	public void setDllx(String dllx) {
		this.dllx = dllx;
	}
	public void setGjjzh(String gjjzh) {
		this.gjjzh = gjjzh;
	}
	public void setJyjg(String jyjg) {
		this.jyjg = jyjg;
	}
	public void setSbyy(String sbyy) {
		this.sbyy = sbyy;
	}
	public void setSjhm(String sjhm) {
		this.sjhm = sjhm;
	}
	public void setXm(String xm) {
		this.xm = xm;
	}
	public void setZjh(String zjh) {
		this.zjh = zjh;
	}

	
}
