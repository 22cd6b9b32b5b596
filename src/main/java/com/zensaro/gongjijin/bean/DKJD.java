/*
 * Groups one loan's identifying strings and balances with up to six single detail objects, one per
 * row type, rather than the lists DKBG uses. The class is not Serializable. Any row left unset
 * stays null, so callers must null-check getRow1 to getRow6 before reading them. dkbj and dkye get
 * formatted getters through FormatUtils.formatMoney, while blz4 and blz5 are exposed only as raw
 * doubles.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

/**
 * 查贷款进度
 */
public class DKJD {

    /**
     * dklx and dklxms are set independently, and nothing here keeps one consistent with the other.
     */
    private String dklx;
    private String blz1;
    private String dklxms;
    private double dkbj;
    /**
     * No formatted getter exists for blz4 or blz5, which matches how CHYQDKSimple treats its
     * fields of those names.
     */
    private double blz4;
    private double blz5;
    private double dkye;
    private String blz2;
    private String blz3;
    private String dkzh;
    private String fwdz;
    private String xm;

    /**
     * Each row holds at most one object of its type, and all six default to null.
     */
    private CHYQDKSimple row1;
    private SQTQHKSimple row2;
    private SQTQHQSimple row3;
    private SDDKQXSimple row4;
    private YCDKQXSimple row5;
    private DKSPJDSimple row6;

    public DKJD() {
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

    public double getDkbj() {
        return this.dkbj;
    }

    /**
     * Recomputed from dkbj on every call.
     */
    public String getDkbjStr() {
        return FormatUtils.formatMoney(dkbj);
    }

    public String getDklx() {
        return this.dklx;
    }

    public String getDklxms() {
        return this.dklxms;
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

    /**
     * Returns the stored object, not a copy, so changes made to it show through this DKJD.
     */
    public CHYQDKSimple getRow1() {
        return this.row1;
    }

    public SQTQHKSimple getRow2() {
        return this.row2;
    }

    public SQTQHQSimple getRow3() {
        return this.row3;
    }

    public SDDKQXSimple getRow4() {
        return this.row4;
    }

    public YCDKQXSimple getRow5() {
        return this.row5;
    }

    public DKSPJDSimple getRow6() {
        return this.row6;
    }

    public String getXm() {
        return this.xm;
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

    public void setDkbj(double dkbj) {
        this.dkbj = dkbj;
    }

    public void setDklx(String dklx) {
        this.dklx = dklx;
    }

    public void setDklxms(String dklxms) {
        this.dklxms = dklxms;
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

    /**
     * Overwrites any previous row1; null clears it.
     */
    public void setRow1(CHYQDKSimple row1) {
        this.row1 = row1;
    }

    public void setRow2(SQTQHKSimple row2) {
        this.row2 = row2;
    }

    public void setRow3(SQTQHQSimple row3) {
        this.row3 = row3;
    }

    public void setRow4(SDDKQXSimple row4) {
        this.row4 = row4;
    }

    public void setRow5(YCDKQXSimple row5) {
        this.row5 = row5;
    }

    public void setRow6(DKSPJDSimple row6) {
        this.row6 = row6;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

}
