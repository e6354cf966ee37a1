/*
 * Extends the ad header holder for a single large-image ad row. It adds the ad container, the
 * image view, a close button and an optional download info block whose app texts are looked up
 * inside it.
 */
package com.car.portalDriver.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.open.ad.polyunion.view.NativeSelfRenderAdContainer;

public class LargeImageViewHolder extends DownloadableAdViewHolder{
	public ImageView largeImage;
	public View closeBtn;
	public NativeSelfRenderAdContainer adContainer;
	public LinearLayout download_item;
	public TextView AppName;
	public TextView AppVersion;
	public TextView DeveloperName;
	public TextView PrivacyUrl;
	public TextView Permissions;

	public LargeImageViewHolder(View itemView) {
		super(itemView);
		adContainer = itemView.findViewById(R.id.ad_item_container);
		largeImage = itemView.findViewById(R.id.ad_image_view);
		closeBtn = itemView.findViewById(R.id.ad_close_btn);

		// The app info texts are searched only inside download_item. When the layout has no
		// download_item, all five stay null.
		download_item = itemView.findViewById(R.id.download_item);
		if (download_item!=null){
			AppName =download_item.findViewById(R.id.app_name);
			Permissions =download_item.findViewById(R.id.app_permission);
			AppVersion =download_item.findViewById(R.id.app_version);
			DeveloperName =download_item.findViewById(R.id.app_Developer);
			PrivacyUrl =download_item.findViewById(R.id.app_privacyUrl);
		}


	}

}
