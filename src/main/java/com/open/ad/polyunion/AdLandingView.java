/*
 * Builds a full-screen ad landing page: a top bar with a close button, a thin loading progress
 * bar, and a web view below it. The constructor picks a path from the landing URL's scheme. Mail,
 * map, phone and SMS links go to the system. Web links load in the web view. Anything else is
 * tried as an intent URI that may open an installed app, falling back to a web page when no app
 * resolves. Deep-link outcomes fire tracking URLs taken from the ad response. Back presses go
 * through web history only after the web view reports, via setFirstPage, that it has left its
 * first page.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.open.ad.R;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.core.Logger2;

public class AdLandingView extends LinearLayout implements AdWebView.NavigationListener, View.OnClickListener {
    public Activity activity;
    public AdWebView webView;
    /**
     * Starts true, so handleBackPressed never consumes a back press until the web view reports a
     * later page.
     */
    public boolean firstPage = true;
    public ImageView closeButton;
    /**
     * Each entry is an object with an int tracking_event and a tracking_url array; it is an empty
     * array when adResponse is null.
     */
    public JSONArray trackingObjs;
    public RelativeLayout topBar;

    /**
     * landingUrl must be non-null because startsWith is called on it directly; deepLinkUrl is only
     * read on the intent-URI path.
     */
    public AdLandingView(Activity activity, Handler handler, String landingUrl, String deepLinkUrl,
                         JSONObject adResponse) {
        super(activity);
        String url = landingUrl;
        this.activity = activity;
        // optJSONArray returns null when the key is absent, so this field can still be null even
        // with a response; trackDeeplink checks for that.
        trackingObjs = adResponse != null ? adResponse
                .optJSONArray("trackingObjs") : new JSONArray();
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        topBar = new RelativeLayout(activity);
        topBar.setId(View.generateViewId());
        // 50dp converted to pixels by screen density and truncated; density 3.0 gives a 150px bar.
        LayoutParams topBarParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * DeviceInfo2
                .getDisplayMetrics(activity).density));
        addView(this.topBar, topBarParams);

        this.closeButton = new ImageView(activity);
        this.closeButton.setBackgroundResource(R.drawable.c_union_ic_lp_title_close);
        this.closeButton.setOnClickListener(this);
        // A 25dp square button, vertically centred and pinned left with a 15dp margin, all scaled
        // by the same density.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (25 * DeviceInfo2
                .getDisplayMetrics(activity).density), (int) (25 * DeviceInfo2.getDisplayMetrics(activity).density));
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.leftMargin = (int) (15 * DeviceInfo2.getDisplayMetrics(activity).density);
        this.topBar.addView(this.closeButton, params);
        final ProgressBar progressBar = new ProgressBar(activity, null,
                android.R.attr.progressBarStyleHorizontal);
        // A maximum of 100 matches the 0 to 100 progress values that WebChromeClient reports.
        progressBar.setMax(100);
        ColorDrawable background = new ColorDrawable(0xFFE0E0E0);
        ColorDrawable progress = new ColorDrawable(0xFF00FFFF);
        ScaleDrawable sDrawable = new ScaleDrawable(progress, 0x3, 1.0F, 1.0F);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {
                        0xFFFED101, 0xFFFE7901
                });
        ScaleDrawable gDrawable = new ScaleDrawable(gradientDrawable, Gravity.LEFT | Gravity.FILL_VERTICAL, 1.0F, 1.0F);
        Drawable[] layers = new Drawable[] {
                background, sDrawable, gDrawable
        };
        progressBar.setProgressDrawable(new LayerDrawable(layers));
        int progressHeight = 2;
        // Density scaling with truncation: density 2.0 gives 4px, and density 0.75 gives 1px.
        progressHeight = (int) (progressHeight * DeviceInfo2.getDisplayMetrics(activity).density);
        addView(progressBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, progressHeight));

        LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        webView = new AdWebView(activity, handler);
        // Registers this view as the web view's navigation listener, so setFirstPage and the two
        // button setters below receive its callbacks.
        webView.setRefrash(this);

        // These schemes are handed to the system with ACTION_VIEW, and the web view is never added
        // in this branch. A failure to start the activity is only printed.
        if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")
                || url.startsWith("sms:")) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (url.startsWith("http:") || url.startsWith("https:")) {
            webView.loadUrl(url);
            webView.getSettings().setSavePassword(false);
            addView((View) webView, params2);
            webView.setWebChromeClient(new WebChromeClient() {
                public void onProgressChanged(WebView view, int newProgress) {
                    progressBar.setProgress(newProgress);
                    // Progress of 100 hides the bar, and any lower value shows it again, so each
                    // new navigation brings the bar back.
                    if (newProgress >= 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            });
            requestFocus();
        } else {
            // check if the app can be opened:
            try {
                // Any other scheme is parsed as an intent URI. A parse or resolve exception is
                // logged and control falls through to the web fallback below.
                Intent appIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                PackageManager packageManager = activity.getPackageManager();
                // resolveActivity returns null when no installed app handles the intent, which
                // also leads to the fallback path.
                ResolveInfo info = packageManager.resolveActivity(appIntent, 0);
                if (info != null) {
                    ToastUtil2.showToast(activity,
                            "正在跳转至" + info.loadLabel(packageManager).toString(), Toast.LENGTH_LONG);
                    // With component and selector cleared, the system resolves the intent only by
                    // its action, data and categories, so the URI cannot name a specific
                    // component.
                    appIntent.setComponent(null);
                    appIntent.setSelector(null);
                    getContext().startActivity(appIntent);
                    // Success tracking fires before the host activity finishes. The return skips
                    // building the web view entirely.
                    trackDeeplink(true);
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                    return;
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
            // try fallbackUrl
            if (AdReporter.isValidUrl(deepLinkUrl)) {
                url = deepLinkUrl;
            }
            // Failure tracking fires both when no app resolved and when parsing or resolving
            // threw.
            trackDeeplink(false);
            webView.loadUrl(url);
            webView.getSettings().setSavePassword(false);
            addView((View) webView, params2);
            webView.setWebChromeClient(new WebChromeClient() {
                public void onProgressChanged(WebView view, int newProgress) {
                    progressBar.setProgress(newProgress);
                    if (newProgress >= 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            });
            requestFocus();
        }
    }

    /**
     * Finds the first entry whose tracking_event is 103002 for success, or 103001 otherwise, and
     * requests every URL in its tracking_url array after formatting. Later entries with the same
     * event are ignored, and no match means no requests. For example, false with
     * [{tracking_event:103001, tracking_url:[a,b]}] requests a and then b. An exception, such as a
     * non-object entry, stops the remaining requests and is only logged.
     */
    public final void trackDeeplink(boolean landingSuccess) {
        if (trackingObjs == null || trackingObjs.length() == 0) {
            return;
        }
        Logger2.info("doDeeplinkMonitor: " + landingSuccess);
        try {
            JSONArray trackingUrls = null;
            for (int i = 0; i < trackingObjs.length(); i++) {
                JSONObject trackObj = trackingObjs.getJSONObject(i);
                if (landingSuccess) {
                    if (trackObj.optInt("tracking_event") == 103002) {
                        trackingUrls = trackObj.optJSONArray("tracking_url");
                        break;
                    }
                } else {
                    if (trackObj.optInt("tracking_event") == 103001) {
                        trackingUrls = trackObj.optJSONArray("tracking_url");
                        break;
                    }
                }
            }
            if (trackingUrls == null) {
                trackingUrls = new JSONArray();
            }
            for (int i = 0; i < trackingUrls.length(); i++) {
                String url = trackingUrls.optString(i);
                url = AdReporter.formatUrl(url);
                AdReporter.requestUrl(activity, url, true);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Returns true when the press was used to go back in web history. Returns false to let the
     * caller handle it; both history and a non-first page are required.
     */
    public boolean handleBackPressed() {
        if (webView.canGoBack() && !firstPage) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Only the close button is handled here; it finishes the host activity.
     */
    public void onClick(View v) {
        if (v == closeButton) {
            try {
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setBackButtonEnable(boolean is) {
        Logger2.debug("is back enable = " + is);
    }

    @Override
    public void setFirstPage(boolean isFirst) {
        firstPage = isFirst;
    }

    @Override
    public void setForwardButtonEnable(boolean is) {
        Logger2.debug("is forward enable = " + is);
    }
}
