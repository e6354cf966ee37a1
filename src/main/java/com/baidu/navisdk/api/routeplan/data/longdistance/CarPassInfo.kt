/*
 * An entry passed on a long-distance route (city, road or service area) that can take over the data of
 * another entry of its own kind.
 */
package com.baidu.navisdk.api.routeplan.data.longdistance

interface CarPassInfo {
    fun copyFrom(info: CarPassInfo?)
}
