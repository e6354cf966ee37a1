/*
 * Plain payload describing one downloadable database: its path, version number, id and an md5
 * value string. The int fields default to 0 when unset, and nothing here compares or verifies the
 * md5 value.
 */
package com.car.portalDriver.entity;

public class VertirfyDBEntity {

    private String db_path;
    private int db_version;
    private int id;
    private String md5_value;

    public String getDb_path() {
        return db_path;
    }

    public int getDb_version() {
        return db_version;
    }

    public int getId() {
        return id;
    }

    public String getMd5_value() {
        return md5_value;
    }

    public void setDb_path(String db_path) {
        this.db_path = db_path;
    }

    public void setDb_version(int db_version) {
        this.db_version = db_version;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMd5_value(String md5_value) {
        this.md5_value = md5_value;
    }
}
