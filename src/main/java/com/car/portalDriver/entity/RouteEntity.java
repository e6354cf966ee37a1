/*
 * Describes one serializable route entry: lists of start and end places, car types, and car
 * lengths held in several parallel forms. Getters turn these into display strings. Place names are
 * joined with commas through EndOrStart.toString. getMsgContent builds a "lengths / types" summary
 * from carLengths and carTypes only, with a fixed fallback label when either is empty.
 */
package com.car.portalDriver.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * The nested classes are Serializable too, so the whole object graph can be serialized. The
 * runtime List types must also be serializable.
 */
public class RouteEntity implements Serializable {


    private List<CarType> carTypes;
    private List<EndOrStart> end;
    private long groupKey;
    private long id;
    private int newest;
    private List<EndOrStart> start;
    private double carLength;
    private int carType;
    private String carLengthCodes;
    private String carTypeName;
    /**
     * getMsgContent sorts this array in place, so its order changes after that call.
     */
    private float carLengths[];
    private List<String> carLengthList;
    private List<String> carTypeList;
    private List<DataDicEntity> lengthDicList;
    private List<String> carTypeNameList;


    public double getCarLength() {
        return carLength;
    }

    public String getCarLengthCodes() {
        return carLengthCodes;
    }

    public List<String> getCarLengthList() {
        return carLengthList;
    }

    public float[] getCarLengths() {
        return carLengths;
    }

    public int getCarType() {
        return carType;
    }

    public List<String> getCarTypeList() {
        return carTypeList;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public List<String> getCarTypeNameList() {
        return carTypeNameList;
    }

    public List<CarType> getCarTypes() {
        return carTypes;
    }
    public List<EndOrStart> getEnd() {
        return end;
    }
    /**
     * TextUtils.join uses each element's toString, which is the place name. Names "A" and "B" give
     * "A,B". The end list must be non-null.
     */
    public String getEndNames(){
        return TextUtils.join(",",getEnd());
    }
    public long getGroupKey() {
        return groupKey;
    }
    public long getId() {
        return id;
    }
    public List<DataDicEntity> getLengthDicList() {
        return lengthDicList;
    }
    /**
     * For carLengths {9.6, 4.2} and types "X" and "Y", the array is sorted to 4.2, 9.6, giving
     * "4.2米 9.6米  / X Y ". Each part keeps a trailing space. A null or empty array, or a null or
     * empty list, switches that part to its fixed label.
     */
    public String getMsgContent(){
        String carLen = "";
        if(getCarLengths()!=null&&getCarLengths().length>0) {
            // Sorts the stored array itself rather than a copy, so other readers of getCarLengths
            // also see sorted order.
            Arrays.sort(getCarLengths());
            for (float len : getCarLengths()) {
                carLen += len + "米 ";
            }
        } else {
            carLen = "不限车长";
        }
        String carTypeN = "";
        if(getCarTypes()!=null&&getCarTypes().size()>0) {
            for (CarType carType : getCarTypes()) {
                // A null carTypeName is appended as "null ".
                carTypeN += carType.getCarTypeName() + " ";
            }
        }else{
            carTypeN = "不限车型";
        }
        return  carLen + " / " + carTypeN;
    }
    public int getNewest() {
        return newest;
    }
    public List<EndOrStart> getStart() {
        return start;
    }

    /**
     * Same as getEndNames but for the start list, which must also be non-null.
     */
    public String getStartNames(){
        return TextUtils.join(",",getStart());
    }

    public void setCarLength(double carLength) {
        this.carLength = carLength;
    }

    public void setCarLengthCodes(String carLengthCodes) {
        this.carLengthCodes = carLengthCodes;
    }

    public void setCarLengthList(List<String> carLengthList) {
        this.carLengthList = carLengthList;
    }

    public void setCarLengths(float[] carLengths) {
        this.carLengths = carLengths;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public void setCarTypeList(List<String> carTypeList) {
        this.carTypeList = carTypeList;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setCarTypeNameList(List<String> carTypeNameList) {
        this.carTypeNameList = carTypeNameList;
    }

    public void setCarTypes(List<CarType> carTypes) {
        this.carTypes = carTypes;
    }

    public void setEnd(List<EndOrStart> end) {
        this.end = end;
    }

    public void setGroupKey(long groupKey) {
        this.groupKey = groupKey;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLengthDicList(List<DataDicEntity> lengthDicList) {
        this.lengthDicList = lengthDicList;
    }

    public void setNewest(int newest) {
        this.newest = newest;
    }

    public void setStart(List<EndOrStart> start) {
        this.start = start;
    }

    /**
     * Pairs a car type code with its display name, the name used by getMsgContent.
     */
    public static class CarType implements Serializable {
        private int carType;
        private String carTypeName;

        public int getCarType() {
            return carType;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }
    }

    public static class EndOrStart implements Serializable {
        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the name so that comma-joining the lists yields names; it returns null if no
         * name was set.
         */
        @Override
        public String toString() {
            return getName();
        }
    }
}
