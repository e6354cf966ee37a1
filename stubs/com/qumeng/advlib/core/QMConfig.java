package com.qumeng.advlib.core;

// Stand-in for com.qumeng.advlib.core.QMConfig (com.qumeng SDK): plain local behaviour, no network.
public class QMConfig {
    private com.qumeng.advlib.core.QMCustomControl qMCustomControl;
    public static class Builder {
        private com.qumeng.advlib.core.QMCustomControl qMCustomControl;
        public com.qumeng.advlib.core.QMConfig build(Object p0) {
            com.qumeng.advlib.core.QMConfig built = new com.qumeng.advlib.core.QMConfig();
            built.qMCustomControl = this.qMCustomControl;
            return built;
        }
        public com.qumeng.advlib.core.QMConfig.Builder customControl(com.qumeng.advlib.core.QMCustomControl p0) {
            this.qMCustomControl = p0;
            return this;
        }
    }
}
