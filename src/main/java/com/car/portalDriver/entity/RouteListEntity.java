/*
 * The user's subscribed routes as the route list reply gives them.
 */
package com.car.portalDriver.entity;

import java.util.List;

import lombok.Data;

@Data
public class RouteListEntity {

    private List<RouteEntity> route;
}
