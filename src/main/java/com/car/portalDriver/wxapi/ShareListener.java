/*
 * Empty interface accepted by WXShare.setListener; it declares no callbacks.
 */
package com.car.portalDriver.wxapi;

public interface ShareListener {
}
