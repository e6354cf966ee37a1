/*
 * Supplies the sync settings (business line, auto sync, interval, batch size) of one business to the
 * sync engine.
 */
package com.baidu.navisdk.impl.favorites.controllers;

import org.json.JSONObject;

public interface BusinessInfoProvider {
    JSONObject getBusinessInfo();
}
