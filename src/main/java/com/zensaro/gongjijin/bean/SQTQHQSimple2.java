/*
 * Three String fields returned exactly as set. Unlike SQTQHQSimple, no amount here is a double,
 * and nothing goes through formatMoney.
 */
package com.zensaro.gongjijin.bean;

/**
 * 贷款变更中的提前还清
 */
public class SQTQHQSimple2 {

	private String tqhkje;
	private String chrq;
	private String spbz;

	public String getTqhkje() {
		return tqhkje;
	}

	public void setTqhkje(String tqhkje) {
		this.tqhkje = tqhkje;
	}

	public String getChrq() {
		return chrq;
	}

	public void setChrq(String chrq) {
		this.chrq = chrq;
	}

	public String getSpbz() {
		return spbz;
	}

	public void setSpbz(String spbz) {
		this.spbz = spbz;
	}
}
