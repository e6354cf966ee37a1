/*
 * Backs a RecyclerView that mixes freight goods entries, built-in notice cards and SDK native ads
 * in one Object list. Items enter through setmDataList, addGoodsList or addData, and the first two
 * pass each page through filterAdAndNoticeInPage to thin out runs of ads. getItemViewType picks a
 * view type from each item's class and ad flags, and onCreateViewHolder inflates the matching
 * holder. onBindViewHolder then sends ads to showAd and goods or notices to showGoods. Click
 * handlers open goods details, record footprints, store clicked notice ids in MMKV and launch web
 * or in-app pages. Only deleteGoods(int) notifies the adapter, so callers of the other mutators
 * must refresh the view themselves.
 */
package com.car.portalDriver.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.car.portalDriver.R;
import com.car.portalDriver.activity.GoodsInfoActivity;
import com.car.portalDriver.activity.PrivacyPolicyWebActivity;
import com.car.portalDriver.activity.WebAty;
import com.car.portalDriver.adapter.holder.ExpressNativeHolder;
import com.car.portalDriver.adapter.holder.GoodsListHolder;
import com.car.portalDriver.adapter.holder.GroupImageViewHolder;
import com.car.portalDriver.adapter.holder.LargeImageViewHolder;
import com.car.portalDriver.adapter.holder.SmallImageViewHolder;
import com.car.portalDriver.adapter.holder.VideoViewHolder;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.FunctionEnabledResp;
import com.car.portalDriver.entity.Goods;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.entity.IndexNoticeInfo;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.db.FootPrintDb;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.MessageService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.GeoDistanceUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.open.ad.polyunion.view.NativeAdsResponse;
import com.open.ad.polyunion.view.NativeAdController;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 货源列表数据适配器
 */
