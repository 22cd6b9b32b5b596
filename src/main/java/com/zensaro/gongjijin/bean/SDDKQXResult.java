package com.zensaro.gongjijin.bean;

/**
 * 缩短贷款期限 - 受理结果
 */
public class SDDKQXResult extends YWCLResult2 {

}
