/*
 * Lombok-generated accessors carry one page of records with its request parameters and total
 * count.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import lombok.Data;

// 前端分页数据对象
@Data
public class PageVo<T> implements Serializable {

    private int targetPage;

    private int pageSize;

    /**
     * Empty, not null, until set.
     */
    protected List<T> records = Collections.emptyList();

    protected long total = 0;
}
