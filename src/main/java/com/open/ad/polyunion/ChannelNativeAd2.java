/*
 * Dispatches one configured ad item to the loader for its ad source and relays the outcome to a
 * RealTimeRequestCallback. startLoad picks a loader by source, channel id and sort key. The
 * loaders, inherited from NativeObject, end in deliverResponses on success or onFailed2 on
 * failure. Both cancel the pending timeout first and write a result string into the AdRecord
 * before calling the callback. The loadFinished flag shared with the timeout decides whether a
 * late success is marked as a timeout.
 */
package com.open.ad.polyunion;

import android.content.Context;

import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.NativeObject;

import java.util.List;

import ad.core.AdRecord;
import ad.core.ThreadPools;
import ad.core.Logger2;

public class ChannelNativeAd2 extends NativeObject {

	/**
	 * May be null; every use is guarded, so with a null callback the loads run and report nothing.
	 */
	public final RealTimeRequestCallback callback;

	public ChannelNativeAd2(RealTimeRequestCallback callback,
                               AdRequestConfig mAdRequestConfig, int screenWidth, boolean mIsFixDspPrice) {
		super(mAdRequestConfig, null,  mIsFixDspPrice);
		this.callback = callback;
	}

	@Override
	public void startLoad(final Context context, final AdPlan.AdItem item, final int viewWidth, final AdRecord record) {
		try {
			Logger2.i("mChannel.getAdSource() 开始请求" + item.getSource().getName() + ",renderType = " + item.getChannelId());
			
			// Channel id 0 mostly selects the template (express) loader, and any other id selects
			// the self-rendered or feed loader; viewWidth is passed through as the width.
			switch (item.getSource()) {
			case IFLY:
				// 科大讯飞
				if (item.getChannelId() == 1) {
					loadIFlyNativeAd(context, item, record, true, viewWidth);
				}else{
					if (callback != null) {
						ThreadPools.postToMain(new Runnable() {
							@Override
							public void run() {
								callback.realTimeRequestFailure(record, "IFLY NO EXPRESS AD！ 讯飞目前不支持模板广告！");
							}
						});
					}
				}

				break;

			case KUAISHOU:
				// 快手
				if (item.getChannelId() == 0 && item.getSortKey() != 1) {
					loadKsFeedAd(context, item, record,true, viewWidth);
				} else {
					if(item.getSortKey() == 1) {
						loadKsDrawAd(context, item, record, true, viewWidth);
					} else {
						loadKsNativeAd(context, item, record,true, viewWidth);
					}
				}
				break;

			case CLOOOUD:
				// C云端
				loadCNativeVideoAd(context, item, record,true, viewWidth);
				break;

			case TOUTIAO:
				// 头条
				if (item.getChannelId() == 0 && item.getSortKey() != 1) {
					loadTtExpressAd(context, item, record,true, viewWidth);
				} else {
					if (item.getSortKey() == 1) {//常规形式的draw广告
						loadTtDrawFeedAd(context, item, record, true, viewWidth);
					} else {
						loadTtFeedAd(context, item, record, true, viewWidth);
					}
				}
				break;

			case BBS:
				loadBbtNativeAd(context, item, record, true, viewWidth);
				break;

			case MX:
				// 秒旋
				if (item.getChannelId() == 0) {
					loadQyExpressAd(context, item, record,true, viewWidth);
				} else {
					loadQySelfRenderAd(context, item, record,true, viewWidth);
				}
				break;

			case TAKU:
				// taku
				loadAtNative(context, item,  record,true, viewWidth);
				break;

			case GDT:
				// 腾讯
				if (item.getChannelId() == 0) {
					loadGdtExpressAd(context, item, record,true, viewWidth);
				} else {
					loadGdtSelfRenderAd(context, item, record,true, viewWidth);
				}
				break;

			case BAIDU:
				// 百度
				if (item.getChannelId() == 0) {
					loadBaiduExpressAd(context, item, record, viewWidth);
				} else {
					loadBaiduFeedAd(context, item, record,true, viewWidth);
				}
				break;

			case WIND:
				loadSigmobNativeAd(context, item, record, viewWidth);
				break;

			case TANX:
				// 阿里
				if (item.getChannelId() == 0) {
					loadTanxExpressAd(context, item, record, viewWidth);
				} else {
					loadTanxNativeAd(context, item, record,true, viewWidth);
				}
				break;

			case JD:
				// 京东
				if (item.getChannelId() == 0) {
					loadJdFeedAd(context, item, record, viewWidth);
				} else {
					loadJdNativeAd(context, item, record, viewWidth);
				}
				break;
			case QM:
				if (item.getChannelId() == 0) {
					loadQmExpressAd(context, item, record, viewWidth);
				}else {
					loadQmNativeAd(context, item, record, viewWidth);
				}
				break;

            case BWT:
                if (item.getChannelId() == 0) {
                    loadBwtExpressAd(context, item, record, viewWidth);
                }else {
                    loadBwtSelfRenderAd(context, item, record, viewWidth);
                }
                break;
			case ZJ:
				if (item.getChannelId() == 0) {
					loadZjExpressAd(context, item, record, viewWidth);
				}else {
					loadZjNativeAd(context, item, record, viewWidth);
				}
				break;
			default:
				// Unknown sources fail synchronously on the calling thread, unlike the IFLY case,
				// which posts its failure.
				if (callback != null) {
					callback.realTimeRequestFailure(record, "Request data is null");
				}
				break;
			}
		} catch (Exception e) {
			 // An exception here is printed and reported to the callback as a failure.
			 e.printStackTrace();;
			 onFailed2(record, "startLoad exception: " + e.getMessage());
		}
	}

