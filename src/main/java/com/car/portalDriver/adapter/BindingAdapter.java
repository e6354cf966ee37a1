/*
 * Provides a DataBinding "imageUrl" attribute that loads a relative image path into an ImageView
 * with Glide, prefixing it with a server chosen by the debug flag and showing a placeholder while
 * it loads.
 */
package com.car.portalDriver.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.util.StringUtil;

public class BindingAdapter {
    @androidx.databinding.BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView view, String url) {
        String server;
        if (CarApplication.isDebug()) {
            String host = StringUtil.getHost();
            // Cuts the host three characters before its last "/": "h:8080/api/" has its last "/"
            // at index 10, so substring(0, 7) gives "h:8080/".
            server = host.substring(0, host.lastIndexOf("/") - 3);
        } else {
            server = ApplicationConfig.webHost("http://cdn.example/");
        }
        // Glide is started with the application instance, so the request follows the application's
        // lifecycle rather than the view's.
        Glide
                .with(CarApplication.getInstance())
                .load(server + url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_baseline_image_search_512))
                .into(view);
    }
}
