package com.car.portalDriver.mimc.ui;

import com.car.portalDriver.entity.MIMCHistoryChatEntity;
import com.google.gson.reflect.TypeToken;

/**
 * Typed token for parsing the MIMC history-message JSON.
 */
class HistoryChatTypeToken extends TypeToken<MIMCHistoryChatEntity> {
}
