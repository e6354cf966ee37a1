/*
 * Extends the ad header holder for a small-image ad row. It adds the ad container, the thumbnail,
 * a second description text, a close button and an optional download info block.
 */
package com.car.portalDriver.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.open.ad.polyunion.view.NativeSelfRenderAdContainer;

public class SmallImageViewHolder extends DownloadableAdViewHolder {
    public ImageView smallImage;
    /**
     * A second description slot, separate from the inherited desc that the base constructor reads
     * from ad_description.
     */
    public TextView desc2;
    public View closeBtn;
	public NativeSelfRenderAdContainer adContainer;

	public LinearLayout download_item;
	public TextView AppName;
	public TextView AppVersion;
	public TextView DeveloperName;
	public TextView PrivacyUrl;
	public TextView Permissions;


	public SmallImageViewHolder(View itemView) {
        super(itemView);
	    adContainer = itemView.findViewById(R.id.ad_item_container);
	    desc2 = itemView.findViewById(R.id.ad_description_2);
        closeBtn = itemView.findViewById(R.id.ad_close_btn);
        smallImage = itemView.findViewById(R.id.ad_small_img);

	    // Same conditional lookup as the large-image holder. The app info fields are resolved only
	    // within download_item and stay null when the layout lacks it.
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
