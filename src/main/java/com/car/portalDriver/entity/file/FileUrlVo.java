/*
 * Serializable value object pairing a file's ids, business code and business name with a url
 * string, using hand-written getters and setters instead of Lombok.
 */
package com.car.portalDriver.entity.file;

import java.io.Serializable;

/**
 * None of the fields is transient, so Java serialization writes all five.
 */
public class FileUrlVo implements Serializable {
    private int bizCode;

    private String bizName;

    /**
     * This is a long, like fileId in FileItem, so values copy between the two without narrowing.
     */
    private long fileId;

    private long fileTempAddrId;

    private String url;

    public int getBizCode() {
        return bizCode;
    }

    public String getBizName() {
        return bizName;
    }

    public long getFileId() {
        return fileId;
    }

    public long getFileTempAddrId() {
        return fileTempAddrId;
    }

    public String getUrl() {
        return url;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public void setFileTempAddrId(long fileTempAddrId) {
        this.fileTempAddrId = fileTempAddrId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
