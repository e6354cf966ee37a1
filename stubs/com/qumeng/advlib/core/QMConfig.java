package com.qumeng.advlib.core;

// Stand-in for com.qumeng.advlib.core.QMConfig (com.qumeng SDK): plain local behaviour, no network.
public class QMConfig {
    public static class Builder {
        public com.qumeng.advlib.core.QMConfig build(Object p0) {
            return new com.qumeng.advlib.core.QMConfig();
        }
        public com.qumeng.advlib.core.QMConfig.Builder customControl(com.qumeng.advlib.core.QMCustomControl p0) {
            return this;
        }
    }
}