	@Override
	public void deliverResponses(final Context context,
			final AdRecord mRequestInfo, final List nativeAdsResponses,final int type,
									final AdPlan.AdItem requestAdItem, int retryCount) {
		// The timeout is cancelled before anything else so it cannot fire during delivery.
		cancelTimeout();

		try{

			Logger2.i("KS NativeExpressAd onADLoaded 请求成功222");

			// loadFinished already set means the timeout ran first. The ads are still delivered,
			// and the flag is passed to the callback so it can treat them as late.
			if (loadFinished.get()){//说明已经超时
				mRequestInfo.setResult("TimeOut");
			}else{
				mRequestInfo.setResult("success");
			}

			// An empty list counts as failure, and the result string written above is replaced
			// by the failure message.
			if (context == null || nativeAdsResponses == null || nativeAdsResponses.size() == 0 || requestAdItem == null) {
				mRequestInfo.setResult("nativeAdsResponses data is null");
				if (callback != null) {
					callback.realTimeRequestFailure(mRequestInfo, "nativeAdsResponses data is null");
				}

				return;
			}

			mRequestInfo.setPlacementId(requestAdItem.getPlacementId());

			onAdsLoaded(context, nativeAdsResponses);

			mRequestInfo.setAdCount(nativeAdsResponses.size());
			Logger2.i("KS NativeExpressAd onADLoaded 请求成功333" + (callback !=null));
			if(callback != null){
				// The price reported is the item's configured price, not the weight set by
				// NativeAdLoader.
				callback.realTimeRequestSucceed(nativeAdsResponses, mRequestInfo, requestAdItem.getPrice(),loadFinished.get());
			}
		}catch (Throwable e){}

	}

	@Override
	public void onFailed2(AdRecord requestInfo, String errMsg) {
		cancelTimeout();

		// With no record, the failure is reported with null and a fixed message instead of errMsg.
		if (requestInfo == null) {
			if (callback != null) {
				callback.realTimeRequestFailure(null,"requestInfo data is null");
			}

		} else {
			requestInfo.setResult(errMsg);

			if (callback != null) {
				callback.realTimeRequestFailure(requestInfo, errMsg);
			}

		}
	}


}
