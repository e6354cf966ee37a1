/*
 * Extends the ad header holder with the views for a three-image ad row. It adds the ad container,
 * a close button, three image slots and a download info block with app name, version, developer,
 * privacy and permission texts. Every lookup runs on the whole item view.
 */
package com.car.portalDriver.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.open.ad.polyunion.view.NativeSelfRenderAdContainer;

public class GroupImageViewHolder extends DownloadableAdViewHolder {
		public ImageView adImage1;
		public ImageView adImage2;
		public ImageView adImage3;
		public View closeBtn;
		public NativeSelfRenderAdContainer adContainer;
		public TextView AppName;
		public TextView AppVersion;
		public TextView DeveloperName;
		public TextView PrivacyUrl;
		public TextView Permissions;
		public LinearLayout download_item;

		public GroupImageViewHolder(View itemView){
			super(itemView);
			adContainer = itemView.findViewById(R.id.ad_item_container);
			closeBtn = itemView.findViewById(R.id.ad_close_btn);
			adImage1 = itemView.findViewById(R.id.ad_image_1);
			adImage2 = itemView.findViewById(R.id.ad_image_2);
			adImage3 = itemView.findViewById(R.id.ad_image_3);
			// Unlike the large and small image holders, the app info views here are searched on
			// the item view rather than inside download_item, and with no null check. Any id
			// missing from the layout leaves that field null.
			download_item=itemView.findViewById(R.id.view_download_item);
		  AppName =itemView.findViewById(R.id.app_name);
		  Permissions =itemView.findViewById(R.id.app_permission);
		  AppVersion =itemView.findViewById(R.id.app_version);
		  DeveloperName =itemView.findViewById(R.id.app_Developer);
		  PrivacyUrl =itemView.findViewById(R.id.app_privacyUrl);
		}

	}
