package com.bbt.zmsdk.bbtsdk;

// Stand-in for com.bbt.zmsdk.bbtsdk.BbtSpread (com.bbt.zmsdk SDK): plain local behaviour, no network.
public class BbtSpread {
    public void destroy() {
    }
    public void requestSpread() {
    }
    public static class Builder {
        private android.content.Context context;
        private com.bbt.zmsdk.base.interfaces.SpreadLoadListener spreadLoadListener;
        public Builder(android.content.Context p0) {
            this.context = p0;
        }
        public com.bbt.zmsdk.bbtsdk.BbtSpread build() {
            return new com.bbt.zmsdk.bbtsdk.BbtSpread();
        }
        public com.bbt.zmsdk.bbtsdk.BbtSpread.Builder setKey(String p0) {
            return this;
        }
        public com.bbt.zmsdk.bbtsdk.BbtSpread.Builder setSpreadListener(Object p0) {
            return this;
        }
        public com.bbt.zmsdk.bbtsdk.BbtSpread.Builder setSpreadLoadListener(com.bbt.zmsdk.base.interfaces.SpreadLoadListener p0) {
            this.spreadLoadListener = p0;
            return this;
        }
    }
}
