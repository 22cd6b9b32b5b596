/*
 * Single detail object that DKJD holds as row6, with two money fields, an int dkqx and five
 * strings. dkje and yhke each get a Str getter through FormatUtils.formatMoney. All other
 * accessors read or write fields unchanged, and the class is not Serializable.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

public class DKSPJDSimple {

    private double dkje;
    private double yhke;
    /**
     * Defaults to 0 until setDkqx runs; negative values are not rejected.
     */
    private int dkqx;
    private String dkhtbh;
    /**
     * Stored as text with no parsing, so its format depends entirely on whoever sets it.
     */
    private String dkslrq;
    private String hklx;
    private String llsf;
    private String zt;

    public DKSPJDSimple() {
    }

    public String getDkhtbh() {
        return this.dkhtbh;
    }

    public double getDkje() {
        return this.dkje;
    }

    public String getDkjeStr() {
        return FormatUtils.formatMoney(dkje);
    }

    public int getDkqx() {
        return this.dkqx;
    }

    public String getDkslrq() {
        return this.dkslrq;
    }

    public String getHklx() {
        return this.hklx;
    }

    public String getLlsf() {
        return this.llsf;
    }

    public double getYhke() {
        return this.yhke;
    }

    public String getYhkeStr() {
        return FormatUtils.formatMoney(yhke);
    }

    public String getZt() {
        return this.zt;
    }

    public void setDkhtbh(String dkhtbh) {
        this.dkhtbh = dkhtbh;
    }

    public void setDkje(double dkje) {
        this.dkje = dkje;
    }

    public void setDkqx(int dkqx) {
        this.dkqx = dkqx;
    }

    public void setDkslrq(String dkslrq) {
        this.dkslrq = dkslrq;
    }

    public void setHklx(String hklx) {
        this.hklx = hklx;
    }

    public void setLlsf(String llsf) {
        this.llsf = llsf;
    }

    public void setYhke(double yhke) {
        this.yhke = yhke;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }
}
