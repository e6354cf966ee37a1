/*
 * Holds one request config and its labels, plus a growing list of native ad response lists, which
 * addAdList appends in call order.
 */
package ad.core;

import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.NativeAdsResponse;

import java.util.ArrayList;
import java.util.List;

public class AdBundle {
    public final AdRequestConfig requestConfig;
    public List<String> labels;

    public List getAdLists() {
        return nativeAdLists;
    }

    public List<List<NativeAdsResponse>> nativeAdLists = new ArrayList<>();


    public AdBundle(AdRequestConfig requestConfig, List labels) {
        this.requestConfig = requestConfig;
        this.labels = labels;
    }

    public void addAdList(List data) {
        // Null data is ignored, so this method never adds a null entry.
        if (nativeAdLists == null || data == null) {
            return;
        }
        nativeAdLists.add(data);
    }
}
