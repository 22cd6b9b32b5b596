/*
 * Serializable pair of strings, dkzh and fwdz, with plain accessors; both are null until set, and
 * neither is checked.
 */
package com.zensaro.gongjijin.bean;

import java.io.Serializable;

/**
 * 贷款变更 --> 贷款信息
 */
public class DKBGSimple implements Serializable {

    private String dkzh;
    private String fwdz;

    public DKBGSimple() {
    }

    public String getDkzh() {
        return this.dkzh;
    }

    public String getFwdz() {
        return this.fwdz;
    }

    public void setDkzh(String dkzh) {
        this.dkzh = dkzh;
    }

    public void setFwdz(String fwdz) {
        this.fwdz = fwdz;
    }

}
