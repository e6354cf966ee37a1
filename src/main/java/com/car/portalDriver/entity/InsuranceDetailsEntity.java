/*
 * Holds every attribute of one insurance product's details as a mutable bean: codes, descriptions,
 * document URLs, coverage amounts, a rate and a validity window. Values arrive all at once through
 * the single constructor and are then read or replaced one field at a time through plain getters
 * and setters, none of which validate, convert or copy anything. Every field is a String or a
 * primitive, so default Java serialization writes the whole state.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

public class InsuranceDetailsEntity implements Serializable {
    //保险公司免赔描述
    private String deductibleDesc;
    /**
     * Set only through the constructor or setId; nothing here checks that it is positive or
     * unique.
     */
    private int id;
    //保险产品编码
    private String code;
    //保险内容描述
    private String coverageDesc;
    /**
     * Free-form string stored as given; no set of allowed values is enforced here.
     */
    private String goodType;
    //保险公司
    private String insuranceCompany;

    //保险公司保险通知文件URL
    private String insuranceNoticeUrl;
    //保险制度标准文件URL
    private String insuranceRegulationsUrl;
    //保险类型ID
    private int insuranceTypeId;
    //保险类型
    private String insuranceTypeName;

    /**
     * Stored and returned as given; this class gives it no meaning and no range.
     */
    private int invalid;
    //最大保险金额
    private double maxInsuranceAmount;
    //最大保费补充
    private String maxInsuranceSupplement;
    //最小保险金额
    private double minInsuranceAmount;
    //超范围加价比例
    private double outsideRate;
    //可用区域
    private String routeDesc;
    //投保日起
    private String startTime;
    //投保日止
    private String validityTime;
    //声明内容
    private String statementDesc;
    /**
     * Kept as a plain string like the other URL fields; no URL format is checked.
     */
    private String underwritingStatementUrl;
    /**
     * Stored as given; nothing here ties it to the number of objects actually created.
     */
    private int totalCount;
    /**
     * Last constructor argument; stored without trimming or a null check.
     */
    private String surrenderDesc;
    /**
     * This is the only constructor, so there is no no-argument form and every instance needs all
     * 22 values. Parameters are positional and ordered differently from the field declarations
     * (deductibleDesc is fourth here but declared first). Many parameters share the String or
     * double type, so swapping two of them still compiles and silently stores the wrong value. For
     * example, passing minInsuranceAmount in the maxInsuranceAmount slot is not caught.
     */
    public InsuranceDetailsEntity(int id,String code, String coverageDesc, String deductibleDesc, String goodType, String insuranceCompany,
                                  String insuranceNoticeUrl, String insuranceRegulationsUrl,
                                  int insuranceTypeId, String insuranceTypeName, int invalid, double maxInsuranceAmount,
                                  String maxInsuranceSupplement, double minInsuranceAmount, double outsideRate, String routeDesc, String startTime,
                                  String validityTime,String statementDesc,String underwritingStatementUrl,int  totalCount,String surrenderDesc) {
        // Each assignment stores the reference or primitive unchanged, so a null String stays null
        // and its getter later returns null.
        this.id = id;
        this.code = code;
        this.coverageDesc = coverageDesc;
        this.deductibleDesc = deductibleDesc;
        this.goodType = goodType;
        this.insuranceCompany = insuranceCompany;
        this.insuranceNoticeUrl = insuranceNoticeUrl;
        this.insuranceRegulationsUrl = insuranceRegulationsUrl;
        this.insuranceTypeId = insuranceTypeId;
        this.insuranceTypeName = insuranceTypeName;
        this.invalid = invalid;
        this.maxInsuranceAmount = maxInsuranceAmount;
        this.maxInsuranceSupplement = maxInsuranceSupplement;
        this.minInsuranceAmount = minInsuranceAmount;
        this.outsideRate = outsideRate;
        this.routeDesc = routeDesc;
        this.startTime = startTime;
        this.validityTime = validityTime;
        this.statementDesc = statementDesc;
        this.underwritingStatementUrl = underwritingStatementUrl;
        this.totalCount = totalCount;
        this.surrenderDesc = surrenderDesc;
    }

    /**
     * Getters return the stored value directly, with no default for null.
     */
    public String getCode() {
        return code;
    }

    public String getCoverageDesc() {
        return coverageDesc;
    }

    public String getDeductibleDesc() {
        return deductibleDesc;
    }

    public String getGoodType() {
        return goodType;
    }

    public int getId() {
        return id;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public String getInsuranceNoticeUrl() {
        return insuranceNoticeUrl;
    }

    public String getInsuranceRegulationsUrl() {
        return insuranceRegulationsUrl;
    }

    public int getInsuranceTypeId() {
        return insuranceTypeId;
    }

    public String getInsuranceTypeName() {
        return insuranceTypeName;
    }

    public int getInvalid() {
        return invalid;
    }

    /**
     * No check keeps this at or above getMinInsuranceAmount, so callers comparing the two must
     * handle min greater than max themselves.
     */
    public double getMaxInsuranceAmount() {
        return maxInsuranceAmount;
    }

    public String getMaxInsuranceSupplement() {
        return maxInsuranceSupplement;
    }

    public double getMinInsuranceAmount() {
        return minInsuranceAmount;
    }

    /**
     * Returned unscaled and unchecked; this class applies it to no amount.
     */
    public double getOutsideRate() {
        return outsideRate;
    }

    public String getRouteDesc() {
        return routeDesc;
    }

    /**
     * Dates are kept as strings, so no format is parsed and nothing stops getStartTime from being
     * later than getValidityTime.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getStatementDesc() {
        return statementDesc;
    }

    public String getSurrenderDesc() {
        return surrenderDesc;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getUnderwritingStatementUrl() {
        return underwritingStatementUrl;
    }

    public String getValidityTime() {
        return validityTime;
    }

    /**
     * Setters overwrite one field at a time with no validation. While a caller updates several
     * fields in turn, the object holds a mix of old and new values.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setCoverageDesc(String coverageDesc) {
        this.coverageDesc = coverageDesc;
    }

    public void setDeductibleDesc(String deductibleDesc) {
        this.deductibleDesc = deductibleDesc;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public void setInsuranceNoticeUrl(String insuranceNoticeUrl) {
        this.insuranceNoticeUrl = insuranceNoticeUrl;
    }

    public void setInsuranceRegulationsUrl(String insuranceRegulationsUrl) {
        this.insuranceRegulationsUrl = insuranceRegulationsUrl;
    }

    public void setInsuranceTypeId(int insuranceTypeId) {
        this.insuranceTypeId = insuranceTypeId;
    }

    public void setInsuranceTypeName(String insuranceTypeName) {
        this.insuranceTypeName = insuranceTypeName;
    }

    public void setInvalid(int invalid) {
        this.invalid = invalid;
    }

    /**
     * Accepts any double, including negatives and NaN.
     */
    public void setMaxInsuranceAmount(double maxInsuranceAmount) {
        this.maxInsuranceAmount = maxInsuranceAmount;
    }

    public void setMaxInsuranceSupplement(String maxInsuranceSupplement) {
        this.maxInsuranceSupplement = maxInsuranceSupplement;
    }

    public void setMinInsuranceAmount(double minInsuranceAmount) {
        this.minInsuranceAmount = minInsuranceAmount;
    }

    public void setOutsideRate(double outsideRate) {
        this.outsideRate = outsideRate;
    }

    public void setRouteDesc(String routeDesc) {
        this.routeDesc = routeDesc;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatementDesc(String statementDesc) {
        this.statementDesc = statementDesc;
    }

    public void setSurrenderDesc(String surrenderDesc) {
        this.surrenderDesc = surrenderDesc;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUnderwritingStatementUrl(String underwritingStatementUrl) {
        this.underwritingStatementUrl = underwritingStatementUrl;
    }

    /**
     * Like every setter here it returns void, so calls cannot be chained.
     */
    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
    }
}
