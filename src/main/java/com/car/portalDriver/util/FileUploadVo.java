/*
 * Serializable upload-result record; Lombok @Data generates accessors, equals, hashCode and
 * toString for these fields.
 */
package com.car.portalDriver.util;

import java.io.Serializable;

import lombok.Data;

@Data
public class FileUploadVo implements Serializable{
    private static final long serialVersionUID = 3019139081603861323L;
    private long fileId;
    private Integer fileSystem;
    private String path;
    private String fileType;
    private Integer bizCode;
    private String expiry;
    /**
     * -1 when never assigned.
     */
    private int balanceNumber = -1;

}
