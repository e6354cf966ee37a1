/*
 * Extends the ad header holder for a video ad row. It adds the ad container, a close button, a
 * RelativeLayout video container for the adapter to fill, and an optional download info block.
 */
package com.car.portalDriver.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.open.ad.polyunion.view.NativeSelfRenderAdContainer;

public class VideoViewHolder extends DownloadableAdViewHolder {
    public View closeBtn;
	public NativeSelfRenderAdContainer adContainer;
	public RelativeLayout container;

	public LinearLayout download_item;
	public TextView AppName;
	public TextView AppVersion;
	public TextView DeveloperName;
	public TextView PrivacyUrl;
	public TextView Permissions;

    public VideoViewHolder(View itemView) {
        super(itemView);
	    adContainer = itemView.findViewById(R.id.ad_item_container);
	    container = itemView.findViewById(R.id.ad_video_container);
        closeBtn = itemView.findViewById(R.id.ad_close_btn);


	    // Reads ad_download_item, not the download_item id the image holders use. The app info
	    // fields are resolved only within that block and stay null when it is absent.
	    download_item = itemView.findViewById(R.id.ad_download_item);
	    if (download_item!=null){
		    AppName =download_item.findViewById(R.id.app_name);
		    Permissions =download_item.findViewById(R.id.app_permission);
		    AppVersion =download_item.findViewById(R.id.app_version);
		    DeveloperName =download_item.findViewById(R.id.app_Developer);
		    PrivacyUrl =download_item.findViewById(R.id.app_privacyUrl);
	    }
    }


}
