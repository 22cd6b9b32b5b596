/*
 * Serializable summary of a computed repayment plan. It holds double totals with formatted
 * getters, a float dklx and the per-entry rows as DKJSSimple items. DKJSSimple is also
 * Serializable, so the whole object serializes whenever the List implementation it is given does.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 贷款试算 --> 生成还款计划
 */
public class DKJS implements Serializable {

    private double dkje;
    private double lxze;
    /**
     * A float, unlike the double totals, and it has no formatted getter.
     */
    private float dklx;
    private double hkze;
    private List<DKJSSimple> rows;

    public DKJS() {
    }

    public double getDkje() {
        return this.dkje;
    }

    public String getDkjeStr() {
        return FormatUtils.formatMoney(dkje);
    }

    public float getDklx() {
        return this.dklx;
    }

    public double getHkze() {
        return this.hkze;
    }

    public String getHkzeStr() {
        return FormatUtils.formatMoney(hkze);
    }

    public double getLxze() {
        return this.lxze;
    }

    public String getLxzeStr() {
        return FormatUtils.formatMoney(lxze);
    }

    public List<DKJSSimple> getRows() {
        return this.rows;
    }

    public void setDkje(double dkje) {
        this.dkje = dkje;
    }

    public void setDklx(float dklx) {
        this.dklx = dklx;
    }

    public void setHkze(double hkze) {
        this.hkze = hkze;
    }

    public void setLxze(double lxze) {
        this.lxze = lxze;
    }

    public void setRows(List<DKJSSimple> rows) {
        this.rows = rows;
    }
}
