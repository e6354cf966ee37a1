/*
 * Base RecyclerView holder for native ad rows. The constructor looks up the shared header views by
 * id, and initViewHolderHeader fills them from a NativeAdsResponse. Subclasses add their own
 * image, video, container and download views on top of this header. updateDownloadState shows or
 * hides the state label, and the header setup also uses it.
 */
package com.car.portalDriver.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.car.portalDriver.R;
import com.open.ad.polyunion.view.NativeAdsResponse;

public class DownloadableAdViewHolder extends RecyclerView.ViewHolder {
	protected TextView adCta;
	protected TextView adPackageName;
	protected ImageView adIcon;
	protected TextView desc;
	protected TextView title;
	protected TextView downloadState;


	public DownloadableAdViewHolder(@NonNull View itemView) {
		super(itemView);
		adPackageName = itemView.findViewById(R.id.ad_package_name);
		title = itemView.findViewById(R.id.ad_title);
		adIcon = itemView.findViewById(R.id.ad_icon);
		desc = itemView.findViewById(R.id.ad_description);
		downloadState = itemView.findViewById(R.id.ad_app_download_state);
		adCta = itemView.findViewById(R.id.ad_cta_action);
	}


	/**
	 * Each text view is set in both branches, with an empty string when data is missing, so a
	 * recycled holder never shows a previous ad's text.
	 */
	public void initViewHolderHeader(Context context, NativeAdsResponse ad) {
		// Type 2 shows the icon and loads the logo into it. Type 1 hides the icon, clears its
		// bitmap and sets a fixed state label. Any other type leaves the icon and the state label
		// as they were.
		if (ad.getInteractionType() == 2) {
			adIcon.setVisibility(View.VISIBLE);
			Glide.with(context).load(ad.getLogoUrl()).into(adIcon);
			if (!ad.isExpressAd()) {
				ad.getAppDownloadListener();
			}
		} else if (ad.getInteractionType() == 1) {
			adIcon.setVisibility(View.GONE);//浏览器这只隐藏Icon
			adIcon.setImageBitmap(null);
			updateDownloadState("查看详情");
		}

		if (!TextUtils.isEmpty(ad.getPackageName())){
			adPackageName.setText(ad.getPackageName());
		}else {
			adPackageName.setText("");
		}

		if (!TextUtils.isEmpty(ad.getTitle())){
			// With a title, the source's toString is prefixed to it. With no title, only the
			// source's name is shown.
			title.setText(ad.getAdSource().toString()+ad.getTitle());
		}else {
			title.setText(ad.getAdSource().getName());
		}
		if (!TextUtils.isEmpty(ad.getDesc())){
			desc.setText(ad.getDesc());
		}else {
			desc.setText("");
		}
	}

	/**
	 * A null text hides the label with INVISIBLE, which keeps its space in the layout, unlike
	 * GONE.
	 */
	public void updateDownloadState(String text) {
		if (text != null) {
			downloadState.setVisibility(View.VISIBLE);
			downloadState.setText(text);
		} else {
			downloadState.setVisibility(View.INVISIBLE);
		}
	}
}
