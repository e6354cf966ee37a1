/*
 * Serializable recruitment posting holding publisher, route, vehicle, licence, pay, deposit and
 * agreement details through plain getters and setters with no checks. Every numeric and flag field
 * is boxed, so each starts null and a getter can return null; unboxing such a value into a
 * primitive throws NullPointerException. Several fields come in pairs of display text and a code,
 * such as carType and carTypeCode, and each half is set on its own.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

/**
 * 招聘信息实体类
 */
public class JobEntity implements Serializable {

	/**
	 * Kept at 1 so serialized instances remain compatible; change it only on an incompatible field
	 * change.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键ID */
	private Long id;

	/** 发布人ID */
	private Long userId;

	/** 发布人名称 */
	private String publisherName;

	/** 目前状态 */
	private Integer status;

	/** 招工编号 */
	private String recruitmentNum;

	/** 联系电话 */
	private String contactPhone;

	/** 招工类型 */
	private Integer jobType;

	/** 线路 */
	private String route;

	/** 线路 CityCode */
	private String routeCityCode;

	/** 车长 */
	private String carLong;

	/** 车长 CODE */
	private String carLongCode;

	/** 车型 */
	private String carType;

	/** 车型 CODE */
	private String carTypeCode;

	/** 驾照要求 */
	private String licenseType;

	/** 驾龄要求 */
	private String drivingExperience;

	/** 工作时长（月） */
	private Integer employmentDuration;

	/** 货物 */
	private String goods;

	/** 工资描述 */
	private String salaryDescription;

	/** 公司名称 */
	private String companyName;

	/** 是否需要押金 */
	private Boolean needCashPledge;

	/** 押金金额 */
	private Double cashPledge;

	/** 押金状态 */
	private Integer cashPledgeStatus;

	/** 居住城市 */
	private String residentCity;

	/** 居住城市 Code */
	private String residentCityCode;

	/** 工作描述或其他要求 */
	private String jobDescription;

	/** 创建时间 */
	private String createTime;

	/** 更新时间 */
	private String updateTime;

	/** 协议状态 */
	private Integer agreementStatus;

	/** 押金项目：押金退款月数 */
	private Integer cashPledgeRefundMonths;

	public Integer getAgreementStatus() {
		return agreementStatus;
	}

	public String getCarLong() {
		return carLong;
	}

	public String getCarLongCode() {
		return carLongCode;
	}

	public String getCarType() {
		return carType;
	}

	public String getCarTypeCode() {
		return carTypeCode;
	}

	/**
	 * Deposit amount as a Double; nothing ties it to needCashPledge, so it can hold a value while
	 * that flag is false or null.
	 */
	public Double getCashPledge() {
		return cashPledge;
	}

	/**
	 * Null until set; there is no range check, so zero or negative values pass through unchanged.
	 */
	public Integer getCashPledgeRefundMonths() {
		return cashPledgeRefundMonths;
	}

	public Integer getCashPledgeStatus() {
		return cashPledgeStatus;
	}

	public String getCompanyName() {
		return companyName;
	}

	/**
	 * Phone number stored as free text with no format check.
	 */
	public String getContactPhone() {
		return contactPhone;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getDrivingExperience() {
		return drivingExperience;
	}

	/**
	 * Duration in months as an Integer with no range check, so null, zero or negative values are
	 * stored as given.
	 */
	public Integer getEmploymentDuration() {
		return employmentDuration;
	}

	public String getGoods() {
		return goods;
	}

	/**
	 * Null for an instance built by the default constructor until setId is called.
	 */
	public Long getId() {
		return id;
	}

	public String getJobDescription() {
		return jobDescription;
	}

	public Integer getJobType() {
		return jobType;
	}

	public String getLicenseType() {
		return licenseType;
	}

	/**
	 * Returns the Boolean as stored; testing it directly in an if condition throws
	 * NullPointerException when the flag was never set.
	 */
	public Boolean getNeedCashPledge() {
		return needCashPledge;
	}

	public String getPublisherName() {
		return publisherName;
	}

	public String getRecruitmentNum() {
		return recruitmentNum;
	}

	public String getResidentCity() {
		return residentCity;
	}

	public String getResidentCityCode() {
		return residentCityCode;
	}

	public String getRoute() {
		return route;
	}

	public String getRouteCityCode() {
		return routeCityCode;
	}

	public String getSalaryDescription() {
		return salaryDescription;
	}

	/**
	 * Status codes are stored as raw integers with no check against any fixed set.
	 */
	public Integer getStatus() {
		return status;
	}

	/**
	 * Times are kept as strings, so no parsing or format check happens here.
	 */
	public String getUpdateTime() {
		return updateTime;
	}

	public Long getUserId() {
		return userId;
	}

	public void setAgreementStatus(Integer agreementStatus) {
		this.agreementStatus = agreementStatus;
	}

	public void setCarLong(String carLong) {
		this.carLong = carLong;
	}

	public void setCarLongCode(String carLongCode) {
		this.carLongCode = carLongCode;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public void setCarTypeCode(String carTypeCode) {
		this.carTypeCode = carTypeCode;
	}

	public void setCashPledge(Double cashPledge) {
		this.cashPledge = cashPledge;
	}

	public void setCashPledgeRefundMonths(Integer cashPledgeRefundMonths) {
		this.cashPledgeRefundMonths = cashPledgeRefundMonths;
	}

	public void setCashPledgeStatus(Integer cashPledgeStatus) {
		this.cashPledgeStatus = cashPledgeStatus;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDrivingExperience(String drivingExperience) {
		this.drivingExperience = drivingExperience;
	}

	public void setEmploymentDuration(Integer employmentDuration) {
		this.employmentDuration = employmentDuration;
	}

	public void setGoods(String goods) {
		this.goods = goods;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setJobDescription(String jobDescription) {
		this.jobDescription = jobDescription;
	}

	public void setJobType(Integer jobType) {
		this.jobType = jobType;
	}

	public void setLicenseType(String licenseType) {
		this.licenseType = licenseType;
	}

	/**
	 * Changing this flag leaves cashPledge and cashPledgeStatus as they were.
	 */
	public void setNeedCashPledge(Boolean needCashPledge) {
		this.needCashPledge = needCashPledge;
	}

	public void setPublisherName(String publisherName) {
		this.publisherName = publisherName;
	}

	public void setRecruitmentNum(String recruitmentNum) {
		this.recruitmentNum = recruitmentNum;
	}

	public void setResidentCity(String residentCity) {
		this.residentCity = residentCity;
	}

	public void setResidentCityCode(String residentCityCode) {
		this.residentCityCode = residentCityCode;
	}

	public void setRoute(String route) {
		this.route = route;
	}

	/**
	 * Setting the code does not update route; keep both consistent when changing either.
	 */
	public void setRouteCityCode(String routeCityCode) {
		this.routeCityCode = routeCityCode;
	}

	public void setSalaryDescription(String salaryDescription) {
		this.salaryDescription = salaryDescription;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Long here, while InsuranceRecordEntity keeps its user IDs as int, so passing this value
	 * there needs a narrowing cast.
	 */
	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
