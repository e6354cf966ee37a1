/*
 * What the native-rendered interstitial popup shows: the native ad, either its rendered express
 * view or its title, description, images and interaction type, and the countdown settings.
 */
package ad.core;

import android.graphics.Bitmap;
import android.view.View;

import com.open.ad.polyunion.view.NativeAdsResponse;

public class InterstitialAdData {
    public final NativeAdsResponse adController;
    public View expressView;
    public String title;
    public String desc;
    public int interactionType;
    public String imageUrl;
    public String logoUrl;
    public Bitmap image;
    public Bitmap logo;
    public final boolean showCountdown;
    public final int countdownTime;

    public InterstitialAdData(NativeAdsResponse ad, View expressView, boolean showCountdown, int countdownTime) {
        this.adController = ad;
        this.expressView = expressView;
        this.showCountdown = showCountdown;
        this.countdownTime = countdownTime;
    }

    public InterstitialAdData(NativeAdsResponse ad, String title, String desc, int interactionType, String imageUrl, String logoUrl,
                              Bitmap image, Bitmap logo, boolean showCountdown, int countdownTime) {
        this.adController = ad;
        this.title = title;
        this.desc = desc;
        this.interactionType = interactionType;
        this.imageUrl = imageUrl;
        this.logoUrl = logoUrl;
        this.image = image;
        this.logo = logo;
        this.showCountdown = showCountdown;
        this.countdownTime = countdownTime;
    }

    public NativeAdsResponse getAdController() {
        return adController;
    }
}
