/*
 * Plain holder for one splash ad: the slot, ad id and type strings, the view actually shown, the
 * SDK splash object and an arbitrary tag. All fields are public, and the view, SDK object and tag
 * can also be set and read through accessors.
 */
package ad.core;

import android.view.View;

import com.open.ad.polyunion.view.SplashAd;

public class SplashAdHolder {
    public String slotId;
    public String adId;
    public String adType;
    /** 实际显示的 View */
    public View view;
    /** SDK 内部的广告对象 */
    public SplashAd splashAd;
    public Object tag;

    public SplashAdHolder() {
    }

    public void setView(View iv) {
        this.view = iv;
    }

    public void setSplashAd(SplashAd splashAd) {
        this.splashAd = splashAd;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public SplashAd getSplashAd() {
        return splashAd;
    }

    public Object getTag() {
        return tag;
    }

    public View getView() {
        return view;
    }


}
