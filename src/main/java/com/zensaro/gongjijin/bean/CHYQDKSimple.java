/*
 * Plain holder for one set of amounts, string fields and an int count, and unlike CHYQDK it is not
 * Serializable. The doubles yqbj, yqlx, fxje and yqje each have a Str getter that delegates to
 * FormatUtils.formatMoney. blz4 and blz5 are also doubles but are exposed only raw.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

/**
 * 查逾期贷款
 */
public class CHYQDKSimple {

    /**
     * blz4 and blz5 have no formatted getter, so callers that display them must format them
     * themselves.
     */
    private double blz4;
    private double blz5;
    private double fxje;
    private double yqbj;
    private double yqlx;
    private double yqje;
    /**
     * These string fields get no parsing, unlike the yyyyMMdd Date getters of CHYQDK.
     */
    private String yqny;
    private String blz1;
    private String blz2;
    private String blz3;
    private String spbz;
    /**
     * Reads 0 until set.
     */
    private int yqqs;

    public CHYQDKSimple() {
    }

    public String getBlz1() {
        return this.blz1;
    }

    public String getBlz2() {
        return this.blz2;
    }

    public String getBlz3() {
        return this.blz3;
    }

    public double getBlz4() {
        return this.blz4;
    }

    public double getBlz5() {
        return this.blz5;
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
     * Recomputed from yqje on each call; a field that was never set formats as 0.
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

    public String getYqny() {
        return this.yqny;
    }

    public int getYqqs() {
        return this.yqqs;
    }

    public void setBlz1(String blz1) {
        this.blz1 = blz1;
    }

    public void setBlz2(String blz2) {
        this.blz2 = blz2;
    }

    public void setBlz3(String blz3) {
        this.blz3 = blz3;
    }

    public void setBlz4(double blz4) {
        this.blz4 = blz4;
    }

    public void setBlz5(double blz5) {
        this.blz5 = blz5;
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

    public void setYqny(String yqny) {
        this.yqny = yqny;
    }

    /**
     * Stored as given; negative values are not rejected.
     */
    public void setYqqs(int yqqs) {
        this.yqqs = yqqs;
    }
}
