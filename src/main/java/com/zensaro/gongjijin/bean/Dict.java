/*
 * Serializable pair of Strings, dm and dmmc, with value equality on both fields, so instances work
 * as keys in hash-based collections.
 */
package com.zensaro.gongjijin.bean;

import java.io.Serializable;
import java.util.Objects;

public class Dict implements Serializable {
	private String dm;
	private String dmmc;

	@Override
	public boolean equals(Object o) {
		if(o == null) {
			return false;
		}
		if(!(o instanceof Dict)) {
			return false;
		}
		else{
			Dict Compared;
			Compared = (Dict)o;
			// Both fields of this object must be non-null, since equals is called on them; a null
			// field on the argument just gives false.
			if(!dm.equals(Compared.dm)) {
				return false;
			}
			if(!dmmc.equals(Compared.dmmc)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Built from the same two fields as equals, so equal Dicts hash alike.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(dm, dmmc);
	}

	public String getDm() {
		return dm;
	}

	public String getDmmc() {
		return dmmc;
	}

	public void setDm(String dm) {
		this.dm = dm;
	}

	public void setDmmc(String dmmc) {
		this.dmmc = dmmc;
	}
}
