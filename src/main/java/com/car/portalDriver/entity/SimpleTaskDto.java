/*
 * Carries a task's business type, status, business data id and description. No accessors are
 * declared, so the values are fixed once the constructor sets them.
 */
package com.car.portalDriver.entity;

public class SimpleTaskDto {
    private int bizType;
    private int status;
    private long bizDataId;
    private String description;

    public SimpleTaskDto(int bizType, int status, long bizDataId, String description) {
        super();
        this.bizType = bizType;
        this.status = status;
        this.bizDataId = bizDataId;
        this.description = description;
    }

}
