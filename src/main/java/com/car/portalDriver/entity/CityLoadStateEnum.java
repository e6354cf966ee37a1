/*
 * Three load states whose ordinals are 0, 1 and 2; getByOrder turns an ordinal back into its
 * constant.
 */
package com.car.portalDriver.entity;

public enum CityLoadStateEnum {
    UNLOAD,
    LOADING,
    FINISH,
    ;

    /**
     * Any other int, such as 3 or -1, yields null rather than an exception.
     */
    public static CityLoadStateEnum getByOrder(int order) {
        if (UNLOAD.ordinal() == order) {
            return UNLOAD;
        } else if (LOADING.ordinal() == order) {
            return LOADING;
        } else if (FINISH.ordinal() == order) {
            return FINISH;
        }
        return null;
    }
}
