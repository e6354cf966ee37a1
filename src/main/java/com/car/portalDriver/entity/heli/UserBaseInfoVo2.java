/*
 * Extends the basic user value with a relation status, a bind-info list that starts empty, and an
 * app user; equality includes the inherited fields.
 */
package com.car.portalDriver.entity.heli;

import com.car.portalDriver.entity.User;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UserBaseInfoVo2 extends UserBaseInfoVo {
    private int relateStatus;
    private List<PartnerUserBindInfo> partnerUserBindInfo = new ArrayList<>(0);
    private User appUser;
}
