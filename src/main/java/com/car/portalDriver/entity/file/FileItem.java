/*
 * Lombok data holder for one file's id, type, path, expiry string, bizCode, fileSystem and
 * balanceNumber.
 */
package com.car.portalDriver.entity.file;

import lombok.Data;

@Data
public class FileItem {
    private int balanceNumber;
    private int bizCode;
    private String expiry;
    private long fileId;
    private int fileSystem;
    private String fileType;
    private String path;
}
