/*
 * Extends YWCLResult2 with an int zqqs and a double zq_yhkje, the latter also returned as text
 * through FormatUtils.formatMoney; Serializable and RESULT_SUCCESS are inherited from the parent.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

public class YCDKQXResult extends YWCLResult2 {

	private int zqqs;

	private double zq_yhkje;
	
	public double getZq_yhkje() {
		return zq_yhkje;
	}

	public String getZq_yhkjeStr() {
		return FormatUtils.formatMoney(zq_yhkje);
	}

	public int getZqqs() {
		return zqqs;
	}

	public void setZq_yhkje(double zq_yhkje) {
		this.zq_yhkje = zq_yhkje;
	}

	public void setZqqs(int zqqs) {
		this.zqqs = zqqs;
	}

}
