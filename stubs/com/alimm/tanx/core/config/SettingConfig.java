package com.alimm.tanx.core.config;

// Stand-in for com.alimm.tanx.core.config.SettingConfig (com.alimm.tanx SDK): plain local behaviour, no network.
public class SettingConfig {
    public com.alimm.tanx.core.config.SettingConfig setNightConfig() {
        return this;
    }
}
