/*
 * One entry of the DKJS rows list, holding an int qs, a String hkny, a float hlx and three
 * doubles. Each double has a Str getter through FormatUtils.formatMoney, while hlx has none.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

import java.io.Serializable;

/**
 * 贷款试算 --> 生成还款计划 --> 详细还款方式
 */
public class DKJSSimple implements Serializable {

    private int qs;
    /**
     * The only float here, so it carries float precision while the other amounts keep double
     * precision.
     */
    private float hlx;
    private double yhk;
    private double ye;
    private double hbj;
    /**
     * Kept as raw text; no date parsing is done.
     */
    private String hkny;

    public DKJSSimple() {
    }

    public double getHbj() {
        return this.hbj;
    }

    public String getHbjStr() {
        return FormatUtils.formatMoney(hbj);
    }

    public String getHkny() {
        return this.hkny;
    }

    public float getHlx() {
        return this.hlx;
    }

    public int getQs() {
        return this.qs;
    }

    public double getYe() {
        return this.ye;
    }

    public String getYeStr() {
        return FormatUtils.formatMoney(ye);
    }

    public double getYhk() {
        return this.yhk;
    }

    public String getYhkStr() {
        return FormatUtils.formatMoney(yhk);
    }

    public void setHbj(double hbj) {
        this.hbj = hbj;
    }

    public void setHkny(String hkny) {
        this.hkny = hkny;
    }

    public void setHlx(float hlx) {
        this.hlx = hlx;
    }

    public void setQs(int qs) {
        this.qs = qs;
    }

    public void setYe(double ye) {
        this.ye = ye;
    }

    public void setYhk(double yhk) {
        this.yhk = yhk;
    }
}
