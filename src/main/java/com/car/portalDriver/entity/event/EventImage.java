/*
 * Holds a single string field, image, with Lombok-generated accessors and equality.
 */
package com.car.portalDriver.entity.event;

import lombok.Data;

/**
 * <p>
 * 传递图片数据流
 * </p>
 *
 */
@Data
public class EventImage {
    private String image;
}
