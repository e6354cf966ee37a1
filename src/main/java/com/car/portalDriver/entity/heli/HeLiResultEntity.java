/*
 * Wraps a paged station-list response: a result code, message and exception text. It also holds a
 * DataObject with the page counters and the HeLiDataEntity records.
 */
package com.car.portalDriver.entity.heli;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HeLiResultEntity implements Serializable {

    private int result;
    private String message;
    private String exception;
    private DataObject data;

    @Data
    public static class DataObject {

        /**
         * 截至页数
         */
        private int targetPage;
        /**
         * 总条数
         */
        private int total;
        /**
         * 当前页大小
         */
        private int pageSize;

        private List<HeLiDataEntity> records;
    }

}
