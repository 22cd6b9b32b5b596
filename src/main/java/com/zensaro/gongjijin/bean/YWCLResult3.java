/*
 * Adds a single String, yyh, to the inherited YWCLResult2 fields and stays Serializable through
 * the parent.
 */
package com.zensaro.gongjijin.bean;

public class YWCLResult3 extends YWCLResult2 {

	private String yyh;

	public String getYyh() {
		return yyh;
	}

	public void setYyh(String yyh) {
		this.yyh = yyh;
	}

}
