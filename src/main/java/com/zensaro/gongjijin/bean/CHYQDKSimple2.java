/*
 * Smaller sibling of CHYQDKSimple and the element type of DKBG's row1 list, with four money fields
 * and two strings. Each money field has a raw getter and a Str getter through
 * FormatUtils.formatMoney. The setters do no checking.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

public class CHYQDKSimple2 {

    private double fxje;
    private double yqbj;
    private double yqlx;
    private double yqje;
    /**
     * chrq and spbz are returned exactly as stored; no date parsing is done here.
     */
    private String chrq;
    private String spbz;

    public CHYQDKSimple2() {
    }

    public String getChrq() {
        return this.chrq;
    }

    public double getFxje() {
        return this.fxje;
    }

    public String getFxjeStr() {
        return FormatUtils.formatMoney(fxje);
    }

    public String getSpbz() {
        return this.spbz;
    }

    public double getYqbj() {
        return this.yqbj;
    }

    public String getYqbjStr() {
        return FormatUtils.formatMoney(yqbj);
    }

    public double getYqje() {
        return this.yqje;
    }

    /**
     * Formatted anew from yqje each time; an unset value formats as 0.
     */
    public String getYqjeStr() {
        return FormatUtils.formatMoney(yqje);
    }

    public double getYqlx() {
        return this.yqlx;
    }

    public String getYqlxStr() {
        return FormatUtils.formatMoney(yqlx);
    }

    public void setChrq(String chrq) {
        this.chrq = chrq;
    }

    public void setFxje(double fxje) {
        this.fxje = fxje;
    }

    public void setSpbz(String spbz) {
        this.spbz = spbz;
    }

    public void setYqbj(double yqbj) {
        this.yqbj = yqbj;
    }

    public void setYqje(double yqje) {
        this.yqje = yqje;
    }

    public void setYqlx(double yqlx) {
        this.yqlx = yqlx;
    }
}