public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Holds the host Activity weakly so the adapter does not keep it alive; get() can return null
	 * once the Activity is gone, and the methods below pass that result on without checking it.
	 */
	private final WeakReference<Context> context;
	/**
	 * Mixed item list: goods and notice rows are GoodsDetailListEntity.DataEntity and ads are
	 * NativeAdsResponse. View type, binding and click handling all branch on the runtime class of
	 * each entry.
	 */
	private List<Object> mDataList;
	/**
	 * Resolved once from the Activity at construction, so every holder is inflated with that
	 * Activity's context.
	 */
	private final LayoutInflater mInflater;

	/**
	 * MMKV key under which the ids of clicked built-in notices are kept as a JSON integer array;
	 * the card click handler reads and rewrites it.
	 */
	private final String ad_inside_popover_has_show = "ad_inside_popover_has_show";



	/**
	 * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. Feed
	 * content and built-in notices share the goods layout.
	 */
	private final int LIST_DATA_FEED_CONTENT = 0;
	private final int LIST_DATA_INSIDE_AD = 1;
	// 自渲染模版广告-大图
	private final int LIST_DATA_SELF_RENDER_AD_LARGE_IMAGE = 2;
	// 自渲染模版广告-小图
	private final int LIST_DATA_SELF_RENDER_AD_SMALL_IMAGE = 3;
	// 自渲染模版广告-组图
	private final int LIST_DATA_SELF_RENDER_AD_GROUP_IMAGE = 4;
	//// 自渲染模版广告-视频
	private final int LIST_DATA_SELF_RENDER_AD_VIDEO = 5;
	// 模板渲染广告
	private final int LIST_DATA_AD_EXPRESS = 6;

	/**
	 * 删除指定的货单条目
	 * @param goods 货单实体对象
	 * @return 是否删除成功
	 */
	public boolean deleteGoods(Goods goods) {
		// Matches by equals against the mixed list. A null or absent object returns false and
		// leaves the list untouched.
		if (null != goods && mDataList.contains(goods)) {
			// Unlike the index overload, this removal sends no notify call, so the caller must
			// refresh the RecyclerView itself.
			return mDataList.remove(goods);
		}
		return false;
	}

	/**
	 * 根据索引删除货单条目
	 * @param index 索引
	 */
	public void deleteGoods(int index) {
		// Out-of-range indexes are ignored instead of throwing.
		if (index < 0 || index >= mDataList.size()){
			return;
		}
		mDataList.remove(index);
		// Only the removed slot is notified. Later rows shift down, and their click handlers read
		// the live position through getBindingAdapterPosition, so they still reach the right
		// entry.
		notifyItemRemoved(index);
	}

	/**
	 * 构造函数
	 * @param activity 活动上下文对象
	 */
	public GoodsAdapter(Activity activity) {
		this.context = new WeakReference<>(activity);
		mDataList = new ArrayList<>();
		// The inflater is taken while the Activity is certainly reachable, because it was just
		// passed in.
		mInflater = LayoutInflater.from(context.get());
	}

	/**
	 * 去除页面中相邻的广告和公告
	 * @param list 原来的数据列表
	 * @return 去除相邻广告和公告之后的数据
	 */
	private List<Object> filterAdAndNoticeInPage(@Nullable List<?> list) {
		// needRemove latches true at the first pair of consecutive ads and stays true for the rest
		// of the page. From then on every ad is dropped, whether or not it is adjacent to another.
		// Example: for goods G and ads A, the page [G, A, A, G, A, G] becomes [G, A, G, G].
		boolean needRemove = false;
		boolean lastItemIsAdOrNotice = false;
		// A null or empty page yields a fresh empty list, never null, so callers can addAll the
		// result directly.
		if (null == list || list.isEmpty()) {
			return new ArrayList<>();
		}
		List<Object> newPageList = new ArrayList<>(list.size());
		for (Object o : list) {
			boolean isAdOrNotice = isAdOrNotice(o);
			// Once the latch is set, only non-ad items are copied through and the adjacency
			// tracking no longer matters.
			if (needRemove) {
				if (!isAdOrNotice) {
					newPageList.add(o);
					lastItemIsAdOrNotice = false;
				}
				continue;
			}
			if (isAdOrNotice) {
				// A second ad right after another ad is the trigger; that ad is skipped and the
				// latch is set.
				if (lastItemIsAdOrNotice) {
					needRemove = true;
					continue;
				}
				lastItemIsAdOrNotice = true;
			} else {
				lastItemIsAdOrNotice = false;
			}
			newPageList.add(o);
		}
		return newPageList;
	}

	/**
	 * 判断一个对象是否为广告或者公告
	 * @param o 需要判断的对象
	 * @return 是否为广告或者公告
	 */
	private boolean isAdOrNotice(Object o) {
		if (null == o){
			return false;
		}
		// Goods entries count as content here, including notice entries that carry a popover
		// notice; only SDK ad responses and the listed holder classes count as ads.
		if (o instanceof GoodsDetailListEntity.DataEntity) {
			GoodsDetailListEntity.DataEntity data = (GoodsDetailListEntity.DataEntity) o;
			return false;
		}
		return o instanceof NativeAdsResponse ||
				o instanceof LargeImageViewHolder ||
				o instanceof SmallImageViewHolder ||
				o instanceof GroupImageViewHolder ||
				o instanceof VideoViewHolder;
	}

	/**
	 * PolyUnion SDK方式显示广告
	 * @param holder RecyclerView的Holder
	 * @param adapterPosition 在适配器中的项目位置
	 */
	private void showAd(@NonNull RecyclerView.ViewHolder holder, int adapterPosition) {
		// Precondition: the entry at adapterPosition must be a NativeAdsResponse. onBindViewHolder
		// ensures this by calling here only when isAdOrNotice is true.
		NativeAdsResponse nativeAdsResponse = (NativeAdsResponse) mDataList.get(adapterPosition);
		if (holder instanceof LargeImageViewHolder) {
			LargeImageViewHolder viewHolder = (LargeImageViewHolder) holder;
			viewHolder.initViewHolderHeader(context.get(), nativeAdsResponse);
			// The image is loaded only when the SDK gives a non-null URL list, and the single
			// getImageUrl value is what gets shown.
			if (null != nativeAdsResponse.getImageUrls()){
				String imgUrl = nativeAdsResponse.getImageUrl();
				Glide.with(CarApplication.getInstance()).
						load(imgUrl).
						listener(new RequestListener<Drawable>() {
							// Returning true from onLoadFailed tells Glide the failure is handled,
							// so no error drawable is set on the target. Returning false from
							// onResourceReady lets Glide place the drawable as usual.
							@Override
							public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
								return true;
							}

							@Override
							public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
								return false;
							}
						}).into(viewHolder.largeImage);
			}
			// The close button may be absent from the layout, hence the null check. Its listener
			// hides the container and removes the entry at the holder's current position.
			if (null != viewHolder.closeBtn){
				viewHolder.closeBtn.setOnClickListener(v -> {
					ToastUtil.show("关闭广告");
					viewHolder.adContainer.setVisibility(View.GONE);
					deleteGoods(viewHolder.getBindingAdapterPosition());
				});
			}
			// The download-info block is shown only when the interaction type equals 2, the layout
			// has that block and a privacy URL is present. Otherwise it is hidden.
			if (nativeAdsResponse.getInteractionType() == 2 && viewHolder.download_item != null && !TextUtils.isEmpty(nativeAdsResponse.getPrivacyUrl())) {
				viewHolder.download_item.setVisibility(View.VISIBLE);
				viewHolder.AppName.setText(nativeAdsResponse.getDownloadAppName());
				viewHolder.AppVersion.setText(nativeAdsResponse.getAppVersion());
				viewHolder.DeveloperName.setText(nativeAdsResponse.getDeveloperName());
				viewHolder.PrivacyUrl.setOnClickListener(v -> {
					if (TextUtils.isEmpty(nativeAdsResponse.getPermissionInfoUrl())) {

					}
				});
				viewHolder.Permissions.setOnClickListener(v -> {
					if (TextUtils.isEmpty(nativeAdsResponse.getPermissionInfoUrl())) {
						Map<String, String> map = nativeAdsResponse.getPermissionsMap();
						NativeAdController.CSJPermissionSkip(context.get(), map);
					}
				});
			} else if (viewHolder.download_item != null) {
				viewHolder.download_item.setVisibility(View.GONE);
			}

		} else if (holder instanceof SmallImageViewHolder) {
			SmallImageViewHolder viewHolder = (SmallImageViewHolder) holder;
			viewHolder.initViewHolderHeader(context.get(), nativeAdsResponse);

			// An empty description leaves desc2 with whatever text the recycled view already
			// showed.
			String descText = nativeAdsResponse.getDesc();
			if (!TextUtils.isEmpty(descText))
				viewHolder.desc2.setText(descText);

			List<String> imageURLs = nativeAdsResponse.getImageUrls();
			// Assumes the SDK supplied at least one image URL; a null or empty list throws here.
			String imgUrl = imageURLs.get(0);
			Glide.with(CarApplication.getInstance()).
					load(imgUrl).
					listener(new RequestListener<Drawable>() {
						@Override
						public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
							return true;
						}

						@Override
						public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
							return false;
						}
					}).into(viewHolder.smallImage);

			if (null != viewHolder.closeBtn){
				viewHolder.closeBtn.setOnClickListener(v -> {
					ToastUtil.show("关闭广告");
					viewHolder.adContainer.setVisibility(View.GONE);
					deleteGoods(viewHolder.getBindingAdapterPosition());
				});
			}

			if (nativeAdsResponse.getInteractionType() == 2 && viewHolder.download_item != null && !TextUtils.isEmpty(nativeAdsResponse.getPrivacyUrl())) {
				viewHolder.download_item.setVisibility(View.VISIBLE);
				viewHolder.AppName.setText(nativeAdsResponse.getDownloadAppName());
				viewHolder.AppVersion.setText(nativeAdsResponse.getAppVersion());
				viewHolder.DeveloperName.setText(nativeAdsResponse.getDeveloperName());
				viewHolder.PrivacyUrl.setOnClickListener(v -> {
					if (TextUtils.isEmpty(nativeAdsResponse.getPermissionInfoUrl())) {

					}
				});
				viewHolder.Permissions.setOnClickListener(v -> {
					if (TextUtils.isEmpty(nativeAdsResponse.getPermissionInfoUrl())) {
						Map<String, String> map = nativeAdsResponse.getPermissionsMap();
						NativeAdController.CSJPermissionSkip(context.get(), map);
					}
				});
			} else if (viewHolder.download_item != null) {
				viewHolder.download_item.setVisibility(View.GONE);
			}

		} else if (holder instanceof GroupImageViewHolder) {
			GroupImageViewHolder viewHolder = (GroupImageViewHolder) holder;
			viewHolder.initViewHolderHeader(context.get(), nativeAdsResponse);
			List<String> imgUrls = nativeAdsResponse.getImageUrls();
			// Up to three image slots are filled from the URL list and the rest are hidden. For
			// example, two URLs show adImage1 and adImage2 and set adImage3 to GONE; URLs beyond
			// the third are ignored.
			int size = imgUrls.size();

			if (size > 0) {
				viewHolder.adImage1.setVisibility(View.VISIBLE);
				Glide.with(CarApplication.getInstance()).
						load(imgUrls.get(0)).
						listener(new RequestListener<Drawable>() {
							@Override
							public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
								return true;
							}

							@Override
							public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
								return false;
							}
						}).into(viewHolder.adImage1);
			} else {
				viewHolder.adImage1.setVisibility(View.GONE);
			}

			if (size > 1) {
				viewHolder.adImage2.setVisibility(View.VISIBLE);
				Glide.with(CarApplication.getInstance()).
						load(imgUrls.get(1)).
						listener(new RequestListener<Drawable>() {
							@Override
							public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
								return true;
							}

							@Override
							public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
								return false;
							}
						}).into(viewHolder.adImage2);
			} else {
				viewHolder.adImage2.setVisibility(View.GONE);
			}

			if (size > 2) {
				viewHolder.adImage3.setVisibility(View.VISIBLE);
				Glide.with(CarApplication.getInstance()).
						load(imgUrls.get(2)).
						listener(new RequestListener<Drawable>() {
							@Override
							public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
								return true;
							}

							@Override
							public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
								return false;
							}
						}).into(viewHolder.adImage3);
			} else {
				viewHolder.adImage3.setVisibility(View.GONE);
			}
			if (null != viewHolder.closeBtn){
				viewHolder.closeBtn.setOnClickListener(v -> {
					ToastUtil.show("关闭广告");
					viewHolder.adContainer.setVisibility(View.GONE);
					deleteGoods(viewHolder.getBindingAdapterPosition());
				});
			}

			if (nativeAdsResponse.getInteractionType() == 2 && viewHolder.download_item != null && !TextUtils.isEmpty(nativeAdsResponse.getPrivacyUrl())) {
				viewHolder.download_item.setVisibility(View.VISIBLE);
				viewHolder.AppName.setText(nativeAdsResponse.getDownloadAppName());
				viewHolder.AppVersion.setText(nativeAdsResponse.getAppVersion());
				viewHolder.DeveloperName.setText(nativeAdsResponse.getDeveloperName());
				viewHolder.PrivacyUrl.setOnClickListener(v -> {
				});
				viewHolder.Permissions.setOnClickListener(v -> {
					if (TextUtils.isEmpty(nativeAdsResponse.getPermissionInfoUrl())) {
						// 权限
						Map<String, String> map = nativeAdsResponse.getPermissionsMap();
						NativeAdController.CSJPermissionSkip(context.get(), map);
					}
				});
			} else if (viewHolder.download_item != null) {
				viewHolder.download_item.setVisibility(View.GONE);
			}

		} else if (holder instanceof VideoViewHolder) {
			VideoViewHolder viewHolder = (VideoViewHolder) holder;
			viewHolder.initViewHolderHeader(context.get(), nativeAdsResponse);


			// Android lets a View have only one parent, so the SDK video view is detached from its
			// current parent before it is added at full size to the holder's container.
			if (null != viewHolder.adContainer) {
				View view = nativeAdsResponse.getVideoView(context.get());
				if (null != view && view.getParent() != viewHolder.adContainer) {
					((ViewGroup) view.getParent()).removeView(view);

					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					viewHolder.container.addView(view, layoutParams);
				}
			}
			if (null != viewHolder.closeBtn){
				viewHolder.closeBtn.setOnClickListener(v -> {
					ToastUtil.show("关闭广告");
					viewHolder.adContainer.setVisibility(View.GONE);
					deleteGoods(viewHolder.getBindingAdapterPosition());
				});
			}

			if (nativeAdsResponse.getInteractionType() == 2 && viewHolder.download_item != null && !TextUtils.isEmpty(nativeAdsResponse.getPrivacyUrl())) {
				viewHolder.download_item.setVisibility(View.VISIBLE);
				viewHolder.AppName.setText(nativeAdsResponse.getDownloadAppName());
				viewHolder.AppVersion.setText(nativeAdsResponse.getAppVersion());
				viewHolder.DeveloperName.setText(nativeAdsResponse.getDeveloperName());
				viewHolder.PrivacyUrl.setOnClickListener(v -> {
					if (TextUtils.isEmpty(nativeAdsResponse.getPermissionInfoUrl())) {

					}
				});
				viewHolder.Permissions.setOnClickListener(v -> {
					Map<String, String> map = nativeAdsResponse.getPermissionsMap();
					NativeAdController.CSJPermissionSkip(context.get(), map);
				});
			} else if (viewHolder.download_item != null) {
				viewHolder.download_item.setVisibility(View.GONE);
			}

		} else if (holder instanceof ExpressNativeHolder) {
			ExpressNativeHolder viewHolder = (ExpressNativeHolder) holder;
			// The cast requires the adapter's context to be an Activity; the SDK dislike dialog is
			// attached to it.
			nativeAdsResponse.setTTDefaultDislikeDialog((Activity) context.get());
			viewHolder.mAdSource.setVisibility(View.GONE);
			if (null != viewHolder.container) {
				View adView = nativeAdsResponse.getExpressAdView();
				if (null != adView) {
					// A recycled or rebound express view may still sit in another container, so it
					// is detached before being added here.
					if (null != adView.getParent()) {
						((ViewGroup) adView.getParent()).removeView(adView);
					}

					ViewGroup container = viewHolder.container;
					if (null != container) {
						container.removeView(adView);
						viewHolder.container.addView(adView);
						viewHolder.container.setVisibility(View.VISIBLE);
						// Express ads are rendered only after their view is attached and made
						// visible.
						if (nativeAdsResponse.isExpressAd()){
							nativeAdsResponse.render();
						}
					}
				}
			}
		}

		// Every ad holder type ends here, registering its whole item view as the ad's clickable
		// area.
		nativeAdsResponse.registerNativeClickableView((ViewGroup) holder.itemView, context.get(), holder.itemView, null);
	}

	/**
	 * 显示商品信息
	 * @param holder 根据自定义的{@link GoodsListHolder}
	 * @param position 商品在列表中的位置
	 */
	private void showGoods(GoodsListHolder holder, int position) {
		// Guards against a position that went stale after the list shrank.
		if (position >= mDataList.size()){
			return;
		}
		GoodsDetailListEntity.DataEntity data = (GoodsDetailListEntity.DataEntity) mDataList.get(position);
		if (data != null) {
			// An entry with both goods ids at 0 and a popover notice is a built-in notice card:
			// the goods body is hidden and only a notice image is shown. This is the same test
			// getItemViewType uses for LIST_DATA_INSIDE_AD.
			if (data.getP_goods_id() == 0 && data.getGoods_id() == 0 && data.getPopoverNotice() != null) {
				IndexNoticeInfo popoverNotice = data.getPopoverNotice();
				holder.ll_data.setVisibility(View.GONE);
				// Biz type 4 uses img_separate and any other type uses img_popover; the into(...)
				// target below repeats this choice.
				if (null != popoverNotice && popoverNotice.getBiz_type() == 4) {
					holder.img_separate.setVisibility(View.VISIBLE);
					holder.img_popover.setVisibility(View.GONE);
				} else {
					holder.img_separate.setVisibility(View.GONE);
					holder.img_popover.setVisibility(View.VISIBLE);
				}
				String imgServer = DriverService.getDriverService().getImgServer();

				String imgUrl = imgServer + data.getPopoverNotice().getImg_url();
				imgUrl = imgUrl.replace("://", "\0").replace("//", "/").replace("\0", "://");
				// Override sizes are in pixels: the row's current width by a fixed 200 high, with
				// the default portrait shown while loading.
				RequestBuilder<Drawable> error = Glide.with(CarApplication.getInstance()).load(imgUrl).override(holder.ll_data.getWidth(), 200).
						apply(new RequestOptions().placeholder(R.drawable.default_head_portrait));
				error.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

						return true;
					}

					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						return false;
					}
				}).into(popoverNotice.getBiz_type() == 4 ? holder.img_separate : holder.img_popover);

			} else {
				holder.ll_data.setVisibility(View.VISIBLE);
				holder.img_popover.setVisibility(View.GONE);

				String imgServer = DriverService.getDriverService().getImgServer();
				String url;
				// For the avatar, a null contact image shows the default portrait; otherwise the
				// server prefix is joined and loaded at 50 by 50. The userVo and person-image
				// checks choose between branches that do the same work.
				if (data.getUserVo() != null) {
					if (data.getUserVo().getPersonImage() == null) {
						if (data.getContactImg() == null) {
							holder.imgcontact.setImageResource(R.drawable.default_head_portrait);
						} else {
							url = imgServer + data.getContactImg();
							// Java string concatenation turns a null part into the text null, so
							// such URLs are skipped and the image view keeps its previous content.
							if (!url.contains("null")) {
								url = url.replace("://", "\0");
								url = url.replace("//", "/");
								url = url.replace("\0", "://");
								RequestBuilder<Drawable> error = Glide.with(CarApplication.getInstance()).load(url).override(50, 50)
										.apply(new RequestOptions().placeholder(R.drawable.default_head_portrait));
								error.listener(new RequestListener<Drawable>() {
									@Override
									public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

										return true;
									}

									@Override
									public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
										return false;
									}
								}).into(holder.imgcontact);
							}
						}
					} else {
						if (data.getContactImg() == null) {
							holder.imgcontact.setImageResource(R.drawable.default_head_portrait);
						} else {
							url = imgServer + data.getContactImg();
							if (!url.contains("null")) {
								url = url.replace("://", "\0");
								url = url.replace("//", "/");
								url = url.replace("\0", "://");
								RequestBuilder<Drawable> error = Glide.with(CarApplication.getInstance()).load(url).override(50, 50)
										.apply(new RequestOptions().placeholder(R.drawable.default_head_portrait));
								error.listener(new RequestListener<Drawable>() {
									@Override
									public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

										return true;
									}

									@Override
									public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
										return false;
									}
								}).into(holder.imgcontact);
							}
						}
					}
				} else {
					if (data.getContactImg() == null) {
						holder.imgcontact.setImageResource(R.drawable.default_head_portrait);
					} else {
						// Unlike the branches above, this one loads the joined URL without
						// collapsing double slashes.
						url = imgServer + data.getContactImg();
						if (!url.contains("null")) {
							RequestBuilder<Drawable> error = Glide.with(CarApplication.getInstance()).load(url).override(50, 50)
									.apply(new RequestOptions().placeholder(R.drawable.default_head_portrait));
							error.listener(new RequestListener<Drawable>() {
								@Override
								public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

									return true;
								}

								@Override
								public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
									return false;
								}
							}).into(holder.imgcontact);
						}
					}
				}


				// Route line made of the start intro, an arrow and the end intro, both taken from
				// route index 0.
				holder.mtvAdress.setText(String.format(
						"%s%s%s", data.getStartIntro(0), " → ", data.getEndIntro(0)));

				holder.goodName.setText(String.format(
						"%s%s", " " ,data.getGoodsTypeName()));

				// Joins car length, '/ ', body type and volume, with no separator between the last
				// two.
				holder.mtvType.setText(String.format(
						"%s%s%s%s", StringUtil.formatCarLength(data.getCarLongValue()) + " ",
						"/ ",
						data.getBodyTypeName(), data.getHumanityVolumeQuare()));


				//定位开关（定位授权）
				if (MMKV.defaultMMKV().getBoolean("location_switch", true)) {
					//定位开关打开
					if (data.getYourDistance() > 0) {
						holder.txt_your_distance.setText(String.format("直距%s%s", data.getYourDistance(), "Km"));
					} else if (data.getRoutes() != null) {
						List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> start = data.getRoutes().getStart();
						Address address = UserService.getUserService().getAddress();
						holder.txt_your_distance.setText(String.format("直距%s%s", GeoDistanceUtil.distance(address, start.get(0).getLongitude(), start.get(0).getLatitude()), "Km"));
					}
				} else {
					//定位开关关闭，提示定位受限
					holder.txt_your_distance.setText("定位受限");
				}

				holder.txt_goods_distance.setText(String.format("%s%s", data.getDistance(), "Km"));
				String issueTime = data.getIssueDate();
				holder.publishTime.setText(StringUtil.formatTime(issueTime));
				holder.txt_contacts.setText(data.getContact());
				// The loading date shows only when longer than 10 characters. substring(5, 10)
				// takes characters 5 to 9, for example the MM-dd part of a value shaped like
				// yyyy-MM-dd HH:mm.
				if (!StringUtil.isNullOrEmpty(data.getLoading_date()) && data.getLoading_date().length() > 10) {
					holder.txt_loading_date.setText(String.format("%s%s%s%s", " ", data.getLoading_date().substring(5, 10), " ",
							data.getLoading_period_title()));
				} else {
					holder.txt_loading_date.setText("");
				}
				holder.txt_price.setText(data.getGoodsDistanceAndMoney());
				// Row number is 1-based, so position 0 shows 1.
				holder.txt_id.setText(String.format("%s", position + 1));//id
			}
			holder.card_goods.setOnClickListener(v -> {
				// The position is read at click time so it reflects removals since binding;
				// NO_POSITION (-1) and out-of-range values are rejected.
				int pos = holder.getBindingAdapterPosition();
				if (pos < 0 || pos >= mDataList.size()){
					return;
				}

				GoodsDetailListEntity.DataEntity item = (GoodsDetailListEntity.DataEntity) mDataList.get(pos);
				if (null != item){
					// Real goods open the detail screen with goods_id and position, then record a
					// footprint keyed by p_goods_id. The uid falls back to 0 when no user is
					// saved.
					if (item.getGoods_id() > 0 || item.getP_goods_id() > 0) {
						Intent intent = new Intent(context.get(), GoodsInfoActivity.class);
						intent.putExtra("goods_id", item.getGoods_id());
						intent.putExtra("position", pos);
						context.get().startActivity(intent);

						User saveUser = DriverService.getDriverService().getSavedUser();
						int uid = (saveUser == null) ? 0 : saveUser.getUid();

						FootPrintDb.insertOrUpdate(item.getP_goods_id(), uid, 0);
					} else if (null != item.getPopoverNotice()) {
						// 内置广告
						ArrayList<Integer> idList = GsonUtils.fromJson(
								MMKV.defaultMMKV().
										getString(ad_inside_popover_has_show, ""),
								new TypeToken<ArrayList<Integer>>() {
								}.getType());
						if (null == idList) {
							idList = new ArrayList<>(1);
						}
						idList.add(item.getPopoverNotice().getId());
						MMKV.defaultMMKV().putString(ad_inside_popover_has_show, GsonUtils.toJson(idList));


						String url = item.getPopoverNotice().getAndroid_url();
						if (!StringUtil.isNullOrEmpty(url)) {
							// URLs starting with appscheme are launched as a data-only Intent; any
							// other URL opens in WebAty with a fixed title.
							if (url.startsWith("appscheme")) {
								Intent dialIntent = new Intent();
								Uri uri = Uri.parse(url);
								dialIntent.setData(uri);
								ActivityUtils.startActivity(dialIntent);
							} else {
								WebAty.start(context.get(), "公告详情", url);
							}
						}
					}
				}
			});
			// Only notice types 2, 3 and 4 act on a click here; any other type does nothing.
			holder.img_popover.setOnClickListener(v -> {
				// 只有内置公告会接管点击事件
				int pos = holder.getBindingAdapterPosition();
				if (pos < 0 || pos >= mDataList.size()){
					return;
				}

				GoodsDetailListEntity.DataEntity item = (GoodsDetailListEntity.DataEntity) mDataList.get(pos);
				if (null == item || null == item.getPopoverNotice()) {
					return;
				}
				String url = item.getPopoverNotice().getAndroid_url();
				switch (item.getPopoverNotice().getType()) {
					case 2:
						if(!StringUtil.isNullOrEmpty(url)){
							Intent intentH5 = new Intent();
							// The placeholder time=Time is replaced with the current epoch
							// milliseconds, for example time=1700000000000.
							if (url.contains("time=Time")) {
								// 替换
								url = url.replace("time=Time", "time=" + System.currentTimeMillis());
							}
							// The part before '?' becomes the Uri path. Query parameters split on
							// '&amp;' or '&', and each k=v with exactly two parts becomes a string
							// extra. Example: p/x?a=1&amp;b=2&c gives path p/x and extras a=1 and
							// b=2, while c is dropped, as a=b=c would be.
							String[] splits = url.split("\\?");
							intentH5.setAction("android.intent.action.VIEW");
							Uri uri = Uri.parse(String.format("hmc_inside://app.example/%s", splits[0]));
							intentH5.setData(uri);
							if (splits.length > 1) {
								String[] params = splits[1].split("&amp;|&");
								for (String param : params) {
									String[] kv = param.split("=");
									if (kv.length == 2) {
										intentH5.putExtra(kv[0], kv[1]);
									}
								}
							}
							ActivityUtils.startActivity(intentH5);
						}
						break;
					case 3:
						// 通用H5广告内置
						if (!StringUtil.isNullOrEmpty(url)){
							Intent intentH5 = new Intent(context.get(), PrivacyPolicyWebActivity.class);
							String[] splits = url.split("\\?");
							// pageNamePath and the parameters are set only when the URL has a
							// query; a URL without '?' opens the page with no extras.
							if (splits.length > 1){
								intentH5.putExtra("pageNamePath", splits[0]);
								String[] params = splits[1].split("&amp;|&");
								for (String param : params) {
									String[] kv = param.split("=");
									if (kv.length == 2) {
										intentH5.putExtra(kv[0], kv[1]);
									}
								}

							}
							ActivityUtils.startActivity(intentH5);
						}
						break;
					case 4:
						if (StringUtil.isNullOrEmpty(url)) {
							// String.replace acts on every '?', so each '?' in the register URL
							// gets a time parameter inserted right after it.
							url = FunctionEnabledResp.getCbdcRegisterUrl();
							url = url.replace("?", "?time=" + System.currentTimeMillis());
							WebAty.start(context.get(), "数字货币", url);
						} else {
							String title = "";
							// The title comes from the first parameter whose text contains title,
							// matched as a substring. The loop stops at that parameter even if it
							// has no value, which leaves the title empty.
							String[] split = url.split("\\?");
							if (split.length > 1) {
								String[] params = split[1].split("&amp;|&");
								for (String param : params) {
									if (param.contains("title")) {
										String[] kv = param.split("=");
										if (kv.length > 1) {
											title = kv[1];
										}
										break;
									}
								}
							}
							WebAty.start(ActivityUtils.getActivityByContext(context.get()), title, url);
						}
						break;
				}
			});
		}
	}

	/**
	 * 添加数据到List
	 * @param data 货源数据
	 */
	public void addData(Object data) {
		// Null is ignored. The item is appended without page filtering and without notifying the
		// adapter.
		if (null ==data){
			return;
		}
		// Recreates the list if it is missing, so adding never throws on a null list.
		if (null == mDataList) {
			mDataList = new ArrayList<>();
		}
		mDataList.add(data);
	}

	public void addGoodsList(List<?> goodsList){

		if (null ==goodsList){
			return;
		}

		if (null == mDataList){
			mDataList = new ArrayList<>();
		}

		// Filtering sees only the incoming page, so adjacency with the last item already in the
		// list is not checked.
		goodsList = filterAdAndNoticeInPage(goodsList);
		mDataList.addAll(goodsList);
	}


	public Object getItem(int position) {
		// Throws IndexOutOfBoundsException for a position outside the list.
		return mDataList.get(position);
	}

	@Override
	public int getItemCount() {
		return (mDataList == null) ? 0 : mDataList.size();
	}

	@Override
	public long getItemId(int position) {
		// The id equals the position, so it changes whenever items shift.
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		Object item = mDataList.get(position);
		if (item instanceof GoodsDetailListEntity.DataEntity){
			GoodsDetailListEntity.DataEntity data = (GoodsDetailListEntity.DataEntity) item;
			// Same notice test as showGoods; notice cards get their own type code but the same
			// layout.
			if (data.getP_goods_id() == 0 && data.getGoods_id() == 0 && data.getPopoverNotice() != null) {
				return LIST_DATA_INSIDE_AD;
			}
			return LIST_DATA_FEED_CONTENT;
		}else if (item instanceof NativeAdsResponse){
			NativeAdsResponse data = (NativeAdsResponse) item;
			if (data.isExpressAd()) {
				return LIST_DATA_AD_EXPRESS;

			} else {
				// Any media type other than 1 uses the large-image layout. With type 1, style 1
				// gives large, style 2 small, and style 3 or at least three URLs gives group;
				// anything else is large. Example: type 1, style 0 and three URLs gives the group
				// layout.
				int type = data.getSelfRenderAdMediaType();
				if (type != 1) {
					return LIST_DATA_SELF_RENDER_AD_LARGE_IMAGE;
				} else {
					if (data.getSelfRenderAdStyle() == 1) {
						return LIST_DATA_SELF_RENDER_AD_LARGE_IMAGE;
					} else if (data.getSelfRenderAdStyle() == 2) {
						return LIST_DATA_SELF_RENDER_AD_SMALL_IMAGE;
					} else if (data.getSelfRenderAdStyle() == 3 || data.getImageUrls().size() >= 3) {
						return LIST_DATA_SELF_RENDER_AD_GROUP_IMAGE;
					} else {
						return LIST_DATA_SELF_RENDER_AD_LARGE_IMAGE;
					}
				}
			}
		}

		// Other classes get -1, which onCreateViewHolder sends to its default goods layout.
		return -1;
	}


	public Object getLastItem() {
		if (null != mDataList && !mDataList.isEmpty()){
			return mDataList.get(mDataList.size() - 1);
		}
		return null;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Binds by the holder's current position instead of the argument, and skips a holder whose
		// position is -1 or past the end.
		int pos = holder.getBindingAdapterPosition();
		if (pos < 0 || pos >= mDataList.size()) {
			return;
		}
		Object data = mDataList.get(pos);
		// Ad responses go to showAd; content entries are bound only when the holder really is a
		// GoodsListHolder.
		if (isAdOrNotice(data)) {
			showAd(holder, pos);
		} else {
			if (holder instanceof GoodsListHolder){
				showGoods((GoodsListHolder) holder, pos);
			}
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Each type code maps to one layout. LIST_DATA_INSIDE_AD and LIST_DATA_FEED_CONTENT share
		// list_goods_item so notices can reuse the goods row's image views.
		switch (viewType) {
			case LIST_DATA_INSIDE_AD:
			case LIST_DATA_FEED_CONTENT :
				return new GoodsListHolder(mInflater.inflate(R.layout.list_goods_item, parent, false));
			case LIST_DATA_AD_EXPRESS :
				return new ExpressNativeHolder(mInflater.inflate(R.layout.item_express_native, parent, false));
			case LIST_DATA_SELF_RENDER_AD_LARGE_IMAGE :
				return new LargeImageViewHolder(mInflater.inflate(R.layout.view_ad_self_render_large_image, parent, false));
			case LIST_DATA_SELF_RENDER_AD_SMALL_IMAGE :
				return new SmallImageViewHolder(mInflater.inflate(R.layout.view_ad_self_render_small_image, parent, false));
			case LIST_DATA_SELF_RENDER_AD_GROUP_IMAGE :
				return new GroupImageViewHolder(mInflater.inflate(R.layout.view_ad_self_render_group_image, parent, false));
			case LIST_DATA_SELF_RENDER_AD_VIDEO :
				return new VideoViewHolder(mInflater.inflate(R.layout.view_ad_self_render_video, parent, false));

			default:
				return new GoodsListHolder(mInflater.inflate(R.layout.list_goods_item, parent, false));
		}
	}


	public void recordCall(int goodsId) {
		// The goods id is sent as a decimal string under the key goodsId.
		Map<String, String> data = new HashMap<>();
		data.put("goodsId", "" + goodsId);

		HttpCallBack callBack = new HttpCallBack() {
			@Override
			public void onSuccess(Object... vals) {

			}
		};
		// The local variable still holds the callback strongly, so get() returns it here; its
		// success handler does nothing.
		WeakReference<HttpCallBack> wr = new WeakReference<>(callBack);
		MessageService.getMessageService().saveCallRecordForGoods(data, wr.get());
	}

	public void setResult_right(int result_right) {
	}
	public void setmDataList(@Nullable List<?> mDataList) {
		// Clears and refills the same list instance in place without notifying the adapter. The
		// parameter shadows the field, so the filtered result is reassigned only to the parameter
		// before being copied in.
		this.mDataList.clear();
		if (null != mDataList && !mDataList.isEmpty()) {
			mDataList = filterAdAndNoticeInPage(mDataList);
			this.mDataList.addAll(mDataList);
		}
	}
}
