/*
 * Combines one loan's summary fields with four optional lists of detail rows, each typed by a
 * different Simple2 class. The lists may be null, so callers should check hasRow1 to hasRow4
 * before iterating. Getters and setters pass the same list object rather than a copy, so a change
 * made on either side is visible on the other.
 */
package com.zensaro.gongjijin.bean;

import com.zensaro.gongjijin.common.FormatUtils;

import java.util.ArrayList;

/**
 * 贷款变更
 */
public class DKBG {

    private int dknx;
    private double dkye;
    private double dkje;
    private String dkzh;
    private String fwdz;
    private String hkfs;
    private String xm;

    /**
     * All four lists start null and stay null unless a setter supplies one.
     */
    private ArrayList<CHYQDKSimple2> row1;
    private ArrayList<SQTQHKSimple2> row2;
    private ArrayList<SQTQHQSimple2> row3;
    private ArrayList<SDDKQXSimple2> row4;

    public DKBG() {
    }

    public double getDkje() {
        return this.dkje;
    }

    /**
     * Recomputed from dkje on each call.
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

    public String getHkfs() {
        return this.hkfs;
    }

    /**
     * Returns the stored list itself, which may be null; changing it changes this object's data.
     */
    public ArrayList<CHYQDKSimple2> getRow1() {
        return this.row1;
    }

    public ArrayList<SQTQHKSimple2> getRow2() {
        return this.row2;
    }

    public ArrayList<SQTQHQSimple2> getRow3() {
        return this.row3;
    }

    public ArrayList<SDDKQXSimple2> getRow4() {
        return this.row4;
    }

    public String getXm() {
        return this.xm;
    }

    /**
     * True only for a non-null list with at least one element: null gives false, an empty list
     * gives false, and one row gives true.
     */
    public boolean hasRow1() {
        return this.row1 != null && this.row1.size() > 0;
    }

    public boolean hasRow2() {
        return this.row2 != null && this.row2.size() > 0;
    }

    public boolean hasRow3() {
        return this.row3 != null && this.row3.size() > 0;
    }

    public boolean hasRow4() {
        return this.row4 != null && this.row4.size() > 0;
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

    public void setHkfs(String hkfs) {
        this.hkfs = hkfs;
    }

    /**
     * Keeps the reference passed in; passing null makes hasRow1 false again.
     */
    public void setRow1(ArrayList<CHYQDKSimple2> row1) {
        this.row1 = row1;
    }

    public void setRow2(ArrayList<SQTQHKSimple2> row2) {
        this.row2 = row2;
    }

    public void setRow3(ArrayList<SQTQHQSimple2> row3) {
        this.row3 = row3;
    }

    public void setRow4(ArrayList<SDDKQXSimple2> row4) {
        this.row4 = row4;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }
}
