/*
 * Empty abstract base type with only a public no-argument constructor.
 */
package com.car.portalDriver.util;

public abstract class UtilBase {

    public UtilBase(){

    }
}
