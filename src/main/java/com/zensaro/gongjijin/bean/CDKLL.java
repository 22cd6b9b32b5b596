/*
 * Pairs a float ll with a String xm through bare accessors; they read 0 and null until their
 * setters run.
 */
package com.zensaro.gongjijin.bean;

/**
 * 查询贷款利率
 */
public class CDKLL {

    private float ll;
    private String xm;

    public CDKLL() {
    }

    public float getLl() {
        return this.ll;
    }

    public String getXm() {
        return this.xm;
    }

    public void setLl(float ll) {
        this.ll = ll;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }
}
