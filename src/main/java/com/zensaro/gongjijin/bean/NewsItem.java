/*
 * Serializable holder of five Strings with plain getters and setters and no formatting or checks.
 */
package com.zensaro.gongjijin.bean;

import java.io.Serializable;

public class NewsItem implements Serializable {
	/**
	 * fbsj is kept as raw text, unparsed.
	 */
	private String fbsj;// 发布时间
	/**
	 * url is stored as given; nothing here parses it or checks that it is well formed.
	 */
	private String url;// 访问地址
	private String zxbh;// 咨询编号
	private String zxbt;// 咨询标题
	private String zxzz;// 咨询作者

	public String getFbsj() {
		return fbsj;
	}

	public String getUrl() {
		return url;
	}

	public String getZxbh() {
		return zxbh;
	}

	public String getZxbt() {
		return zxbt;
	}

	public String getZxzz() {
		return zxzz;
	}

	public void setFbsj(String fbsj) {
		this.fbsj = fbsj;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setZxbh(String zxbh) {
		this.zxbh = zxbh;
	}

	public void setZxbt(String zxbt) {
		this.zxbt = zxbt;
	}

	public void setZxzz(String zxzz) {
		this.zxzz = zxzz;
	}

}
