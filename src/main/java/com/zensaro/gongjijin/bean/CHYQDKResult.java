/*
 * Serializable result record that mirrors most of CHYQDK's loan amounts and account strings. It
 * adds the response text fields respdesc, transcode and transdesc, and a plain-string hkrq. Money
 * getters with a Str suffix pass the stored double to FormatUtils.formatMoney on each call. All
 * other accessors read or write fields unchanged, with no validation or parsing.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

import java.io.Serializable;

public class CHYQDKResult implements Serializable {

    /**
     * Static, so serializing a result does not include it. As a String it must be compared with
     * equals, not ==.
     */
    public static final String RESULT_SUCCESS = "0";

    /**
     * Ints and doubles default to 0, so an amount that is never filled in reads as 0, and its Str
     * getter formats 0 rather than signalling that it is absent.
     */
    private int dknx;
    private int yqqs;
    private double dkje;
    private double fxje;
    private double dkye;
    private double yqbj;
    private double yqlx;
    private double yqhkze;

    private String dkzh;
    private String fwdz;
    private String hkfs;
    /**
     * Unlike CHYQDK's yyyyMMdd fields, hkrq has no parsing getter here and is returned exactly as
     * stored.
     */
    private String hkrq;
    private String xm;
    /**
     * Response text fields are set and read verbatim and stay null until set.
     */
    private String respdesc;
    private String transcode;
    private String transdesc;

    public CHYQDKResult() {
    }

    public double getDkje() {
        return this.dkje;
    }

    /**
     * Recomputed from dkje on each call, so a later setDkje shows up at once.
     */
    public String getDkjeStr() {
        return FormatUtils.formatMoney(dkje);
    }

    public int getDknx() {
        return this.dknx;
    }

    public double getDkye() {
        return this.dkye;
    }

    public String getDkyeStr() {
        return FormatUtils.formatMoney(dkye);
    }

    public String getDkzh() {
        return this.dkzh;
    }

    public String getFwdz() {
        return this.fwdz;
    }

    public double getFxje() {
        return this.fxje;
    }

    public String getFxjeStr() {
        return FormatUtils.formatMoney(fxje);
    }

    public String getHkfs() {
        return this.hkfs;
    }

    public String getHkrq() {
        return this.hkrq;
    }

    public String getRespdesc() {
        return this.respdesc;
    }

    public String getTranscode() {
        return this.transcode;
    }

    public String getTransdesc() {
        return this.transdesc;
    }

    public String getXm() {
        return this.xm;
    }

    public double getYqbj() {
        return this.yqbj;
    }

    public String getYqbjStr() {
        return FormatUtils.formatMoney(yqbj);
    }

    public double getYqhkze() {
        return this.yqhkze;
    }

    public String getYqhkzeStr() {
        return FormatUtils.formatMoney(yqhkze);
    }

    public double getYqlx() {
        return this.yqlx;
    }

    public String getYqlxStr() {
        return FormatUtils.formatMoney(yqlx);
    }

    public int getYqqs() {
        return this.yqqs;
    }

    public void setDkje(double dkje) {
        this.dkje = dkje;
    }

    public void setDknx(int dknx) {
        this.dknx = dknx;
    }

    public void setDkye(double dkye) {
        this.dkye = dkye;
    }

    public void setDkzh(String dkzh) {
        this.dkzh = dkzh;
    }

    public void setFwdz(String fwdz) {
        this.fwdz = fwdz;
    }

    public void setFxje(double fxje) {
        this.fxje = fxje;
    }

    public void setHkfs(String hkfs) {
        this.hkfs = hkfs;
    }

    public void setHkrq(String hkrq) {
        this.hkrq = hkrq;
    }

    public void setRespdesc(String respdesc) {
        this.respdesc = respdesc;
    }

    /**
     * Stored unchanged; nothing here compares it with RESULT_SUCCESS.
     */
    public void setTranscode(String transcode) {
        this.transcode = transcode;
    }

    public void setTransdesc(String transdesc) {
        this.transdesc = transdesc;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setYqbj(double yqbj) {
        this.yqbj = yqbj;
    }

    public void setYqhkze(double yqhkze) {
        this.yqhkze = yqhkze;
    }

    public void setYqlx(double yqlx) {
        this.yqlx = yqlx;
    }

    public void setYqqs(int yqqs) {
        this.yqqs = yqqs;
    }
}
