package com.alimm.tanx.core.config;

// Stand-in for com.alimm.tanx.core.config.TanxConfig (com.alimm.tanx SDK): plain local behaviour, no network.
public class TanxConfig {
    public static class Builder {
        public com.alimm.tanx.core.config.TanxConfig.Builder appId(String p0) {
            return this;
        }
        public com.alimm.tanx.core.config.TanxConfig.Builder appKey(String p0) {
            return this;
        }
        public com.alimm.tanx.core.config.TanxConfig.Builder appName(Object p0) {
            return this;
        }
        public com.alimm.tanx.core.config.TanxConfig build() {
            return new com.alimm.tanx.core.config.TanxConfig();
        }
        public com.alimm.tanx.core.config.TanxConfig.Builder dark(com.alimm.tanx.core.config.SettingConfig p0) {
            return this;
        }
        public com.alimm.tanx.core.config.TanxConfig.Builder debug(Object p0) {
            return this;
        }
        public com.alimm.tanx.core.config.TanxConfig.Builder idAllSwitch(boolean p0) {
            return this;
        }
        public com.alimm.tanx.core.config.TanxConfig.Builder imageLoader(Object p0) {
            return this;
        }
        public com.alimm.tanx.core.config.TanxConfig.Builder imei(Object p0) {
            return this;
        }
        public com.alimm.tanx.core.config.TanxConfig.Builder netDebug(Object p0) {
            return this;
        }
    }
}
