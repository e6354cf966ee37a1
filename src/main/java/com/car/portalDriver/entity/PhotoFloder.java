/*
 * Serializable folder entry holding a directory path, a name, a list of Photo items and a
 * selection flag, exposed through plain getters and setters.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;
import java.util.List;

public class PhotoFloder implements Serializable {

    /**
     * 文件夹的路径
     */
    private String dirPath;
    /**
     * 文件夹的名称
     */
    private String name;
    /**
     * 图片列表
     */
    private List<Photo> photoList;
    /**
     * 是否被选中
     */
    private boolean isSelected;

    /**
     * No-argument constructor leaves every field null or false.
     */
    public PhotoFloder() {
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so callers changing it change this folder's list; null until
     * setPhotoList is called.
     */
    public List<Photo> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<Photo> photoList) {
        this.photoList = photoList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
