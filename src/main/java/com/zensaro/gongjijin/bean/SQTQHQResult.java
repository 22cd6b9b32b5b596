/*
 * Adds one double, tqhqje, to YWCLResult2's fields; getTqhqjeStr formats it through
 * FormatUtils.formatMoney.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

/**
 * 提前还清 - 受理结果
 */
public class SQTQHQResult extends YWCLResult2 {

	private double tqhqje;

	public double getTqhqje() {
		return tqhqje;
	}

	public String getTqhqjeStr() {
		return FormatUtils.formatMoney(tqhqje);
	}

	public void setTqhqje(double tqhqje) {
		this.tqhqje = tqhqje;
	}
}
