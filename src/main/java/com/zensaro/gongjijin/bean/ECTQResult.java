/*
 * Extends YWCLResult2 with one double, bctqje, readable raw or as text from
 * FormatUtils.formatMoney computed on each call.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

public class ECTQResult extends YWCLResult2{
	private double bctqje;

	public double getBctqje() {
		return bctqje;
	}

	public String getBctqjeStr() {
		return FormatUtils.formatMoney(bctqje);
	}

	public void setBctqje(double bctqje) {
		this.bctqje = bctqje;
	}

}
