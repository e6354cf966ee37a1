/*
 * Holds a list of ResultEntity rows and an integer status, with getters, setters and a toString
 * for logging. Each row keeps every value as a String, so callers must parse any numbers
 * themselves.
 */
package com.car.portalDriver.util;

import java.util.List;

public class LonLat {
    private List<ResultEntity> result;
    private int status;

    public List<ResultEntity> getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The list's toString calls each ResultEntity's toString, so rows print with their fields.
        return "LonLat [result=" + result + ", status=" + status + "]";
    }

    /**
     * All seven fields are Strings and stay null until set; nothing here checks or converts their
     * values.
     */
    public static class ResultEntity {

        private String agl;
        private String gtm;
        private String hgt;
        private String lat;
        private String lon;
        private String mlg;
        private String spd;

        public String getAgl() {
            return agl;
        }

        public String getGtm() {
            return gtm;
        }

        public String getHgt() {
            return hgt;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getMlg() {
            return mlg;
        }

        public String getSpd() {
            return spd;
        }

        public void setAgl(String agl) {
            this.agl = agl;
        }

        public void setGtm(String gtm) {
            this.gtm = gtm;
        }

        public void setHgt(String hgt) {
            this.hgt = hgt;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setMlg(String mlg) {
            this.mlg = mlg;
        }

        public void setSpd(String spd) {
            this.spd = spd;
        }

        @Override
        public String toString() {
            // Fields print in a different order from their declaration, and unset fields appear as
            // "null".
            return "ResultEntity [gtm=" + gtm + ", hgt=" + hgt + ", spd=" + spd + ", agl=" + agl + ", mlg=" + mlg
                    + ", lon=" + lon + ", lat=" + lat + "]";
        }
    }
}
