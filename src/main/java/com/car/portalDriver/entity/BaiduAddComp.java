/*
 * The address parts of a Baidu geocoding reply (BaiduAddress.addressComponent).
 */
package com.car.portalDriver.entity;

public class BaiduAddComp {
}
