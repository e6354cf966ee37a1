/*
 * Serializable record of a client release: a numeric version and version code, the download URL,
 * release notes in content, the target os, and a create and an invalid time. Wrapper types are
 * used throughout, so any field absent from the source stays null instead of becoming 0.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;
import java.util.Date;

public class VersionInfo implements Serializable {


	private Short clientName;

	private String content;

	private Date createTime;

	private String downUrl;

	private Date invalidTime;

	private String os;


	private Integer version;

	private String versionCode;

	public Short getClientName() {
		return clientName;
	}

	public String getContent() {
		return content;
	}

	/**
	 * The getters return the stored Date objects themselves, so changing one changes this record
	 * too.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public String getDownUrl() {
		return downUrl;
	}

	public Date getInvalidTime() {
		return invalidTime;
	}

	public String getOs() {
		return os;
	}


	public Integer getVersion() {
		return version;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public void setClientName(Short clientName) {
		this.clientName = clientName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setDownUrl(String downUrl) {
		this.downUrl = downUrl;
	}

	public void setInvalidTime(Date invalidTime) {
		this.invalidTime = invalidTime;
	}

	public void setOs(String os) {
		this.os = os;
	}


	public void setVersion(Integer version) {
		this.version = version;
	}

	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}

}
