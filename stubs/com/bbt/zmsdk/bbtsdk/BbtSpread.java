package com.bbt.zmsdk.bbtsdk;

// Stand-in for com.bbt.zmsdk.bbtsdk.BbtSpread (com.bbt.zmsdk SDK): plain local behaviour, no network.
public class BbtSpread {
    private com.bbt.zmsdk.base.interfaces.SpreadLoadListener spreadLoadListener;
    public void destroy() {
    }
    public void requestSpread() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.spreadLoadListener != null) {
                com.bbt.zmsdk.base.interfaces.SpreadLoadListener.SpreadAd ad0 = new com.bbt.zmsdk.base.interfaces.SpreadLoadListener.SpreadAd();
                this.spreadLoadListener.onADLoaded(ad0);
            }
        });
    }
    public static class Builder {
        private android.content.Context context;
        private com.bbt.zmsdk.base.interfaces.SpreadLoadListener spreadLoadListener;
        public Builder(android.content.Context p0) {
            this.context = p0;
        }
        public com.bbt.zmsdk.bbtsdk.BbtSpread build() {
            com.bbt.zmsdk.bbtsdk.BbtSpread built = new com.bbt.zmsdk.bbtsdk.BbtSpread();
            built.spreadLoadListener = this.spreadLoadListener;
            return built;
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
