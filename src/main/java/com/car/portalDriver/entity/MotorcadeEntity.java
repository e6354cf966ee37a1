/*
 * Describes a motorcade (fleet) as a plain mutable bean with no constructor, interfaces or
 * validation, so every field starts at null or 0. It mixes camelCase and snake_case names, and the
 * getters keep the underscores, for example getMotorcade_name.
 */
package com.car.portalDriver.entity;

/**
 * 车队信息
 **/
public class MotorcadeEntity {
    /**
     * id and motorcadeId are separate fields; setting one never changes the other.
     */
    private int id;
    private int motorcadeId;
    /**
     * motorcade_name and name are also independent fields, and nothing here copies one into the
     * other.
     */
    private String motorcade_name;
    private String motorcade_num;
    /**
     * Status is held as a String; no set of allowed values is enforced.
     */
    private String motorcade_status;
    private String name;
    private String intro;
    private int companyId;
    private String createBy;
    /**
     * createDate and updateDate are plain strings that are stored but never parsed or compared.
     */
    private String createDate;
    private String updateBy;
    private String updateDate;
    /**
     * An int that defaults to 0; the class never reads it.
     */
    private int owneUid;
    public int getCompanyId() {
        return companyId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public int getMotorcadeId() {
        return motorcadeId;
    }

    public String getMotorcade_name() {
        return motorcade_name;
    }

    public String getMotorcade_num() {
        return motorcade_num;
    }

    public String getMotorcade_status() {
        return motorcade_status;
    }

    public String getName() {
        return name;
    }

    public int getOwneUid() {
        return owneUid;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMotorcadeId(int motorcadeId) {
        this.motorcadeId = motorcadeId;
    }

    public void setMotorcade_name(String motorcade_name) {
        this.motorcade_name = motorcade_name;
    }

    public void setMotorcade_num(String motorcade_num) {
        this.motorcade_num = motorcade_num;
    }

    public void setMotorcade_status(String motorcade_status) {
        this.motorcade_status = motorcade_status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwneUid(int owneUid) {
        this.owneUid = owneUid;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
