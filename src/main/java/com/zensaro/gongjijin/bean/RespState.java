/*
 * Holder for code, msg, capinfo_session and serverTime, with constants for three code values to
 * compare against using equals.
 */
package com.zensaro.gongjijin.bean;

/**
 * 请求返回状态
 * 
 */
public class RespState {
	public static final String CODE_SUCCESS = "0000";
	public static final String CODE_PHONE_AUTH_CODE_FAILED = "0013";
	public static final String CODE_SESSION_TIMEOUT = "0009";

	private String code;
	private String capinfo_session;
	private String msg;
	private long serverTime;

	/**
	 * This getter is named getCapifno_session while the setter is setCapinfo_session, so JavaBeans
	 * introspection sees two separate properties, one read-only and one write-only.
	 */
	public String getCapifno_session() {
		return capinfo_session;
	}

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public long getServerTime() {
		return serverTime;
	}

	public void setCapinfo_session(String capinfo_session) {
		this.capinfo_session = capinfo_session;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setServerTime(long serverTime) {
		this.serverTime = serverTime;
	}
}
