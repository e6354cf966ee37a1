/*
 * Serializable result of a lookup for an electronic assistant: the found user's id, name and
 * phone, an int canBind flag, and the reason text when binding is refused. With no
 * serialVersionUID declared, Java derives one from the class shape.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

/**
 * 找到电子助手返回的实体类
 *
 */
public class AssistantFindOptionVo implements Serializable {
    /**
     * 查找到的电子助手的用户id
     */
    private int uid;
    /**
     * 查找到的电子助手名称
     */
    private String cname;
    /**
     * 查找到的电子助手手机号码
     */
    private String tel;
    /**
     * 是否能绑定该电子助手
     */
    private int canBind;
    /**
     * 不能绑定的原因
     */
    private String failReason;

    /**
     * canBind is an int, not a boolean, and no value is checked here.
     */
    public int getCanBind() {
        return canBind;
    }

    public void setCanBind(int canBind) {
        this.canBind = canBind;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    /**
     * Meant to explain a refusal, so it is only expected alongside a canBind value that refuses
     * binding.
     */
    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
