/*
 * Requests one reward-video ad on a pool thread as soon as the view is built, copies the bid's
 * text, app details and images into public fields, starts caching the video file, and then signals
 * readiness on the main thread. play() later checks readiness, expiry, screen state and that no
 * other reward video is active. It then packs every cached field into a RewardAd, hands that to
 * RewardVideoManager and launches the proxy-package reward activity. Setters must run before
 * play(), because their values are copied into the RewardAd only at that moment. releaseCache()
 * cancels the download and deletes the cached file.
 */
package com.open.ad.cloooud.core;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.open.ad.cloooud.api.CAdType;
import com.open.ad.cloooud.api.CAdView;
import com.open.ad.polyunion.AdReporter;
import com.open.ad.polyunion.OkHttpDownloader;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.core.AdRequestParams;
import ad.core.ConfigInfo;
import ad.core.Logger2;
import ad.core.RewardAd;
import ad.core.RewardVideoManager;
import ad.core.UrlConfig;
import ad.core.WorkExecutor;

/**
 *
 * @Description: 激励视频
 */
public class RewardVideoView extends RelativeLayout{
	/**
	 * Holds the bid stored during the request; play() serialises it to JSON for the RewardAd.
	 */
	public BidStore bidStore;

	public LinearLayout controlLayout;

	public Activity activity;
	public String slotId;
	public int height;
	public int width;
	public CAdView adView;

	public YunMobi.BidResponseBid bid;
	public String bidId;
	public String title;
	public String desc;
	public Bitmap coverImage;
	public JSONObject trackingConfig;
	public JSONArray trackingEvents;
	public Bitmap previewImage;
	public Bitmap videoCoverImage;
	public Bitmap endCoverImage;
	public JSONArray extras;
	public Bitmap iconImage;
	public JSONObject bidExtras;
	public int actionType;
	public String appName;
	public String appVersion;
	public String developer;
	public String privacyPolicyUrl;
	public String iconUrl;
	public String permissionsUrl;

	public String videoUrl;
	public String videoFilePath;
	public long loadTime;
	public int clickAction;
	public int adStatus;
	public int adSourceId;
	public int videoDuration;
	public int rewardOrientation;//强制横竖屏

	public OkHttpDownloader videoLoader;//视频下载器
	public static final int TYPE_DEFAULT = 1;
	public int displayMode = TYPE_DEFAULT;

	//非必传参数
	public int shakeLevel;//摇一摇等级
	public boolean shakeEnabled;//摇一摇是否可用
	public boolean showDownloadDialog;//是否显示下载提示框
	public boolean played = false;//视频是否播放过
	public boolean ready = false;//视频是否加载成功
	//视频是否开启声音
	public boolean voiceOn;
	/**
	 * These codes become the tracking_event values in reportTracking, each paired with the
	 * matching URL array from trackingConfig.
	 */
	public static final int TRACK_UNMUTE = 888;// 允许发声
	public static final int TRACK_MUTE = 999; // 静音
	public static final int TRACK_CLOSE = 10;// 关闭
	public static final int TRACK_ERROR = 11;// 错误

	//视频过期时间
	public static final long VIDEO_EXPIRE_MS = 6 * 60 * 1000;
	/**
	 * Source 54 ads stay playable for 30 minutes after loadTime, while source 1 ads stay playable
	 * for 6 minutes; isVideoValid applies no limit to any other source id.
	 */
	public static final long VIDEO_EXPIRE_MS_SOURCE_54 = 30 * 60 * 1000;

	/**
	 * 激励视频
	 * @param activity
	 * @param adView
	 * @param slotId
	 * @param width
	 * @param height
	 */
	public RewardVideoView(Activity activity, CAdView adView, String slotId, int width, int height) {
		super(activity);
		this.bidStore = new BidStore();
		this.previewImage = null;
		this.title = "";
		this.desc = "";
		// clickAction stays -1 until a bid overwrites it with its action value.
		this.clickAction = -1;
		this.displayMode = TYPE_DEFAULT;
		this.rewardOrientation = 0;
		this.ready = false;
		
		this.activity = activity;
		this.slotId = slotId;
		this.height = height;
		this.width = width;
		this.adView = adView;
		this.adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		this.setBackgroundColor(0xFFFFFFFF);
		// Values 0 and 1 are used as-is, matching the mapping in getScreenOri; any other value
		// falls back to the current configuration.
		if (adView.cur_ori == 0 || adView.cur_ori == 1) {
			AdRequestParams.screenOrientation = adView.cur_ori;
		} else {
			//根据横竖屏判断获取横竖屏的方向
			getScreenOri();
		}
		// The request starts immediately, and its results go to adView's reward listener, which is
		// looked up at callback time rather than captured here.
		CAdView.MTHREADPOOL.execute(this.requestTask);
	}

