/*
 * Holds one application linked to a motorcade: its id, the from and to user ids, the from user's
 * name and remarks, the motorcade id and name, and the apply time as text. The fields are public
 * and also have plain getters and setters, so both routes read and write the same values, and
 * nothing is validated.
 */
package com.car.portalDriver.entity;

public class ApplySeletEntity {
	public int id;
	public int uidFrom;
	public int uidTo;
	public int motorcadeId;
	public String remarksFrom;
	public String motorcadeName;
	public String uidFromName;
	/**
	 * Kept as a string, so no date parsing or format check happens here.
	 */
	public String applyTime;

	public String getApplyTime() {
		return applyTime;
	}

	public int getId() {
		return id;
	}

	public int getMotorcadeId() {
		return motorcadeId;
	}

	public String getMotorcadeName() {
		return motorcadeName;
	}

	public String getRemarksFrom() {
		return remarksFrom;
	}

	public int getUidFrom() {
		return uidFrom;
	}

	public String getUidFromName() {
		return uidFromName;
	}

	public int getUidTo() {
		return uidTo;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMotorcadeId(int motorcadeId) {
		this.motorcadeId = motorcadeId;
	}

	public void setMotorcadeName(String motorcadeName) {
		this.motorcadeName = motorcadeName;
	}

	public void setRemarksFrom(String remarksFrom) {
		this.remarksFrom = remarksFrom;
	}

	public void setUidFrom(int uidFrom) {
		this.uidFrom = uidFrom;
	}

	public void setUidFromName(String uidFromName) {
		this.uidFromName = uidFromName;
	}

	public void setUidTo(int uidTo) {
		this.uidTo = uidTo;
	}
}
