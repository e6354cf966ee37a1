/*
 * Cached interstitials of one slot: the ads grouped by price, and the highest price held. The
 * writers name them priceMap/price and the readers adMap/maxPrice; both pairs reach the same data.
 */
package ad.core;

import com.open.ad.polyunion.view.InterstialAd;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class AdCache {
    private ConcurrentHashMap<Float, List<InterstialAd>> adMap;
    private Float maxPrice = 0f;

    public ConcurrentHashMap<Float, List<InterstialAd>> getAdMap() {
        return adMap;
    }

    public ConcurrentHashMap getPriceMap() {
        return adMap;
    }

    public void setPriceMap(ConcurrentHashMap priceMap) {
        this.adMap = priceMap;
    }

    public Float getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public float getPrice() {
        return maxPrice;
    }

    public void setPrice(float price) {
        this.maxPrice = price;
    }
}
