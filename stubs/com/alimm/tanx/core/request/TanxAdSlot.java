package com.alimm.tanx.core.request;

// Stand-in for com.alimm.tanx.core.request.TanxAdSlot (com.alimm.tanx SDK): plain local behaviour, no network.
public class TanxAdSlot {
    public static class Builder {
        public com.alimm.tanx.core.request.TanxAdSlot.Builder adCount(int p0) {
            return this;
        }
        public com.alimm.tanx.core.request.TanxAdSlot build() {
            return new com.alimm.tanx.core.request.TanxAdSlot();
        }
        public com.alimm.tanx.core.request.TanxAdSlot.Builder pid(String p0) {
            return this;
        }
        public com.alimm.tanx.core.request.TanxAdSlot.Builder setMediaUid(String p0) {
            return this;
        }
    }
}
