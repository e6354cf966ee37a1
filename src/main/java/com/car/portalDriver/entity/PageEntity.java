/*
 * Paging state for a request: page size, target page, total count and current page. Lombok
 * generates equals, hashCode, toString and most accessors. pageSize has only a generated getter,
 * so its setter can clamp the value.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 请求的数据类
 * 第几页 第一页
 * 一页需要展示的数据 默认10条
 */
@ToString
@EqualsAndHashCode
public class PageEntity implements Serializable {

    @Getter
    private int pageSize;//每页展示的条数
    @Getter
    @Setter
    private int targetPage; //目标页
    @Getter
    @Setter
    private int selectCount;//查询总共有多少条数据
    @Getter
    @Setter
    private int current;//当前查询第几页

    /**
     * Starts with 10 per page; targetPage, selectCount and current stay 0.
     */
    public PageEntity() {
        pageSize = 10;
    }
    /**
     * Assigns pageSize directly without the setter's clamp, so PageEntity(0, 1) keeps a page size
     * of 0.
     */
    public PageEntity(int pageSize, int targetPage) {
        this.pageSize = pageSize;
        this.targetPage = targetPage;
    }

    /**
     * Any value below 1 becomes 10, so -5 or 0 gives 10 and 1 stays 1.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (pageSize < 1){
            this.pageSize = 10;
        }
    }
}
