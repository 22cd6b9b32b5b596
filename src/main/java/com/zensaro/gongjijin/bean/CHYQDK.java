/*
 * Serializable record of one loan account's amounts, counts and strings. Money fields have String
 * getters that pass the raw double to FormatUtils.formatMoney. Three string fields have Date
 * getters that parse them with one per-object yyyyMMdd formatter. Nothing is cached, so each Str
 * or Date call works from the current field value.
 */
package com.zensaro.gongjijin.bean;

import android.text.TextUtils;

import com.zensaro.gongjijin.common.FormatUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CHYQDK implements Serializable {

    /**
     * One formatter per object, reused by all three Date getters and serialized with the object.
     * SimpleDateFormat is not synchronized, so calls on one object from several threads need
     * outside locking. Its default leniency rolls out-of-range digits into later months or years
     * instead of failing.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

    private int dknx;
    private int yqqs;
    /**
     * Amounts are doubles, and each has a matching Str getter below.
     */
    private double dkje;
    private double fxje;
    private double dkye;
    private double yqbj;
    private double yqlx;
    private double yqhkze;

    /**
     * Only blz1, blz2 and yhkr are read in yyyyMMdd form, by their Date getters; the rest are
     * returned as set.
     */
    private String blz1;
    private String blz2;
    private String dkzh;
    private String fwdz;
    private String hkfs;
    private String xm;
    private String yhkr;
    private String zjh;

    public CHYQDK() {
    }

    public String getBlz1() {
        return this.blz1;
    }

    /**
     * blz1 按 yyyyMMdd 解析，为空或解析失败时返回 null
     */
    public Date getBlz1Date() {
        // TextUtils.isEmpty treats null as empty, so an unset field returns null without touching
        // the formatter.
        if (!TextUtils.isEmpty(blz1)) {
            try {
                return sdf.parse(blz1);
            } catch (ParseException e1) {
                // The trace is printed and the method falls through to null, so a malformed string
                // and a missing one look the same to callers.
                e1.printStackTrace();
            }
        }
        return null;
    }

    public String getBlz2() {
        return this.blz2;
    }

    /**
     * blz2 按 yyyyMMdd 解析，为空或解析失败时返回 null
     */
    public Date getBlz2Date() {
        if (!TextUtils.isEmpty(blz2)) {
            try {
                return sdf.parse(blz2);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
        return null;
    }

    public double getDkje() {
        return this.dkje;
    }

    /**
     * Recomputed from dkje on every call.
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

    public String getXm() {
        return this.xm;
    }

    public String getYhkr() {
        return this.yhkr;
    }

    /**
     * yhkr 按 yyyyMMdd 解析，为空或解析失败时返回 null
     */
    public Date getYhkrDate() {
        // Uses the same sdf as the other two Date getters.
        if (!TextUtils.isEmpty(yhkr)) {
            try {
                return sdf.parse(yhkr);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
        return null;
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

    public String getZjh() {
        return this.zjh;
    }

    /**
     * Stored without any format check, so a bad string shows up only later, as null from
     * getBlz1Date.
     */
    public void setBlz1(String blz1) {
        this.blz1 = blz1;
    }

    public void setBlz2(String blz2) {
        this.blz2 = blz2;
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

    public void setXm(String xm) {
        this.xm = xm;
    }

    /**
     * Unchecked, like setBlz1; getYhkrDate is the first place a malformed value is noticed.
     */
    public void setYhkr(String yhkr) {
        this.yhkr = yhkr;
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

    public void setZjh(String zjh) {
        this.zjh = zjh;
    }

}