	/**
	 * Writes the shared static AdRequestParams.screenOrientation: landscape gives 1 and portrait
	 * gives 0. Any other configuration value leaves the previous setting unchanged.
	 */
	private void getScreenOri() {
		int or = getResources().getConfiguration().orientation;
		if (or == Configuration.ORIENTATION_LANDSCAPE) {
			AdRequestParams.screenOrientation = 1;
		} else if (or == Configuration.ORIENTATION_PORTRAIT) {
			AdRequestParams.screenOrientation = 0;
		}
	}

	public Runnable requestTask = new Runnable() {
		public void run() {
			try {
				// Width and height are converted to pixels before the bid request; the call blocks
				// this worker thread.
				YunMobi.BidResponse bidResponse = AdReporter.requestBid(RewardVideoView.this.adView.getMyContext().getApplicationContext(), UrlConfig.getRequestUrl(), RewardVideoView.this.slotId, CAdType.VideoAd.getValue(), AdRequestParams.dpToPx(RewardVideoView.this.activity, RewardVideoView.this.width), AdRequestParams.dpToPx(RewardVideoView.this.activity, RewardVideoView.this.height));
				if (bidResponse == null)
				{
					RewardVideoView.this.adView.getRewardListener().onAdFailed("request ad failed,error_code: 10001 reason: BidList is empty");
				}
				else if ((bidResponse.getSeatBid() == null) || (bidResponse.getSeatBid() != null) && (bidResponse.getSeatBid().getBidList().size() <= 0))
				{
					RewardVideoView.this.adView.getRewardListener().onAdFailed("no ad returned,error_code: 10001 reason: bidResponse is empty");
				}
				else
				{
					Logger2.error("data success");
					// Every bid in the list overwrites the same fields and posts its own
					// onAdReady, so with several bids play() uses whatever the last bid left.
					for (int i = 0; i < bidResponse.getSeatBid().getBidList().size(); i++)
					{
						final YunMobi.BidResponseBid bidItem = bidResponse.getSeatBid().getBidList().get(i);
						final String iconUrl = bidItem.getApp().getIconUrl();
						RewardVideoView.this.bid = bidItem;
                        RewardVideoView.this.bidId = bidResponse.getBidId();
                        RewardVideoView.this.loadTime = System.currentTimeMillis();
						RewardVideoView.this.adSourceId = 0;//默认的为0
                        RewardVideoView.this.appName = bidItem.getApp().getName();
                        RewardVideoView.this.appVersion = bidItem.getApp().getVersion();
                        RewardVideoView.this.developer = bidItem.getApp().getDeveloper();
                        RewardVideoView.this.privacyPolicyUrl = bidItem.getApp().getPrivatePolicy();
                        RewardVideoView.this.iconUrl = bidItem.getApp().getIconUrl();
                        RewardVideoView.this.permissionsUrl = bidItem.getApp().getPermissionsLink();
                        RewardVideoView.this.actionType = bidItem.getActionValue();
						RewardVideoView.this.adStatus = 0;
						RewardVideoView.this.bidStore.store(bidItem);
                        //视频
                        RewardVideoView.this.videoUrl = bidItem.getVideo().getUrl();
						Logger2.info("视频网络地址videoUrl : " + RewardVideoView.this.videoUrl);
                        RewardVideoView.this.releaseCache();
                        RewardVideoView.this.videoFilePath = null;
                        final OkHttpDownloader loader = new OkHttpDownloader();
                        RewardVideoView.this.videoLoader = loader;
                        // The download is asynchronous: videoFilePath stays null until onSuccess
                        // fires, so a play() that comes earlier passes a null path, although
                        // videoUrl is still set separately.
                        RewardVideoView.this.videoLoader.download(activity,RewardVideoView.this.videoUrl,new OkHttpDownloader.DownloadListener2() {
							@Override
							public void onSuccess(String filePath) {
								if (RewardVideoView.this.videoLoader != loader) {
									if (!TextUtils.isEmpty(filePath)) {
										new File(filePath).delete();
									}
									return;
								}
								RewardVideoView.this.videoFilePath = filePath;
								Logger2.info("视频本地缓存地址 video_filepath : " + RewardVideoView.this.videoFilePath);
							}
						});
						//封面
						String coverUrl = "";
						// The cover comes from the video cover URL first, then from the first
						// image in the list.
						if (!bidItem.getVideo().getCoverUrl().isEmpty()) {
							coverUrl = bidItem.getVideo().getCoverUrl();
						} else if (bidItem.getImagesCount() > 0){
							coverUrl = bidItem.getImagesList().get(0).getUrl();
						}
						if(AdReporter.isValidUrl(coverUrl)){
							// loadBitmap runs synchronously on this worker thread, as do the icon
							// and cover loads below.
							RewardVideoView.this.coverImage = AdReporter.loadBitmap(coverUrl);
						}
						//图标
						if(AdReporter.isValidUrl(iconUrl)){
							RewardVideoView.this.iconImage = AdReporter.loadBitmap(iconUrl);
						}
						//视频预览图
						previewImage = coverImage;
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
							WorkExecutor.runAsync(new Runnable() {
								@Override
								public void run() {
									try {
										MediaMetadataRetriever mmr = new MediaMetadataRetriever();
										try {
											mmr.setDataSource(videoUrl);
											previewImage = mmr.getFrameAtTime(1000);
										} finally {
											mmr.release();
										}
									} catch (Exception ex) {
										Logger2.error(ex);
									}
								}
							});
						}
						//标题
						RewardVideoView.this.title = bidItem.getTitle();
						//描述
						RewardVideoView.this.desc = bidItem.getDesc();
						//点击类型
						RewardVideoView.this.clickAction = bidItem.getActionValue();
						RewardVideoView.this.videoDuration = bidItem.getVideo().getDuration();

						//视频监测链接
						if (RewardVideoView.this.trackingEvents == null) {
							RewardVideoView.this.trackingEvents = new JSONArray();
						}
						reportTracking();
						String videoCoverUrl = bidItem.getVideo().getCoverUrl();
						//视频结束专属封面
						String endCoverUrl = bidItem.getVideo().getEndCoverUrl();
                        //视频封面
                        if(AdReporter.isValidUrl(videoCoverUrl)){
							RewardVideoView.this.videoCoverImage = AdReporter.loadBitmap(videoCoverUrl);
                        }
                        //视频结束封面
                        if(AdReporter.isValidUrl(endCoverUrl)){
							RewardVideoView.this.endCoverImage = AdReporter.loadBitmap(endCoverUrl);
                        }
						// ready is set on the main thread, just before the listener receives the
						// bid's price, texts, win/loss URLs and id.
						WorkExecutor.runOnMain(new Runnable() {
							@Override
							public void run() {
								RewardVideoView.this.ready = true;
								ConfigInfo info = new ConfigInfo();
								info.type = bid.getPrice();
								info.coverUrl = bidItem.getVideo().getCoverUrl();
								info.title = bid.getTitle();
								info.desc = bid.getDesc();
								info.lossUrl = bid.getLurl();
								info.winUrl = bid.getNurl();
								info.id = bid.getId();
								adView.getRewardListener().onAdReady(info);
							}
						});
					}
				}
			} catch (Exception ex) {
				// Any exception in the request or parsing ends up here as a single generic failure
				// callback.
				if (RewardVideoView.this.adView != null)
				{
					RewardVideoView.this.adView.getRewardListener().onAdFailed("no ad returned!!");
				}
				Logger2.error(ex);
			}
		}
	};
	
	/**
	 * 播放视频
	 */
	public void play() {
		// An invalid or expired ad returns silently with no callback; a replay is only logged;
		// screen-off and an already-active reward ad both also notify the listener.
		if (!isVideoValid()) {
			return;
		} else if (played) {
			Logger2.error("can not play current RewardVideo again");
			return;
		} else if (!AdReporter.isScreenOn(this.activity)) {
			Logger2.error("screen off,RewardVideo play error!");
			this.adView.getRewardListener().onAdFailed("screen off,RewardVideo play error!");
			return;
		} else if (!RewardVideoManager.isInstanceNull()) {
			Logger2.error("There's already an RewardVideoAd Activity playing");
			this.adView.getRewardListener().onAdFailed("There's already an RewardVideoAd Activity playing.");
			return;
		}
		RewardVideoManager.getInstance().setRewardListener(this.adView.getRewardListener());
		JSONObject info = this.bidStore.toJson();
		// The download is cancelled before handoff, so the RewardAd gets whatever path has
		// finished by now, possibly null.
		if (this.videoLoader != null) {
			this.videoLoader.cancel();
		}
		RewardAd relatedAd = new RewardAd(this.bid, this.bidId, this.videoFilePath, this.desc, this.title, this.clickAction, this.adSourceId, info, this.coverImage, this.iconImage, this.previewImage, this.videoCoverImage, this.endCoverImage, this.trackingEvents, this.extras, this.bidExtras, this, this.actionType, this.adStatus, this.appName, this.appVersion, this.developer, this.privacyPolicyUrl, this.iconUrl, this.permissionsUrl);
		relatedAd.setShakeEnabled(this.shakeEnabled);
		relatedAd.setVideoUrl(this.videoUrl);
		relatedAd.setShakeLevel(this.shakeLevel);
		relatedAd.setVoiceOn(this.voiceOn);
		RewardVideoManager.getInstance().setRewardAd(relatedAd);
		if (this.activity != null)
		{
			// The activity launches only when rewardOrientation is 0 and the activity is declared;
			// otherwise play() just logs, while the RewardAd stays registered with the manager.
			if ((this.rewardOrientation == 0) && (AdReporter.hasActivity(this.activity, "cloooud.view.CRewardVideoActivity")))
			{
				Intent intent = new Intent();
				intent.setClassName(this.activity, CAdView.getProxyPackName() + ".cloooud.view.CRewardVideoActivity");
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				this.activity.startActivity(intent);
			}
			else
			{
				Logger2.error("No Activity found:com.com.adx.union.RewardVideoActivity or com.com.yun.ads.CRewardVideoActivity!!");
			}
		}
	}
	
	public boolean isVideoValid()
	{
		// For example, a source 1 ad loaded at t is checked at t + 7 min: 420000 ≥ 360000, so it
		// returns false.
		if (!this.ready) {
			return false;
		}
		long now_time = System.currentTimeMillis();

		if (adSourceId == 54) {
			if (now_time - loadTime >= VIDEO_EXPIRE_MS_SOURCE_54) {
				Logger2.info("AdSource ID 54 video is expire");
				return false;
			}
		} else if (adSourceId == 1) {
			if (now_time - loadTime >= VIDEO_EXPIRE_MS) {
				Logger2.info("AdSource ID 0 video is expire");
				return false;
			}
		}
		return true;
	}

	/**
	 * Builds four entries (unmute, mute, video close, error), each pairing an event code with the
	 * URL array under its trackingConfig key. Each call appends another four entries, so calling
	 * it twice duplicates them.
	 */
	public final void reportTracking() {
		try
		{
			if (trackingConfig != null) {
				JSONObject unmuteObj = new JSONObject()
						.put("tracking_event", TRACK_UNMUTE)
						.put("tracking_url", trackingConfig.optJSONArray("unmute"));
				JSONObject muteObj = new JSONObject()
						.put("tracking_event", TRACK_MUTE)
						.put("tracking_url", trackingConfig.optJSONArray("mute"));
				JSONObject videoCloseObj = new JSONObject()
						.put("tracking_event", TRACK_CLOSE)
						.put("tracking_url", trackingConfig.optJSONArray("videoclose"));
				JSONObject videoErrorObj = new JSONObject()
						.put("tracking_event", TRACK_ERROR)
						.put("tracking_url", trackingConfig.optJSONArray("error"));
				this.trackingEvents.put(unmuteObj);
				this.trackingEvents.put(muteObj);
				this.trackingEvents.put(videoCloseObj);
				this.trackingEvents.put(videoErrorObj);
			}
		} catch (Exception ex) {
			Logger2.error(ex);
		}
	}

	/**
	 * Cancels any running download and deletes the cached file if one exists; videoFilePath itself
	 * is not cleared.
	 */
	public void releaseCache() {
		if (this.videoLoader != null) {
			this.videoLoader.cancel();
		}
		if (!TextUtils.isEmpty(videoFilePath)) {
			File file = new File(videoFilePath);
			if (file.exists()) {
				file.delete();
			}
		}
	}

	/**
	 * 强制横竖屏播放
	 * @param rewardOriention 仅为0时启动激励视频页面
	 */
	public void setRewardVideoOrientation(int rewardOriention) {
		// Any value other than 0 stops play() from starting the reward activity.
		this.rewardOrientation = rewardOriention;
	}

	/**
	 * 摇一摇是否可用
	 * @param enable
	 */
	public void setShakeEnable(boolean enable) {
		this.shakeEnabled = enable;
	}

	/**
	 * 设置摇动幅度等级
	 * @param shakeLevel
	 */
	public void setShakeLevel(int shakeLevel) {
		this.shakeLevel = shakeLevel;
	}

	/**
	 * 是否显示下载对话框
	 * @param showDownloadDialog
	 */
	public void setShowDownLoadDialog(boolean showDownloadDialog) {
		this.showDownloadDialog = showDownloadDialog;
	}

	/**
	 * 设置视频是否已经播放过
	 * @param isPlayed
	 */
	public void setVideoIsPlayed(boolean isPlayed) {
		// Passing true makes play() refuse to start; passing false allows another play.
		this.played = isPlayed;
	}

	/**
	 * 设置视频是否开启声音
	 * @param voiceOn
	 */
	public void setVoiceOn(boolean voiceOn){
		this.voiceOn = voiceOn;
	}
}
