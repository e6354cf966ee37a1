/*
 * Serializable record of the cities a user follows: an id plus comma-separated city ids and names,
 * kept as raw strings with no splitting here.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

/**
 * 关注的城市
 */
public class FocusCity implements Serializable {
    /**
     * A fixed UID keeps stored instances readable while fields stay compatible.
     */
    private static final long serialVersionUID = 3468219032086692593L;
    private Integer id;  //编号
    private String city_ids;  //关注的城市，用逗号分割
    private String city_names;  //关注的城市名称，用逗号分割

    public String getCity_ids() {
        return city_ids;
    }

    public String getCity_names() {
        return city_names;
    }

    public Integer getId() {
        return id;
    }

    public void setCity_ids(String city_ids) {
        this.city_ids = city_ids;
    }

    public void setCity_names(String city_names) {
        this.city_names = city_names;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
