/*
 * Pairs an int dknx with a float dkll through bare accessors; both read 0 until their setters run.
 */
package com.zensaro.gongjijin.bean;

/**
 * 查询当前贷款利率
 */
public class CurrLL {

    private int dknx;
    private float dkll;

    public CurrLL() {
    }

    public float getDkll() {
        return this.dkll;
    }

    public int getDknx() {
        return this.dknx;
    }

    public void setDkll(float dkll) {
        this.dkll = dkll;
    }

    public void setDknx(int dknx) {
        this.dknx = dknx;
    }
}
