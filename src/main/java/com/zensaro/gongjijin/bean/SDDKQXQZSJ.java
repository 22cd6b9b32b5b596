/*
 * A Serializable holder of one loan's fields, read and written through plain getters and setters.
 * The two double amounts also have Str getters that pass the stored value through
 * FormatUtils.formatMoney on each call.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;
import java.io.Serializable;

/**
 * 缩短贷款期限 - 申请前的贷款信息
 */
public class SDDKQXQZSJ implements Serializable {

	private String xm;
	private String dkzh;
	private String fwdz;
	/**
	 * Stored unrounded; getDkbjStr formats the current value each time, so a later setDkbj changes
	 * the next Str result too.
	 */
	private double dkbj;
	private double dkye;
	/**
	 * An int that was never set reads 0, which can't be told apart from a real 0.
	 */
	private int dkqx;
	private int syqs;

	public String getXm() {
		return xm;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public String getDkzh() {
		return dkzh;
	}

	public void setDkzh(String dkzh) {
		this.dkzh = dkzh;
	}

	public String getFwdz() {
		return fwdz;
	}

	public void setFwdz(String fwdz) {
		this.fwdz = fwdz;
	}

	public double getDkbj() {
		return dkbj;
	}

	public String getDkbjStr() {
		return FormatUtils.formatMoney(dkbj);
	}

	public void setDkbj(double dkbj) {
		this.dkbj = dkbj;
	}

	public double getDkye() {
		return dkye;
	}

	public String getDkyeStr() {
		return FormatUtils.formatMoney(dkye);
	}

	public void setDkye(double dkye) {
		this.dkye = dkye;
	}

	public int getDkqx() {
		return dkqx;
	}

	public void setDkqx(int dkqx) {
		this.dkqx = dkqx;
	}

	public int getSyqs() {
		return syqs;
	}

	public void setSyqs(int syqs) {
		this.syqs = syqs;
	}
}
