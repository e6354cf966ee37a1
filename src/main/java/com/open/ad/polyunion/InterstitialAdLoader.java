/*
 * Runs one interstitial ad request. It first tries to reuse a ready cached ad for the slot, then
 * asks AdPoolManager for a bidding plan, creates an InterstialAd for every entry in the current
 * group, collects the ones that load in price-keyed maps, and reports the highest price to the
 * caller's listener. Results come back through the implemented callbacks: onDspInfosBack and
 * onDspFail for the plan, onInterstitialShow and onInterstitialReady for each created ad, and the
 * AdViewListener events, which are forwarded on the main thread. Fields such as showIndex,
 * groupIndex, currentPrice and the two maps are shared across these callbacks, so load must run
 * before show, and destroy resets them.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.open.ad.cloooud.core.CloooudAdHelper;
import com.open.ad.polyunion.listener.AdViewListener;
import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.AdView;
import com.open.ad.polyunion.view.InterstialAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.core.AdCache;
import ad.core.AdCacheManager;
import ad.core.AdRecord;
import ad.core.ConfigStore;
import ad.core.DspInfo;
import ad.core.ThreadPools;
import com.open.ad.polyunion.bean.AdShowInfo;
import com.open.ad.polyunion.listener.LoadCallback;
import ad.core.Logger2;

public class InterstitialAdLoader implements InterstitialListener, DspRequestCallback, AdViewListener {

	/**
	 * Shared by every callback. It is created lazily in loadFromCache and cancelled once a winner
	 * is reported or failure is notified; onInterstitialReady ignores results once it reports
	 * isTimedOut.
	 */
	public AdRequestManager requestTimer;

	public AdViewListener adViewListener;
	public AdCache adCache;
	public int adType = 0;
	public Long startTime = null;
	/**
	 * Ads of the group being requested now. showIndex counts how many of them have reported, so
	 * showIndex >= dspAds.size() means the whole group has finished.
	 */
	public List<AdPlan.AdItem> dspAds = new ArrayList<>();
	/**
	 * Read by checkInterrupted before each requestAll. retryOrFail clears it when no further group
	 * can be tried.
	 */
	public AtomicBoolean isAdRunning = new AtomicBoolean(true);
	public AdRequestConfig requestConfig;

	public List<AdRecord> failLogs = new ArrayList<>();

	public AdPlan.AdItem currentAdData;
	public List<List<AdPlan.AdItem>> adGroups; // 广告组列表
	public int groupCount = 0; // 当前组总数
	public int groupIndex = 0; // 当前请求的组的索引
	public boolean destroyed = false;
	public int showIndex = 0;

	public WeakReference<Activity> activityRef;

	public InterstialAd currentAd;

	/**
	 * Ads that loaded, keyed by price, so two ads with an equal price overwrite each other.
	 * currentPrice is the key of the winning entry.
	 */
	public final ConcurrentHashMap<Float, InterstialAd> cacheAds = new ConcurrentHashMap<>();
	/**
	 * Ads that passed the layoutType 2, priority 1 and price-above-retryCount test. They join
	 * cacheAds only through mergeCacheAds at the end of a round.
	 */
	public final ConcurrentHashMap<Float, InterstialAd> candidateAds = new ConcurrentHashMap<>();

	/**
	 * Highest price seen so far and the lookup key for the winner. The reported price is this
	 * value times the settle rate: 100 at rate 0.8 gives onAdReady(80).
	 */
	public float currentPrice;
	/**
	 * Compared with the item's retry count in mergeCacheAds, and with currentPrice in show to
	 * decide whether the cached ad is consumed.
	 */
	public float maxDspPrice = 0;
	public CloooudAdHelper adxSplashAd;

	// 1: 正常请求, 3: 缓存请求
	public int state = 1;
	public AdPoolManager adCacheManager;
	public DspInfo dspError;
	public AdPlan dspResponse;
	/**
	 * While true, onInterstitialShow drops every event.
	 */
	public final AtomicBoolean isShowedAd = new AtomicBoolean(false);

	/**
	 * The activity is held weakly so this loader does not keep it alive. Nothing is requested
	 * until load.
	 */
	public InterstitialAdLoader(Activity activity, AdViewListener listener) {
		activityRef = new WeakReference<>(activity);
		this.adViewListener = listener;
		adCacheManager = new AdPoolManager();
	}


	/**
	 * Resets the per-request price, index and winner map before any cache lookup, so results from
	 * an earlier load cannot win this one.
	 */
	public void load(AdView adView, AdRequestConfig adRequestConfig) {
		this.requestConfig = adRequestConfig;
		this.adType = adRequestConfig.getAdType();
		this.isAdRunning.set(true);
		cacheAds.clear();
		candidateAds.clear();
		this.maxDspPrice = 0;
		this.currentPrice = 0;
		this.showIndex = 0;

		loadFromCache();
	}

	/**
	 * Uses state 1 for a plain request and state 3 when a ready cached ad exists. onDspInfosBack
	 * later routes the plan response by this state.
	 */
	public void loadFromCache() {
		try {
			state = 1;
			if (activityRef == null) {
				notifyFailed("activity == null");
				return;
			}
			if (requestTimer == null) {
				requestTimer = new AdRequestManager();
			}

			String slotId = requestConfig.getSlotId();
			// Any of these conditions skips the cache entirely and makes a plain request with
			// state 1.
			if (TextUtils.isEmpty(slotId)
					|| AdCacheManager.getInstance().cacheMap == null
					|| AdCacheManager.getInstance().cacheMap.size() == 0
					|| !requestConfig.isCacheEnabled() ) {
				if (adCacheManager != null) {
					adCacheManager.loadAd(activityRef.get(), requestTimer, requestConfig, slotId, 1, this);
				}
				return;

			}

			// 获取缓存配置
			adCache = AdCacheManager.getInstance().cacheMap.get(requestConfig.getSlotId());

			// 当前配置无缓存
			if (adCache == null) {
				state = 1;
			} else {
				// 获取有有效广告
				InterstialAd cacheAd = null;
				// Expired ads are dropped first, then only the first ad in the max-price list is
				// considered.
				if(adCache.getAdMap()!=null){
					if (adCacheManager != null) {
						adCacheManager.removeExpiredAds(adCache);
					}
					if (adCache.getAdMap() != null && adCache.getAdMap().size() > 0) {
						List<InterstialAd>  ads = adCache.getAdMap().get(adCache.getMaxPrice());
						if (ads != null && ads.size() > 0)
							cacheAd = ads.get(0);
					}
				}
				// 取不到广告,去请求,并且放回缓存,状态标记为正常请求
				if (cacheAd == null) {
					if (adCacheManager != null) {
						adCacheManager.loadAd(activityRef.get(), requestTimer, requestConfig, slotId, 1, this);
					}
					return;
				}
				// 判断当前缓存是否由效
				if (!cacheAd.isAdReady()) {
					// 上报失效广告
					AdReporter2.getInstance().onAdProgress(cacheAd.getDspInfo(), 1, System.currentTimeMillis());
					reportCacheState(true);
					// 获取另一个广告
					loadFromCache();
					return;
				}
				// ---------------------获取到有效广告--------
				// 将广告放入展示列表,标记为缓存请求状态
				currentPrice = adCache.getMaxPrice();
				cacheAds.put(currentPrice, cacheAd);
				// 将该广告作为当前展示广告
				currentAd = cacheAd;
				state = 3;

			}
			if (adCacheManager != null) {
				adCacheManager.loadAd(activityRef.get(), requestTimer, requestConfig, slotId, state, this);
			}

		} catch (Exception ex) {
			notifyFailed("gainCache:" + ex.getMessage());
			ex.printStackTrace();
		}
	}

	// 通知单个广告加载成功其价格
	@Override
	public void onAdReady(final int price) {

		ThreadUtil.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (adViewListener != null)
					adViewListener.onAdReady(price);
				if (currentAd != null) {
					AdReporter2.getInstance().reportReqExpose(currentAd.getDspInfo());
				}
			}
		});

	}

	/**
	 * Handles a finished group. With no ads it fails outright. With groups left it moves to the
	 * next one: for 3 groups, finishing group 0 gives groupIndex 1 and groupCount 2, so group 1 is
	 * requested, and finishing group 2 fails. If showIndex is still below the group size, ads are
	 * pending and nothing happens.
	 */
	public void retryOrFail(String msg) {
		try {
			if (dspAds == null || dspAds.size() == 0) {
				isAdRunning.set(false);
				notifyFailed(msg);
			} else if (adGroups != null && showIndex >= dspAds.size()) {
				groupIndex++;
				groupCount--;
				boolean flag = groupCount > 0 && groupIndex < adGroups.size();
				if (flag) {
					showIndex = 0;
					dspAds = adGroups.get(groupIndex);
					requestAll();
				} else {
					isAdRunning.set(false);
					notifyFailed(msg);
				}
			} else if (showIndex >= dspAds.size()) {
				notifyFailed(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public synchronized void onInterstitialShow(final AdPlan.AdItem dspInfo, final InterstialAd interstialAd, final String msg,
	                                            final boolean isFailed, final int eventType) {
		if (isShowedAd.get()) return;
		ThreadUtil.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (requestTimer == null || dspAds == null) {
					showIndex++;
					return;
				}

				if (eventType == 0) {
					showIndex++;
				}

				// A null ad acts only once the whole group has reported. It closes the round if
				// anything was collected, and otherwise tries the next group or fails.
				if (interstialAd == null) {
					if (showIndex >= dspAds.size()) {
						boolean flag = cacheAds.size() > 0 || candidateAds.size() > 0;
						if (flag) {
							onInterstitialReady(dspInfo, null);
						} else {
							retryOrFail(msg);
						}
					}
				} else {
					onInterstitialReady(dspInfo, interstialAd);
				}
			}
		});
	}

	@Override
	public void onInterstitialReady(final AdPlan.AdItem dspInfo, final InterstialAd interstialAd) {

		// 收集当前成功广告,比较当前广告价格,并且选出旗鼓相当的广告出价最高的一个为当前广告
		try {

			if (requestTimer.isTimedOut()) {
				return;
			}
			if (dspInfo == null) {
				return;
			}

			if (interstialAd != null) {
				// 收集所有广告
				if (currentPrice < dspInfo.getPrice()) {
					currentPrice = dspInfo.getPrice();
				}
				cacheAds.put(dspInfo.getPrice(), interstialAd);
			}
			// 收集暂时候选广告
			if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1 && dspInfo.getPrice() > dspInfo.getRetryCount()) {
				maxDspPrice = dspInfo.getPrice();
				if (interstialAd != null) {
					candidateAds.put(dspInfo.getPrice(), interstialAd);
				}
			}

			// No decision is made until every ad in the current group has reported.
			if (showIndex >= dspAds.size()) {

				if (dspResponse.getSceneType() == 2) {
					// 如果存在候选广告,则收集为最终广告
					mergeCacheAds(dspInfo);
					InterstialAd bestAd = cacheAds.get(currentPrice);
					int prioroty = 0;
					if (bestAd != null && bestAd.getDspInfo() != null)
						prioroty = bestAd.getDspInfo().getPriority();
					// 如果当前是平台优选广告,并且有广告组并且有更加高价格的服务端兜底,则采用服务端广告
					if (cacheAds.size() == 1 && prioroty == 1 && groupCount > 0 && adGroups != null && groupIndex < adGroups.size() - 1) {

						dspAds = adGroups.get(groupIndex + 1);
						if (dspAds != null && dspAds.size() > 0 && bestAd.getDspInfo().getPrice() < dspAds.get(0).getPrice()) {
							candidateAds.put(bestAd.getDspInfo().getPrice(), bestAd);
							showIndex = dspAds.size();
							currentPrice = 0;
							cacheAds.clear();
							retryOrFail("Request data is null");
							return;
						}

					}
				}
				showCached();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onInterstitialClosed() {
	}

	/**
	 * Sends a bid notification to every collected ad, marking only the entry whose key equals
	 * currentPrice as the winner.
	 */
	public final void updateShowState(ConcurrentHashMap<Float, InterstialAd> ads) {
		for (Float key : ads.keySet()) {
			InterstialAd ad = ads.get(key);
			if (ad != null) {
				ad.sendBidNotification(currentPrice == key, 1);
			}
		}
	}

	/**
	 * Passes the cached ad and slot to the pool, with isFailed marking whether it counts as
	 * failed.
	 */
	public void reportCacheState(boolean isFailed) {
			if (adCacheManager != null)
				adCacheManager.consumeShownAd(adCache, requestConfig.getSlotId(), isFailed);
	}

	/**
	 * Shows only for the two listed ad types and only on a live activity. It then consumes the
	 * cached ad when it came from cache (state 3) and outbid maxDspPrice. If caching is enabled,
	 * it starts a refill load in mode 4 with a timeout of at least 10 seconds, so a 5000 ms
	 * timeout on the shared config becomes 10000.
	 */
	public void show(Activity activity) {
		ThreadUtil.runOnMainThread(new Runnable() {
			@Override
			public void run() {

				if (adType == 20151020 || adType == 20151022) {
					if (currentAd != null && activity != null && !activity.isFinishing()) {
						currentAd.show(activity);
					}
				} else {
					Logger2.e("other type can't show()");
				}

				if (state == 3 && currentPrice > maxDspPrice) {
					reportCacheState(true);
				}

				if (requestConfig.isCacheEnabled() && activity != null) {
					if (requestConfig.getRequestTimeout() < 10 * 1000) {
						requestConfig.setRequestTimeout(10 * 1000);
					}
					// 提前
					new InterstitialCacheLoader(activity, requestConfig, 4, null);
				}
			}
		});
	}

	@Override
	public void onAdClick() {
		ThreadUtil.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (adViewListener != null) {
					adViewListener.onAdClick();
				}
			}
		});
		if (adxSplashAd != null && adxSplashAd.isEnabled()) {
			Logger2.i("adx 补 SplashAd onAdClicked 点击");
			adxSplashAd.reportClick();
		}
	}

	@Override
	public void onAdDismissed(final String msg) {
		ThreadUtil.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (adViewListener != null) {
					adViewListener.onAdDismissed(msg);
				}
			}
		});
	}

	@Override
	public void onAdFailed(final String msg) {
		ThreadUtil.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (adViewListener != null) {
					adViewListener.onAdFailed(msg);
				}
			}
		});
	}

	@Override
	public void onAdShow(final AdShowInfo adShowInfo) {
		ThreadUtil.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (adViewListener != null) {
					adViewListener.onAdShow(adShowInfo);
				}
			}
		});

		// ADX补发展示
		if (adxSplashAd != null && adxSplashAd.isEnabled()) {
			Logger2.i("adx 补 SplashAd setAdImpression 展示");
			View view = new FrameLayout(activityRef.get());
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			view.setLayoutParams(params);
			adxSplashAd.reportImpression(view);
		}

	}

	@Override
	public void setListener(AdViewListener listener) {
		this.adViewListener = listener;
	}


	/**
	 * notify ad failed
	 */
	public void notifyFailed(final String msg) {
		// Cancels the timer, reports the failure, then starts the same refill load as show. The
		// listener is set to null afterward, so later events from this load reach no one, and
		// showCached will refuse to run.
		ThreadPools.postToMain(new Runnable() {
			@Override
			public void run() {
				try {
					if (requestTimer != null) {
						requestTimer.cancelTimer();
					}

					if (adViewListener != null) {
						adViewListener.onAdFailed(msg);
					}

					if (requestConfig.isCacheEnabled() && activityRef != null) {
						if (requestConfig.getRequestTimeout() < 10 * 1000) {
							requestConfig.setRequestTimeout(10 * 1000);
						}
						new InterstitialCacheLoader(activityRef.get(), requestConfig, 4, null);
					}
					adViewListener = null;
				} catch (Exception e) {
					Logger2.e(e);
				}

			}
		});
	}

	/**
	 * The new ad is not stored. It reports back through this object, passed as both bridge
	 * listener and view listener, and appends failures to the shared failLogs.
	 */
	public void createInterstitial(final AdPlan.AdItem dspInfo) {

		if (activityRef == null) {
			notifyFailed("Context empty");
			return;
		}

		new InterstialAd(activityRef.get(), this, this, requestConfig, dspInfo, failLogs, requestConfig.getWidthDp(), requestConfig.getHeightDp());

	}

	@Override
	public void onDspFail(int eventType, final String msg, DspInfo dspError) {
		this.dspError = dspError;
		if (requestTimer != null) {
			requestTimer.cancelTimer();
		}
		if (eventType == 40000) {

			showCached();
		} else {
			// 有缓存广告
			if (currentAd != null && adCacheManager != null && currentAd.isAdReady() && adCache != null && adCache.getAdMap() != null) {

				dspAds = null;
				int pr = (int) (currentPrice * ConfigStore.getSettleRate(activityRef.get()));
				onAdReady(pr);

			} else {
				if (adViewListener != null) {
					adViewListener.onAdFailed(msg);
				}
			}
		}

	}

	@Override
	public void onDspInfosBack(final AdPlan dspResponse, final long time, String errorCode, DspInfo dspError) {

		try {
			if (failLogs == null)
				failLogs = new ArrayList<>();
			failLogs.clear();
			this.dspResponse = dspResponse;
			this.dspError = dspError;
			requestConfig.setCache(false);
			// 缓存所有请求返回数据到内存
			AdCacheManager.getInstance().cacheSlots(dspResponse, requestConfig);
			// 服务端折叠结束
			if (!TextUtils.isEmpty(errorCode) && errorCode.equals("900011")) {
				if (requestTimer != null) {
					requestTimer.cancelTimer();
				}
				state = 1;
				loadFromCache();
				return;
			}

			if (state == 1) {
				handleFirstResponse(dspResponse);
			} else if (state == 3) {
				handleResponse(dspResponse);
			}
			//SortIndex  sort_index  0.程序化优先   1.adx优先
			if (dspResponse.getSortIndex() == 1) {
				adxSplashAd = new CloooudAdHelper(activityRef.get(), dspResponse.dspSlotId, requestConfig.getWidthDp(), requestConfig.getHeightDp());
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Uses only the first list of item groups, and groupCount is its size. For sceneType 2,
	 * bidding items are appended to the first group's own list. maxDspPrice is taken from the last
	 * group's head ad when that ad has priority 1. Every group is assumed to be non-empty.
	 */
	public final void handleFirstResponse(AdPlan dspResponse) {

		if (dspResponse.getItemGroups() != null && dspResponse.getItemGroups().size() > 0) {
			adGroups = dspResponse.getItemGroups().get(0);
			groupCount = dspResponse.getItemGroups().get(0).size();
			groupIndex = 0;

			dspAds = adGroups.get(0);
			// 数据是竞价广告
			if (dspResponse.getSceneType() == 2 && dspResponse.getItems() != null && dspResponse.getItems().size() > 0) {
				// 代码位在广告组中也同时添加启用程序化兜底
				dspAds.addAll(dspResponse.getItems());
			}

			// 暂存最后一组的广告的最高价格,用于衡量自身竞价和次优广告的对比
			if (adGroups.get(adGroups.size() - 1).get(0).getPriority() == 1) {
				maxDspPrice = adGroups.get(adGroups.size() - 1).get(0).getPrice();
			}

			requestAll();
		} else {

			// 数据是竞价广告
			if (dspResponse.getSceneType() == 2 && dspResponse.getItems() != null && dspResponse.getItems().size() > 0 && dspAds != null) {
				dspAds.addAll(dspResponse.getItems());
				requestAll();
			} else {
				if (adViewListener != null) {
					adViewListener.onAdFailed("返回数据为空");
				}
			}
		}
	}

	/**
	 * Handles state 3, where a cached ad is already held. dspAds is rebuilt from the response, and
	 * the first item's weight becomes the larger of the cache price and its own: a cache of 12
	 * against an item of 10 gives 12.
	 */
	public final void handleResponse(AdPlan dspResponse) {
		if (dspAds == null) {
			dspAds = new ArrayList<>();
		}
		dspAds.clear();
		// 服务端折叠合入
		if (dspResponse.getSceneType() == 2 && dspResponse.getItems() != null && dspResponse.getItems().size() > 0) {
			currentAdData = dspResponse.getItems().get(0);

			float maxPrice = adCache.getMaxPrice();
			currentAdData.setWeight(maxPrice > currentAdData.getPrice() ? maxPrice : currentAdData.getPrice());
			dspAds.addAll(dspResponse.getItems());
			requestAll();
		}
		// 服务端兜底,走默认逻辑,服务没有兜底可缓存的话,默认走缓存逻辑
		else if (dspResponse.getItems() != null && dspResponse.getItems().size() > 0 && dspResponse.getItems().get(0) != null
				&& dspResponse.getItems().get(0).getAdMarkupValue().equals("0") && dspResponse.getItems().get(0).getSubSlotId().equals("0")) {
			currentAdData = dspResponse.getItems().get(0);
			maxDspPrice = currentAdData.getPrice();
			float maxPrice = adCache.getMaxPrice();
			currentAdData.setWeight(maxPrice > currentAdData.getPrice() ? maxPrice : currentAdData.getPrice());
			dspAds.addAll(dspResponse.getItems());
			requestAll();

		} else {
			// 有缓存广告
			if (currentAd != null && adCacheManager != null) {

				dspAds = null;
				if (adCache != null && adCache.getAdMap() != null) {
					List<InterstialAd> ads = adCache.getAdMap().get(adCache.getMaxPrice());
					if (ads != null && ads.size() > 0)
						currentAd = ads.get(0);
				}
				if (requestTimer != null) {
					requestTimer.cancelTimer();
				}
				int pr = (int) (currentPrice * ConfigStore.getSettleRate(activityRef.get()));
				onAdReady(pr);
			}
		}
	}


	/**
	 * On the main thread, currentAd is destroyed only when it is not ready. The references are
	 * dropped so later callbacks find no listener or activity, and destroyed is recorded for the
	 * interruption log.
	 */
	public void destroy() {

		ThreadUtil.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (requestTimer != null) {
					requestTimer.cancelTimer();
				}
				if (currentAd != null && !currentAd.isAdReady()) {
					currentAd.destroy2();
				}

				if (cacheAds != null) {
					cacheAds.clear();
				}
				if (candidateAds != null) {
					candidateAds.clear();
				}
				currentAd = null;
				adViewListener = null;
				activityRef = null;
				destroyed = true;
			}
		});

	}

	// 是否因为超时而中断的
	public final boolean checkTimeout() {
		// On timeout, a failure record is logged for the last ad data handled and failure is
		// notified. A true result tells requestAll to stop.
		if (requestTimer != null && requestTimer.isTimedOut()) {
			if (failLogs == null) {
				failLogs = new ArrayList<>();
			}
			if (currentAdData != null) {
				AdRecord failLog = new AdRecord(currentAdData.getPlanAppId(), currentAdData.getSlotId(),
						"合并接口调用超时", "CloooudSDK", currentAdData.getFailCount(), currentAdData.getShowCount(), currentAdData.getPrice());
				failLogs.add(failLog);
			}
			notifyFailed("请求超时");
			return true;
		}
		return false;
	}


	// 取消广告请求标志,以避免接口发送回调时继续操作
	public final boolean checkInterrupted() {
		// Once isAdRunning is cleared, a failure record that includes the destroyed flag is logged
		// and failure is notified.
		if (!isAdRunning.get()) {
			if (currentAdData != null) {
				AdRecord failLog = new AdRecord(currentAdData.getPlanAppId(), currentAdData.getSlotId(),
						"STOP_REQUESTAD,isAdDestroyed: " + destroyed, "CloooudSDK", currentAdData.getFailCount(), currentAdData.getShowCount(), currentAdData.getPrice());
				if (failLogs == null) {
					failLogs = new ArrayList<>();
				}
				failLogs.add(failLog);
			}
			notifyFailed("请求被中断");
			return true;
		}
		return false;
	}

	/**
	 * Creates an ad for every entry of the current group in order, and their results arrive
	 * asynchronously. startTime is set only once, on the first ad of the first group requested.
	 */
	public final void requestAll() {
		try {
			if (dspAds == null || dspAds.size() == 0) {
				notifyFailed("40001 dsp返回数据为空");
				return;
			}
			if (checkTimeout() || checkInterrupted()) {
				return;
			}
			for (int i = 0; i < dspAds.size(); i++) {
				currentAdData = dspAds.get(i);
				if (startTime == null) {
					startTime = System.currentTimeMillis();
				}
				initDspAd(currentAdData);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void initDspAd(final AdPlan.AdItem dspInfo) {
		try {
			// If the ad's platform is not initialized, it is initialized first and the ad is
			// created in the success callback. On failure nothing is created and the ad counts as
			// failed.
			if (dspInfo.getSource().isInitialized()) {
				createInterstitial(dspInfo);
			} else {
				SdkInitializer.getInstance().initPlatform(activityRef.get(), dspInfo, new LoadCallback() {
					@Override
					public void success(AdPlan.AdItem item) {
						createInterstitial(item);
					}

					@Override
					public void fail(int code, String msg) {
						onInterstitialShow(dspInfo, null, msg, true, 0);
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// 展示当前优质缓存广告
	public final void showCached() {
		// A listener is required, because the settled price is delivered through onAdReady.
		if (adCacheManager == null || cacheAds.size() == 0 || adViewListener == null) {
			notifyFailed("null or AdTimeout");
			return;
		}
		// The winner is looked up by currentPrice. The loader registers itself as the ad's
		// listener so click and show events are forwarded, and the timer is cancelled before the
		// bid notices go out.
		currentAd = cacheAds.get(currentPrice);

		if (currentAd != null) {
			currentAd.setAdViewListener(this);
			if (requestTimer != null) {
				requestTimer.cancelTimer();
			}
			// 此步提前,防止渲染比发送广播快的情况(现象引起价格高的排到后面)
			updateShowState(cacheAds);

			int pr = (int) (currentPrice * ConfigStore.getSettleRate(activityRef.get()));
			onAdReady(pr);

		} else {
			notifyFailed("null or AdTimeout");
		}

	}

	// 将优质缓存广告放入已知广告池
	public final void mergeCacheAds(AdPlan.AdItem dspInfo) {
		// 是否需要合入暂缓广告? 如果是,夺取冠军,将暂缓广告合入广告池
		if (candidateAds.size() > 0 && maxDspPrice > dspInfo.getRetryCount()) {
			for (Float price : candidateAds.keySet()) {
				InterstialAd interstialAd = candidateAds.get(price);
				if (interstialAd != null) {
					cacheAds.put(price, interstialAd);
					if (currentPrice < price) {
						currentPrice = price;
					}
					if (maxDspPrice < price) {
						maxDspPrice = price;
					}
				}
			}
			candidateAds.clear();
		}

	}
}
