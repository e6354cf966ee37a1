/*
 * Plain holder for a record of id, db_version, db_path and md5_value, with one getter and setter
 * per field and no checks on any of them.
 */
package com.car.portalDriver.entity;

public class DBVersionEntity {
    private int id;

    /**
     * The int fields default to 0 when never set.
     */
    private int db_version;

    private String db_path;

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
