/*
 * Turns one JNI city Bundle into an OfflineCity, reading each field by key and using -1 when an
 * integer key is missing.
 */
package com.baidu.navisdk.impl.offlinedata.utils;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.baidu.navisdk.api.offlinedata.interfaces.data.OfflineCity;

public class OfflineDataBundleParser {
    public static OfflineCity parseCity(@NonNull Bundle bundle) {
        OfflineCity city = new OfflineCity();
        // Despite the annotation, a null bundle is handled and yields a city with only its default
        // fields.
        if (bundle == null) {
            return city;
        }
        city.setProvinceId(bundle.getInt("offline_data_province_id", -1));
        city.setProvinceName(bundle.getString("offline_data_province_name"));
        city.setCityId(bundle.getInt("offline_data_city_id", -1));
        city.setCityName(bundle.getString("offline_data_city_name"));
        city.setStatus(bundle.getInt("offline_data_status", -1));
        city.setSize(bundle.getInt("offline_data_size", -1));
        city.setDownloadSize(bundle.getInt("offline_data_download_size", -1));
        // 更新中的进度
        float percent = 0;
        if (city.getStatus() == 4) {
            int progress = bundle.getInt("offline_data_update_progress", -1);
            // The raw progress is divided by 10, so 455 becomes 45.5. Status 4 reads the update
            // progress key and status 1 the download progress key, while any other status keeps 0.
            // A missing key gives -0.1.
            percent = progress / 10.0F;
        } else if (city.getStatus() == 1) {
            int progress = bundle.getInt("offline_data_progress", -1);
            percent = progress / 10.0F;
        }
        city.setProgress(percent);
        city.setUpdateSize(bundle.getInt("offline_data_update_size", -1));
        city.setUpdateDownloadSize(bundle.getInt("offline_data_update_download_size", -1));
        return city;
    }
}
