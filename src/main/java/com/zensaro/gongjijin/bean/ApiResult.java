/*
 * Holds a response state object and a datalist string, both null until set, through plain
 * accessors that do no checking.
 */
package com.zensaro.gongjijin.bean;

/**
 * 接口返回数据
 */
public class ApiResult {

    private RespState respState;
    /**
     * Kept as a raw String, so any structured content inside it stays unparsed here.
     */
    private String datalist;

    public ApiResult() {
    }

    public String getDatalist() {
        return this.datalist;
    }

    public RespState getRespState() {
        return this.respState;
    }

    public void setDatalist(String datalist) {
        this.datalist = datalist;
    }

    public void setRespState(RespState respState) {
        this.respState = respState;
    }
}
