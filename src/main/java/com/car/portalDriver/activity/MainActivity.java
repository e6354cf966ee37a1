/*
 * Runs the driver app's main screen: a four-page ViewPager driven by a bottom navigation bar, plus
 * the start-up work that runs once a user is known. With a saved user, onCreate calls initOnCreate
 * directly. With none, it first checks the launching intent for partner extras and resolves the
 * partner binding through an RxJava chain before initialising. Delayed start-up steps are chained
 * through the static MyHandler, each message scheduling the next, and most flags and settings live
 * in the default MMKV store. onResume re-checks login and partner state and refreshes system info
 * and notices once per cycle, while onDestroy dismisses dialogs and releases push, IM, receiver
 * and Rx resources.
 */
package com.car.portalDriver.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.alert.OverloadWarningConsumer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.car.portalDriver.activity.service.TtsForegroundService;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.MainBinding;
import com.car.portalDriver.dialog.ActiveDialog;
import com.car.portalDriver.dialog.GoodsCommandDialog;
import com.car.portalDriver.dialog.IndexNoticeDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.AppVote;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.DBVersionEntity;
import com.car.portalDriver.entity.DriverStatus;
import com.car.portalDriver.entity.FunctionEnabledResp;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.entity.IndexNoticeInfo;
import com.car.portalDriver.entity.MessageEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.db.FootPrintDb;
import com.car.portalDriver.entity.event.EventEnableSetting;
import com.car.portalDriver.entity.event.EventSubscribeMessage;
import com.car.portalDriver.entity.heli.UserBaseInfoVo2;
import com.car.portalDriver.even.AppForegroundEvent;
import com.car.portalDriver.fragment.DriverPersonFragment;
import com.car.portalDriver.fragment.GoodsInfoFragmentNew;
import com.car.portalDriver.fragment.MainBaseFragment;
import com.car.portalDriver.fragment.PairedListFragment;
import com.car.portalDriver.fragment.main.SubscribeRouteFm;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.location.BaiduLoc;
import com.car.portalDriver.location.HmcLoc;
import com.car.portalDriver.mimc.common.IMUserManager;
import com.car.portalDriver.mimc.ui.ConversationActivity;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.GoodsService;
import com.car.portalDriver.service.PartnerService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.MyDBUtil;
import com.car.portalDriver.util.OtherUtils;
import com.car.portalDriver.util.PowerSupplyUtil;
import com.car.portalDriver.util.PushMessageUtilNew;
import com.car.portalDriver.util.SharedPreferenceUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.DataBaseCopyUtil;
import com.car.portalDriver.util.DateTimeUtil;
import com.car.portalDriver.util.DownloadPathUtil;
import com.car.portalDriver.util.NewGoodsTracker;
import com.car.portalDriver.util.RingtonePlayer;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.ClipboardUtil;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.BeanPopulator;
import com.car.portalDriver.util.RomUtils2;
import com.car.portalDriver.util.DebugLog;
import com.car.portalDriver.util.Md5Util;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.internal.LinkedTreeMap;
import com.hjq.permissions.XXPermissions;
import com.beltatix.baidumap.sdk.HmcNaviFacade;
import com.beltatix.baidumap.sdk.NaviSdkManager;
import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.applinking.AGConnectAppLinking;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushReceiver;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.xiaomi.mimc.MIMCUser;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 功能描述: 主页面
 */
@SuppressLint({ "NewApi", "HandlerLeak" })
public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

	private static final String TAG = "MainActivity";

	// Message codes for MyHandler.handleMessage; codes 7 and 8 are used there as bare literals
	// that relay towards CDBC_OPEN in 200 ms steps.
	private static final int CDBC_OPEN = 1;
	private static final int SUBSC_PATH = 2;
	private static final int INIT_DELAY = 3;
	private static final int SHOW_POPOVER = 4;
	private static final int INIT_MOB = 6;



	// 持有静态Activity引用以便于关闭操作
	private static WeakReference<MainActivity> sActivityRef;

	// Only read in onDestroy, where it is interrupted if still alive and then cleared.
	private Thread subscribeThread;

	private MaterialDialog tipsDialog;
	// Holds every Rx subscription started here; onDestroy clears it and then disposes it, after
	// which anything added is disposed at once.
	private final CompositeDisposable compositeDisposable = new CompositeDisposable();

	private GoodsCommandDialog goodsCommandDialog;

	private IndexNoticeDialog indexNoticeDialog;

	// Badge image looked up in initFragmentTabs; it starts hidden and is shown or hidden by type 3
	// events in subscribeEvent. It stays null until initOnCreate has run.
	private ImageView msgBadgeView;
	// Bottom navigation item last checked by onPageSelected; while null, menu item 0 is treated as
	// the previously checked one.
	private MenuItem menuItem;
	private MainBinding binding;
	// Server database version from the last checkDBVersion reply; processDownDb saves it as
	// DB_VERSION only after the downloaded file passes the MD5 comparison.
	private int version;

	// 更新数据库相关
	private String db_sub_url;

	// 监听tab切换需要维护的变量
	private final List<MainBaseFragment> tabs = new ArrayList<>(4);
	// Static so the receiver registered in initAfter can be unregistered from any instance; the
	// flag becomes true only after registerReceiver returned without throwing.
	private static NetworkStatusReceiver networkStatusReceiver;
	private static boolean networkStatusReceiverRegistered;
	// True while a partner bind check is in flight; checkPartnerUserBind returns early while it is
	// set, and onResume skips its login and refresh branch.
	private final AtomicBoolean isPartnerPull = new AtomicBoolean(false);
	// Set by the first initOnCreate call, so later calls from checkBind_2, the bind error handler
	// or onCreate do nothing.
	private final AtomicBoolean isInit = new AtomicBoolean(false);
	// active
	private AppVote appNameVote;
	// Dialog shown by loadActive; onDismissListener clears this field, and onDestroy dismisses it
	// if it is still showing.
	private ActiveDialog voteDialog;
	// 定义 MIMCUser 对象
	MIMCUser imUser;
	// 推荐人
	private MaterialDialog recommendDialog;
	private MaterialDialog recommendTipsDialog;
	private MaterialDialog qrCodeDialog;

	private MaterialDialog queryDialog;
	private MaterialDialog queryErrorDialog;

	// Reused for the camera permission reminder, and replaced by a fresh instance when the
	// settings hint is shown.
	private UserWarnDialog userWarnDialog;

	// Created in the INIT_MOB step and passed to MobPush.removePushReceiver in onDestroy.
	private MobPushReceiver mobPushReceiver;

	// elapsedRealtime of the last bottom-bar tap that did not count as a quick repeat; see
	// processMemu.
	private long lastClickTime;

	// Gate for refreshLastStatus. It is cleared when a refresh starts and set again by the
	// SHOW_POPOVER message, so only one refresh-and-popover cycle runs at a time.
	private volatile boolean runOneNotice = true;

	// Static and replaced in every onCreate, so messages sent through it from anywhere in this
	// class reach the handler of the most recently created instance.
	private static MyHandler myHandler;
	// Read through get() in processMemu and onPageSelected, which expect the toolbar view to still
	// be reachable.
	private WeakReference<Toolbar> toolbar;
	// Options menu saved by onCreateOptionsMenu. Item 1 is shown only on the home page and
	// vote_active follows checkVoteStatus; it is null until the menu is created.
	private Menu mMenu;
	// The app bar view, its starting elevation and the last status-bar top inset are captured by
	// applySystemBarsInsets and reused by updateAppbarBackground.
	private View appbarView;
	private float appbarDefaultElevation;
	private int statusBarInsetTop;
	private boolean IS_FINISH = false;

	private boolean isOpen;
	private Intent mIntent;

	/**
	 * 跳过界面
	 * 
	 * @param activity
	 */
	public static void start(Activity activity) {
		// Plain intent with no extras, so the partner checks in onCreate and onResume see no
		// partner data.
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
	}
	// Runs the delayed start-up chain on the main looper. It holds the activity weakly and drops
	// any message once that activity is gone or finishing. Each case that continues the chain
	// obtains a new Message and posts it through the static myHandler, so the steps run in order
	// with the delays shown.
	public static class MyHandler extends Handler {
		private final WeakReference<MainActivity> weakReference;

		public MyHandler(MainActivity activity) {
			super(Looper.getMainLooper()); // 关联主线程Looper
			weakReference = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(@NonNull Message message) {
			final MainActivity activity = weakReference.get();
			// A dropped message also ends the chain, because the next step is only posted from
			// inside this switch.
			if (activity == null || activity.isFinishing()) return;

			switch (message.what) {
				case CDBC_OPEN:
					// 数字人民币开通提示
					if (!activity.isFinishing()) {
						// 记录步骤：进入数字人民币提示弹窗
						LogUtils.i(TAG, "数字人民币开通提示");
						// The prompt is considered only when the user_has_open key is absent, the
						// discount feature is on, the shown count cbdcC is below 20 and the saved
						// address has a city. showUserDialog adds the 24-hour gate on top.
						boolean isOpen = MMKV.defaultMMKV().contains("user_has_open");
						if (!isOpen && FunctionEnabledResp.isCbdcDiscount()) {
							int count = MMKV.defaultMMKV().getInt("cbdcC", 0);
							if (count < 20) {
								// 用户所在城市
								Address address = UserService.getUserService().getAddress();
								if (address != null && !StringUtil.isNullOrEmpty(address.getCity())) {
									activity.showUserDialog(count);
								}
							}
						}
					}
					break;
				case SUBSC_PATH:
					// 按顺序更新
					Message m7 = Message.obtain();
					// SUBSC_PATH only relays: the popover step follows 200 ms later.
					m7.what = SHOW_POPOVER;
					myHandler.sendMessageDelayed(m7, 200);
					break;
				case INIT_DELAY: // 此处初始化百度SDK
					// 设置同意隐私政策接口
					if (!NaviSdkManager.isIsTtsInit()) {
						// The map SDK is initialised only while NaviSdkManager.isIsTtsInit() is
						// false. Any Throwable is caught, so start-up continues with a toast
						// instead of stopping.
						try {
							SDKInitializer.setAgreePrivacy(CarApplication.getInstance(), true);
							SDKInitializer.initialize(CarApplication.getInstance());
						    HmcNaviFacade.init(true);
						} catch (Throwable e) {
							Log.e(TAG, "Baidu Map SDK initialization failed: " + e.getMessage());
							// 显示错误提示给用户
							ToastUtil.show("地图功能暂时不可用");
						}
					}
					// Runs whether or not the SDK block succeeded. INIT_MOB is then queued with
					// zero delay, which places it behind messages already due.
					DataBaseCopyUtil.packDataBase();
					Message m10 = Message.obtain();
					m10.what = INIT_MOB;
					myHandler.sendMessageDelayed(m10, 0);
					break;
				case SHOW_POPOVER:
					activity.showPopover();
					activity.runOneNotice = true;
					break;
				case INIT_MOB:
					// Push SDK start-up. The policy grant is submitted before init, and the
					// receiver is kept on the activity so onDestroy can remove it. The
					// registration id is saved under mobpush_regId when it arrives.
					MobSDK.submitPolicyGrantResult(true);
					MobSDK.init(CarApplication.getInstance());
					activity.mobPushReceiver = PushMessageUtilNew.createMobPushReceiver();
					
					MobPush.addPushReceiver(activity.mobPushReceiver);
					MobPush.getRegistrationId(new SoftReference<>((MobPushCallback<String>) s -> {
						// 保存推送注册ID
						MMKV.defaultMMKV().putString("mobpush_regId",s);
					}).get());

					// After the second SDK stage succeeds, alert_open plays when isSilence is true
					// or missing, and alert_close plays otherwise; then fixOppoAssetManager runs
					// on the referenced activity.
					CarApplication.initSDK2(new SoftReference<>(new MyCallBack<Boolean>() {
						@Override
						public void onSuccess(Boolean aBoolean) {
							if(MMKV.defaultMMKV().getBoolean("isSilence",true)){
								RingtonePlayer.playSound("alert_open");
							}else{
								RingtonePlayer.playSound("alert_close");
							}
							weakReference.get().fixOppoAssetManager();
						}
					}).get());
					break;
				// A code 7 posts 8 after 200 ms, and 8 posts CDBC_OPEN after another 200 ms, so
				// the prompt check runs about 400 ms after a 7 is handled.
				case 7:
					Message cdbcDelay = Message.obtain();
					cdbcDelay.what = 8;
					myHandler.sendMessageDelayed(cdbcDelay, 200);
					break;
				case 8:
					Message cdbcOpen = Message.obtain();
					cdbcOpen.what = CDBC_OPEN;
					myHandler.sendMessageDelayed(cdbcOpen, 200);
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding is inflated here but only set as the content view in initOnCreate, so
		// nothing is shown without a saved user until the partner check decides.
		binding = MainBinding.inflate(getLayoutInflater());
		// Both static references now point at this instance; the handler chain and the static
		// helpers reach the activity through them.
		myHandler = new MyHandler(this);
		sActivityRef = new WeakReference<>(this);
		// Without a saved user, only a launch carrying unbound partner extras continues, to
		// checkPartnerUserBind. Any other launch shows a toast, opens LoginActivity and finishes.
		if (UserService.getUserService().getSavedUser() == null) {
			// 未登录时 检查是否为合作方携带数据跳转
			hasValidPartnerExtras(new HttpCallBack() {
				@Override
				public void onSuccess(Object... args) {
					if ((Boolean) args[0]) {
						checkPartnerUserBind();
					} else {
						ToastUtil.show("非法调用本App功能");
						Intent intent = new Intent(MainActivity.this, LoginActivity.class);
						startActivity(intent);
						finish();
					}
				}
			});
		} else {
			initOnCreate();
		}
	}

	/**
	 * SDK 初始化后检查是否带有合作方参数且尚未绑定
	 */
	private void hasValidPartnerExtras(HttpCallBack callBack) {
		// Waits for initSDK to report success, then hands the callback a single Boolean. It is
		// true only when the otherToken, phone and partnerId extras are all present and
		// other_app_bind is not yet true.
		CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
			@Override
			public void onSuccess(Boolean response) {
				callBack.onSuccess(getIntent().hasExtra("otherToken")
						&& getIntent().hasExtra("phone")
						&& getIntent().hasExtra("partnerId")
						&& !MMKV.defaultMMKV().getBoolean("other_app_bind", false));
			}
		});
	}

	// Left empty so the default finish never runs; onKeyDown sends the task to the background
	// instead.
	@Override
	public void onBackPressed() {
		// 返回键由 onKeyDown 处理
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			// Replacing the intent makes later getIntent calls, including the partner checks in
			// onResume, read the new extras.
			setIntent(intent);
			openSkipToActivity();
		}
	}

	/**
	 * 根据暂存的推送消息跳转到对应页面
	 */
	private void openSkipToActivity() {
		// Reads the pending push message stored as tempMessage and removes it so it is handled
		// once. Only the GOODS branch writes it back before launching GoodsInfoActivity through
		// activityResultLauncher. Nothing happens when no message is stored.
		MMKV mmkv = MMKV.defaultMMKV();
		MessageEntity message = mmkv.decodeParcelable("tempMessage", MessageEntity.class);
		mmkv.remove("tempMessage");
		if (message != null) {
			if ("GOODS".equals(message.getMsgtype())) {
				Intent intent = new Intent(this, GoodsInfoActivity.class);
				mmkv.encode("tempMessage", message);
				activityResultLauncher.launch(intent);
				User user = UserService.getUserService().getSavedUser();
				// Records a footprint for the goods id, using uid 0 when nobody is logged in.
				// msgId must be a decimal integer here, because Integer.parseInt throws otherwise.
				FootPrintDb.insertOrUpdate(Integer.parseInt(message.getMsgId()),
						user == null ? 0 : user.getUid().intValue(), 0);
			} else if ("ORDER".equals(message.getMsgtype()) || "APPLY_OK".equals(message.getMsgtype())
					|| "CANCAL_ORDER".equals(message.getMsgtype())) {
				Intent intent = new Intent(this, DealmessageActivity.class);
				intent.putExtra("orderId", message.getMsgId());
				startActivity(intent);
			} else if ("goods_assign".equals(message.getMsgtype()) && message.getType() == 50) {
				// goods_assign branches on type. Type 50 opens the assignment search with the
				// goods id and the assign id parsed from msgId, and type 62 opens order handling
				// like ORDER. Any other type falls through to NotificationActivity.
				Intent intent = new Intent(this, AssginOrderSearchActivity.class);
				intent.putExtra("goods_id", message.getId());
				intent.putExtra("assignId", Integer.parseInt(message.getMsgId()));
				startActivity(intent);
			} else if ("goods_assign".equals(message.getMsgtype()) && message.getType() == 62) {
				Intent intent = new Intent(this, DealmessageActivity.class);
				intent.putExtra("orderId", message.getMsgId());
				startActivity(intent);
			} else if ("SendMesToUs".equals(message.getMsgtype())) {
				// A msgId of "0" opens the conversation list; any other value is used as the
				// conversation target.
				if (message.getMsgId().equals("0")) {
					ConversationListActivity.start(this);
				} else {
					ConversationActivity.start(this, message.getMsgId(), "");
				}
			} else {
				startActivity(new Intent(this, NotificationActivity.class));
			}
		}
	}

	// Requests dark status-bar icons and records the app bar and its starting elevation for
	// updateAppbarBackground before installing the insets listener.
	private void applySystemBarsInsets() {
		WindowCompat.getInsetsController(getWindow(), binding.getRoot())
				.setAppearanceLightStatusBars(true);

		View appbar = findViewById(R.id.appbar);
		this.appbarView = appbar;
		if (appbar != null) {
			this.appbarDefaultElevation = appbar.getElevation();
		}
		View content = findViewById(R.id.div);
		// Each insets pass stores the top system-bar inset, pads the app bar's top by it and pads
		// the content's bottom by the bottom inset, keeping the other padding. Returning CONSUMED
		// stops the insets from reaching child views.
		ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
			Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			statusBarInsetTop = bars.top;
			if (appbar != null) {
				appbar.setPadding(
						appbar.getPaddingLeft(),
						bars.top,
						appbar.getPaddingRight(),
						appbar.getPaddingBottom());
			}
			if (content != null) {
				// Ensure BottomNavigationView is fully visible above gesture/navigation area.
				content.setPadding(content.getPaddingLeft(), content.getPaddingTop(),
						content.getPaddingRight(), bars.bottom);
			}
			return WindowInsetsCompat.CONSUMED;
		});
	}

	// The home page uses a solid opaque colour with no elevation, and other pages use a drawable
	// resource with the elevation saved earlier. Does nothing until applySystemBarsInsets has
	// found the app bar.
	private void updateAppbarBackground(boolean isHome) {
		View appbar = this.appbarView;
		if (appbar == null) {
			return;
		}
		if (isHome) {
			appbar.setBackgroundColor(0xFF4CAF50);
			this.appbarView.setElevation(0.0F);
		} else {
			appbar.setBackgroundResource(2131231641);
			this.appbarView.setElevation(appbarDefaultElevation);
		}
		// Re-applies the stored top inset after the background change, since a new background
		// drawable can replace the view's padding. Skipped until the insets listener has stored a
		// positive value.
		if (statusBarInsetTop > 0) {
			appbar.setPadding(appbar.getPaddingLeft(), statusBarInsetTop, this.appbarView.getPaddingRight(),
					this.appbarView.getPaddingBottom());
		}
	}

	private void bindInvtier(String invtierPhone,int invtierUid) {
		// Posts the referrer's phone and uid, with the uid sent as a decimal string (1024 becomes
		// "1024"), and toasts the server message. Only result 1 writes the referrer phone into the
		// saved user, persisting it through UserService and as JSON under the MMKV user key.
		String unifyUrl = new MyHttpUtil().getUrl(R.string.url_bindbyphone);
		Map<String, Object> params = new HashMap<>();
		params.put("invtierPhone", invtierPhone);
		params.put("invtierUid", String.format("%s", invtierUid));
		XUtil.Post(unifyUrl, params, new MyCallBack<BaseEntity<String>>() {
			@Override
			public void onSuccess(BaseEntity<String> result) {
				ToastUtil.show(result.getMessage());
				if (result.getResult() == 1) {
					User user = UserService.getUserService().getSavedUser();
					if (user != null) {
						user.setInvtier(invtierPhone);
						UserService.getUserService().saveLoginUser(user);
						MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user));
					}
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				ToastUtil.show(ex.getMessage() != null ? ex.getMessage() : String.valueOf(ex));
			}
		});
	}

	// First step of the partner bind check, running inside Observable.create. If other_app_bind is
	// already true it completes without an item, so neither checkBind_2 nor the error handler
	// runs. Otherwise it posts the partner extras, goodsId, uid (0 when logged out) and os to
	// PartnerService.
	@SuppressLint("CheckResult")
	private void checkBind_1(io.reactivex.ObservableEmitter<UserBaseInfoVo2> result) {
		DebugLog.d(TAG, "checkBind_1: 开始检查绑定状态");
		if (MMKV.defaultMMKV().getBoolean("other_app_bind", false)) {
			isPartnerPull.set(false);
			DebugLog.d(TAG, "checkBind_1: 用户已绑定，跳过检查");
			result.onComplete();
			return;
		}
		Map<String, Object> param = new HashMap<>();
		param.put("phone", getIntent().getStringExtra("phone"));
		// partnerId must be present and numeric. A missing extra or a parse failure throws inside
		// Observable.create, and RxJava passes that to the error handler in checkPartnerUserBind.
		param.put("partnerId", Long.parseLong(Objects.requireNonNull(getIntent().getStringExtra("partnerId"))));
		param.put("token", getIntent().getStringExtra("otherToken"));
		int goodsId = getIntent().getIntExtra("goodsId", 0);
		param.put("goodsId", goodsId);
		if(UserService.getUserService().getSavedUser() == null) {
			param.put("uid",0);
        } else {
			param.put("uid", UserService.getUserService().getSavedUser().getUid());
		}
		param.put("os","android");
		// A positive goodsId is also remembered as partnerViewGoodsId.
		if (goodsId > 0) {
			MMKV.defaultMMKV().putInt("partnerViewGoodsId", goodsId);
		}
		HttpCallBack checkUserExit = new HttpCallBack() {
			@Override
			public void onSuccess(Object... args) {
				DebugLog.d(TAG, "checkBind_1: 网络请求成功");
				if (args != null && args.length > 0) {
					// The raw reply text is parsed with Gson. Result 1 emits the user info and
					// completes; any other result becomes an error carrying the bind-failure text.
					BaseEntity<UserBaseInfoVo2> resp = GsonUtils.fromJson(
							args[0].toString(), new com.google.gson.reflect.TypeToken<BaseEntity<UserBaseInfoVo2>>() {}.getType());
					if (resp.getResult() == 1) {
						result.onNext(resp.getData());
						result.onComplete();
					} else {
						result.onError(new Throwable("绑定失败"));
					}
				} else {
					result.onError(new Throwable("绑定失败"));
				}
			}

			@Override
			public void onFail(int code, String msg, boolean isDynamicCode) {
				DebugLog.e(TAG, "checkBind_1: 网络请求失败: " + msg);
				// The flag is set here, and the error handler in checkPartnerUserBind clears it
				// again on the main thread.
				isPartnerPull.set(true);
				result.onError(new Throwable("绑定失败" + msg));
			}

			@Override
			public void onError(Object... args) {
				DebugLog.e(TAG, "checkBind_1: 网络请求失败: " + args[0].toString());
				isPartnerPull.set(true);
				result.onError(new Throwable("绑定失败" + args[0].toString()));
			}
		};
		PartnerService.getPartnerService().checkOtherAppBind(param, checkUserExit);
	}

	private void checkBind_2(UserBaseInfoVo2 userBase) {
		DebugLog.i(TAG, "绑定状态 checkBind_2 called with relateStatus: " + userBase.getRelateStatus());
		// relateStatus 1 means the partner account is bound to an app user. That user replaces the
		// saved login with loginType bind, its auth state is cached, and other_app_bind becomes
		// true, which makes checkBind_1 and onResume skip the check from then on.
		if (userBase.getRelateStatus() == 1) {
			DebugLog.d(TAG, "checkBind_2: 已经绑定，处理绑定结果");
			User user = userBase.getAppUser();
			user.setLoginType("bind");
			UserService.getUserService().clearSaveUser();
			UserService.getUserService().saveLoginUser(user);
			MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user));
			MMKV.defaultMMKV().putInt("user_auth_state", user.getAuth());
			MMKV.defaultMMKV().putBoolean("other_app_bind", true);

			// A partner goodsId of 0 or less only produces a toast.
			if (getIntent().getIntExtra("goodsId", 0) > 0) {
				Intent intent = new Intent(this, GoodsInfoActivity.class);
				intent.putExtra("goods_id", getIntent().getIntExtra("goodsId", 0));
				startActivity(intent);
			} else {
				ToastUtil.show("goodsId无效:" + getIntent().getIntExtra("goodsId", 0));
			}
		} else {
			// Not bound: the partner extras, including partnerName, are forwarded to
			// RegisterByOutActivity.
			DebugLog.d(TAG, "checkBind_2: 没有绑定，跳转绑定页面");
			Intent intent = new Intent(this, RegisterByOutActivity.class);
			intent.putExtra("otherToken", getIntent().getStringExtra("otherToken"));
			intent.putExtra("phone", getIntent().getStringExtra("phone"));
			intent.putExtra("partnerId", getIntent().getStringExtra("partnerId"));
			intent.putExtra("partnerName", getIntent().getStringExtra("partnerName"));
			startActivity(intent);
		}

		// Both outcomes clear the in-flight flag and continue normal start-up; isInit keeps
		// initOnCreate from running twice.
		isPartnerPull.set(false);
		initOnCreate();
	}

	/**
	 * 检查第三方用户是否绑定
	 */
	private void checkPartnerUserBind() {
		 // The flag is set before the asynchronous SDK init, so a second call from onCreate or
		 // onResume during the check returns immediately.
		 if (isPartnerPull.get()) return;


		// 有数据传入 第一步： 先请求用户是否已绑定
		isPartnerPull.set(true);
		// 先初始化SDK 再绑定
		CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
			@Override
			public void onSuccess(Boolean response) {
				// checkBind_1 runs on an io thread, bound to DESTROY, with results delivered on
				// the main thread. An item goes to checkBind_2. An error clears the flag, toasts
				// its message and still runs initOnCreate.
				compositeDisposable.add(Observable.<UserBaseInfoVo2>create(result ->  checkBind_1(result))
						.compose(bindUntilEvent(ActivityEvent.DESTROY))
						// 指定线程 耗时操作在子线程中
						.subscribeOn(Schedulers.io())
						// 指定 Subscriber 的回调发生在主线程
						.observeOn(AndroidSchedulers.mainThread())
						.doOnError(throwable -> LogUtils.e(throwable.getMessage()))
						.subscribe(
								userBase ->checkBind_2(userBase),
								throwable -> {
					isPartnerPull.set(false);
					LogUtils.e(TAG,throwable.getMessage());
					ToastUtil.show(throwable.getMessage());
					initOnCreate();
				}));
			}
		});
	}

	/**
	 * 如果有必要 进行一次推送更新
	 */
	private void checkPushChannel() {
		// 有效期检查机制，短时间内多次登录不会频繁重新注册推送
		long checkTime = MMKV.defaultMMKV().getLong("CHECK_PUSH_CHANNCEL_time", 0L);
		// Full push re-registration runs when the last check is older than 6 days (518,400,000 ms,
		// or 60,000 ms in debug), and the new time is stored first. Inside that window,
		// registration repeats only while is_init_push is false. Example: a check 3 days ago with
		// is_init_push true does nothing.
		long currentTime = System.currentTimeMillis();
		// 如果间隔时间超过 6 天（单位：毫秒）
		long interval = CarApplication.isDebug() ? (60 * 1000) : (60 * 60 * 24 * 6 * 1000);
		if (currentTime - checkTime > interval) {
			MMKV.defaultMMKV().putLong("CHECK_PUSH_CHANNCEL_time", currentTime);
			PushMessageUtilNew.instant().registerAllPush(sActivityRef.get());
		} else {
			// 推送尚未初始化时 重新注册
			boolean isInitPush = MMKV.defaultMMKV().getBoolean("is_init_push", false);
			if (!isInitPush) {
				PushMessageUtilNew.instant().registerAllPush(sActivityRef.get());
			}
		}
	}

	/**
	 * checkVoteStatus
	 */
	public static boolean checkVoteStatus(AppVote vote) {
		if (vote == null) {
			return false;
		} else {
			// getTimeSpanByNow gives the seconds from now until vote.dt, parsed as yyyy-MM-dd
			// HH:mm:ss, and a negative value means the end time has passed. A live vote stays
			// visible until the preference named Vote plus its id, e.g. Vote12, is true.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
			long tbv = TimeUtils.getTimeSpanByNow(vote.dt, sdf, 1000);
			// 已过期则不显示
			if (tbv < 0) {
				return false;
			} else {
				// 是否显示过；
				return !SharedPreferenceUtil.getIntence().getBoolean("Vote" + vote.id);
			}
		}
	}

	public static void finishActivity() {
		// Finishes whichever instance sActivityRef points at. Does nothing before the first
		// onCreate or after that instance has been collected.
		if (sActivityRef != null && sActivityRef.get() != null) {
			sActivityRef.get().finish();
		}
	}

	public void checkDBVersion() {
		// Sends the local city database version, 260 when none is stored, at most every 30 minutes
		// (1,800,000 ms). The check time is saved before the request, so a failed request also
		// waits the full interval.
		int localDbVersion = MMKV.defaultMMKV().getInt("DB_VERSION", 260);
		long checkTime = MMKV.defaultMMKV().getLong("DB_VERSION_TIME", 0L);
		long currentTime = System.currentTimeMillis();
		// 如果间隔时间超过 30 分钟（单位：毫秒）
		if (currentTime - checkTime > 30 * 60 * 1000L) {
			MMKV.defaultMMKV().putLong("DB_VERSION_TIME", currentTime);
			Map<String, Object> params = new ArrayMap<>();
			params.put("db_version", localDbVersion);
			UserService.getUserService().checkDBVersion(params, new WeakReference<HttpCallBack>(new HttpCallBack() {
				@Override
				public void onSuccess(Object... objects) {
					processCheckDBVersion(objects, localDbVersion);
				}

				@Override
				public void onError(Object... args) {
					super.onError(args);
					Log.e("getManager", Arrays.toString(args));
				}
			}).get());
		}
	}

	private void processCheckDBVersion(Object[] objects, int localDbVersion) {
		// objects[0] must be a DBVersionEntity. The server version and path are kept in fields for
		// showDownDBDialog and processDownDb, and a download starts only when the local version is
		// lower, e.g. local 260 against server 261.
		DBVersionEntity entity = (DBVersionEntity) objects[0];
		version = entity.getDb_version();
		db_sub_url = entity.getDb_path();
		String md5_value = entity.getMd5_value();
		if (localDbVersion < version) {
			showDownDBDialog(md5_value);
		}
	}

	public void getMessage() {
	}

	// Looks a user up by phone. On result 1 the reply map is copied into a User, and only an
	// audited user (auth 1) is offered as referrer; confirming runs MyAsyncTask with the phone and
	// uid. A miss and a request error each show their own dialog, kept in fields so onDestroy can
	// dismiss them.
	public void getReferrer(String phone) {
		// 绑定前获取用户数据
		MyHttpUtil httpUtil = new MyHttpUtil();
		Map<String, Object> params = new HashMap<>();

		params.put("phone", phone);
		String url = httpUtil.getUrl(R.string.url_findUserByPhone);
		DebugLog.d("url", url);
		XUtil.Post(url, params, new MyCallBack<BaseEntity<Object>>() {

			@Override
			public void onSuccess(BaseEntity<Object> resultMO) {
				if (resultMO.getResult() == 1) {
					User user = new User();
					BeanPopulator.getObject((LinkedTreeMap) resultMO.getData(), user);
					if (user.getAuth() == 1) {
						recommendDialog = new MaterialDialog.Builder(MainActivity.this).title("查找成功").iconRes(2131231868)
								.content(user.getCname() + "\n" + phone).contentColorRes(com.kwad.sdk.R.color.black)
								.positiveText("指字Ta为推荐人").negativeText("取消").onPositive((dialog, which) -> {
									String[] sql = { phone, "" + user.getUid() };
									new MyAsyncTask(MainActivity.this).execute(sql);
								}).show();
					} else {
						ToastUtil.show("该用户未通过审核，无法绑定");
					}
				} else {
					queryDialog = new MaterialDialog.Builder(MainActivity.this).title(getString(R.string.txt_ui_23))
							.iconRes(2131231868).content("未查找到该用户，请确认手机号是否输入正确！")
							.positiveText(getString(R.string.txt_ui_ok)).show();
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				DebugLog.e("onError", ex.toString());
				queryErrorDialog = new MaterialDialog.Builder(MainActivity.this).title("查询失败").iconRes(2131231868)
						.content(getString(R.string.txt_ui_25)).positiveText(getString(R.string.txt_ui_ok))
						.show();
			}
		});
	}

	// 定义 DownloadDBCallBack 接口
	public interface DownloadDBCallBack {
		/**
		 * Reports how DownDb ended: success once the file is saved, and error both on failure and
		 * on cancellation.
		 */
		void onDownloadSucceed();

		void onDownloadError();
	}

	// 定义 DownDb 方法时接受一个 DownloadDBCallBack 的参数
	public static void DownDb(String db_sub_url, final ProgressDialog progressDialog,
			final DownloadDBCallBack retDownloadDB) {

		// Downloads host plus db_sub_url into city_temp.db in the app's databases directory, never
		// directly over city.db, with resume enabled so a partial file is continued. The progress
		// dialog is shown on start, updated while loading and dismissed in onFinished whatever the
		// outcome.
		String full_url = new MyHttpUtil().getDownHost() + db_sub_url;
		RequestParams params = new RequestParams(full_url);
		// 下载完成后自动为文件命名
		params.setAutoRename(false);
		// 设置文件的保存的路径
		String pathDir = String.format("/data/data/%s/databases/city_temp.db", "com.car.portalDriver");
		params.setSaveFilePath(pathDir);
		// 自动断点续传
		params.setAutoResume(true);
		// 下载的优先级
		params.setExecutor(new PriorityExecutor(2, true));
		params.setCancelFast(false);
		org.xutils.x.http().get(params, new org.xutils.common.Callback.ProgressCallback<File>() {

			// 成功
			@Override
			public void onSuccess(File result) {
				Log.i("tag", "下载成功的时候执行" + Thread.currentThread().getName());
				retDownloadDB.onDownloadSucceed();
			}

			// 错误
			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Log.i("tag", "onError: 失败" + ex.toString());
				retDownloadDB.onDownloadError();
			}

			// 取消
			@Override
			public void onCancelled(CancelledException cex) {
				// A cancellation is reported to the caller as a download error.
				Log.i("tag", "取消" + cex.toString());
				retDownloadDB.onDownloadError();
			}

			// 完成,每次取消下载也会执行该方法
			@Override
			public void onFinished() {
				Log.i("tag", "完成,每次取消下载也会执行该方法" + Thread.currentThread().getName());
				progressDialog.dismiss();
			}

			// 下载中
			@Override
			public void onLoading(long total, long current, boolean isDownloading) {
				if (isDownloading) {
					// Percent of total bytes, e.g. 512 of 2048 gives 25.
					progressDialog.setProgress((int) (current * 100 / total));
					Log.i("tag", "下载中,会不断的进行回调:" + Thread.currentThread().getName());
				}
			}

			// 开始下载
			@Override
			public void onStarted() {
				Log.i("tag", "开始下载的时候执行" + Thread.currentThread().getName());
				progressDialog.show();
			}

			// 等待下载
			@Override
			public void onWaiting() {
				Log.i("tag", "等待,在onStarted方法之前执行" + Thread.currentThread().getName());
			}
		});
	}

	private void initAfter(ObservableEmitter<Integer> result) {
		User user = UserService.getUserService().getSavedUser();
		// Start-up work once the SDK is ready. It queues INIT_DELAY after 10 ms to begin the
		// handler chain, loads the tag list and registers pushes. It also creates the IM user for
		// the saved uid and logs it in when offline. The emitter is null when initOnCreate calls
		// this directly, and then nothing is emitted.
		Message message = Message.obtain();
		message.what = INIT_DELAY;
		myHandler.sendMessageDelayed(message, 10);
		if (user != null ) {
			DriverService.getDriverService().getTagList(user.getUid(),"");
		}

		// 处理消息推送相关问题

		PushMessageUtilNew.instant().registerAllPush(sActivityRef.get());
		PushMessageUtilNew.closeNotLocalInvalidReceiver();

		if (user != null) {
			sActivityRef.get().imUser = IMUserManager.getInstance().newMIMCUser(user.getUid() + "");
			// 登陆
			if(sActivityRef.get() != null)
			{
				if (!sActivityRef.get().imUser.isOnline()) {
					sActivityRef.get().imUser.login();
				}
			}

		}

		// MIUI 上额外注册网络状态监听
		if(RomUtils2.isMiui()){
			// Runs only when RomUtils2.isMiui() is true. Any earlier receiver is unregistered
			// first, so at most one is registered at a time.
			unregisterNetworkStatusReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			NetworkStatusReceiver reciever = new NetworkStatusReceiver();
			// Registered on the application context, so the registration is not tied to this
			// activity's context.
			try {
				if (Build.VERSION.SDK_INT >= 33) {
					// API 33+ 需指定导出标志
					CarApplication.getInstance().getApplicationContext()
							.registerReceiver(reciever, filter, Context.RECEIVER_NOT_EXPORTED);
				} else {
					CarApplication.getInstance().getApplicationContext().registerReceiver(reciever, filter);
				}
				// 仅在注册成功后才记录引用
				networkStatusReceiver = reciever;
				networkStatusReceiverRegistered = true;
			} catch (Exception e) {
				// 避免未注册的 reciever 被后续反注册导致崩溃
				Log.e(TAG, "注册网络监听失败: " + e.getMessage());
			}
		}


		// 通知订阅者初始化完成
		if(result!=null){
			// The emission lets initOnCreate's subscriber run openSkipToActivity and showGuide on
			// the main thread.
			result.onNext(1);
			result.onComplete();
		}
	}

	// 首个启动检查
	private void initFragmentTabs() {
		// 创建货源信息 Fragment
		GoodsInfoFragmentNew fragment1 = new GoodsInfoFragmentNew();
		// Page order is fixed as goods, route subscription, paired list and person (pages 0 to 3);
		// processMemu, onPageSelected and the search action all index by it.
		tabs.add(fragment1);
		// 创建路线订阅 Fragment
		SubscribeRouteFm fragment2 = new SubscribeRouteFm();
		tabs.add(fragment2);
		PairedListFragment fragment = new PairedListFragment();
		tabs.add(fragment);
		// 创建个人中心 Fragment
		DriverPersonFragment fragment3 = new DriverPersonFragment();
		tabs.add(fragment3);
		// 设置ViewPager适配器
		FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return tabs.size();
			}

			@NonNull
			@Override
			public Fragment getItem(int position) {
				return tabs.get(position);
			}
		};
		binding.homepager.setAdapter(adapter);
		// With four pages, an offscreen limit of 3 keeps every page alive whichever one is
		// current.
		binding.homepager.setOffscreenPageLimit(3);
		binding.homepager.setOnPageChangeListener(this);
		binding.homepager.setCurrentItem(0);
		// ==================== Toolbar 初始化 ===================
		toolbar = new WeakReference<>(findViewById(R.id.toolbar));
		Toolbar tb = toolbar.get();
		tb.setTitle("运途通");
		setSupportActionBar(tb);
		tb.setVisibility(View.GONE);
		updateAppbarBackground(true);

		// =================== 消息角标
		Menu menu = binding.mBottom.getMenu();
		menu.findItem(R.id.order);
		menu.findItem(R.id.online_task);
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.view_me_badge, binding.mBottom, false);
		msgBadgeView = view.findViewById(R.id.msg_badge);
		msgBadgeView.setVisibility(View.GONE);

		// ===================FAB 点击事件 ===================
		binding.fab.setOnClickListener(
				view1 -> startActivity(new Intent(this, DepartPlanNewActivity.class)));

		// ===================底部导航栏点击事件 ===================
		binding.mBottom.setOnItemSelectedListener(this::processMemu);
	}

	private void initOnCreate() {
		// getAndSet makes the body run once per instance, even though onCreate, checkBind_2 and
		// the bind error handler can all call it.
		if (isInit.getAndSet(true)) {
			return;
		}
		// 设置点亮屏幕
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		setContentView(binding.getRoot());
		// Must follow setContentView, because it looks up the app bar and content views by id.
		applySystemBarsInsets();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// 注册EventBus
		try {
			EventBus.getDefault().register(this);
		} catch (Exception e) {
			DebugLog.v("Exception", e.toString());
		}
		// 先初始化SDK
		CarApplication.getInstance();
		// When the SDK is already initialised, initAfter runs synchronously without an emitter.
		// Otherwise initSDK runs on an io thread, and its success drives initAfter, whose emission
		// opens any pending push target and starts the profile check.
		if (CarApplication.isSDKInit) {
			initAfter(null);
			// 处理推送跳转并检查资料是否完善
			openSkipToActivity();
			showGuide();
		} else {
			compositeDisposable.add(
                    Observable.<Integer>create(result -> CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
								@Override
								public void onSuccess(Boolean aBoolean) {
									initAfter(result);

								}

								@Override
								public void onError(Throwable ex, boolean isOnCallback) {
									result.onError(ex);
								}
							}))
							// 指定线程 耗时操作在子线程中
							.subscribeOn(Schedulers.io())
							// 绑定生命周期
							.compose(this.bindToLifecycle())
							// 指定 Subscriber 的回调发生在主线程
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(
									integer -> {
										// 处理推送跳转并检查资料是否完善
										openSkipToActivity();
										showGuide();
									},
									throwable -> DebugLog.e(TAG, throwable.getMessage()),
									() -> DebugLog.i(TAG, "init ok")));
		}
		initFragmentTabs();
		// Tab titles get bold text sized in dp: 13 for the home, task and person items, 15 for
		// order.
		AbsoluteSizeSpan titleSizeSpan = new AbsoluteSizeSpan(13, true);
		StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
		MenuItem item = binding.mBottom.getMenu().findItem(R.id.online);
		SpannableString spanString = new SpannableString(item.getTitle());
		spanString.setSpan(titleSizeSpan, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanString.setSpan(boldSpan, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		item.setTitle(spanString);
		MenuItem item3 = binding.mBottom.getMenu().findItem(R.id.order);
		SpannableString spanString3 = new SpannableString(item3.getTitle());
		spanString3.setSpan(new AbsoluteSizeSpan(15, true), 0, spanString3.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanString3.setSpan(boldSpan, 0, spanString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		item3.setTitle(spanString3);
		MenuItem item2 = binding.mBottom.getMenu().findItem(R.id.online_task);
		SpannableString spanString2 = new SpannableString(item2.getTitle());
		spanString2.setSpan(titleSizeSpan, 0, spanString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanString2.setSpan(boldSpan, 0, spanString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		item2.setTitle(spanString2);
		MenuItem item4 = binding.mBottom.getMenu().findItem(R.id.person);
		SpannableString spanString4 = new SpannableString(item4.getTitle());
		spanString4.setSpan(titleSizeSpan, 0, spanString4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanString4.setSpan(boldSpan, 0, spanString4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		item4.setTitle(spanString4);
		// 获取AG后台配置
		if(AGConnectInstance.getInstance() !=null){
			//初始化AGConnect SDK
			AGConnectInstance.initialize(CarApplication.getInstance());
			AGConnectAppLinking.getInstance().getAppLinking(this)
					.addOnSuccessListener(resolvedLinkData -> {
						if (resolvedLinkData != null) {
							// 此处获取AG后台定义的deeplink参数
							resolvedLinkData.getDeepLink();
						}
					});
		}
	}

	private void showGuide() {
		// Skipped once MMKV_KEY_USER_INFO_FULFILL is true. Without a saved user the activity
		// finishes. Otherwise the driver status is fetched on an io thread, bound until PAUSE, and
		// GuideActivity opens when the status has phone false.
		if (!MMKV.defaultMMKV().getBoolean("MMKV_KEY_USER_INFO_FULFILL", false)) {
			if (UserService.getUserService().getSavedUser() == null) {
				finish();
				return;
			}
			// 检测是否需要完善信息
			compositeDisposable.add(
                    Observable.<DriverStatus>create(result -> processShowGuide(result))
							// 指定线程 耗时操作在子线程中
							.subscribeOn(Schedulers.io())
							// 绑定自定义生命事件
							.compose(this.bindUntilEvent(ActivityEvent.PAUSE))
							.doOnError(throwable -> LogUtils.e(throwable.getMessage()))
							// 指定 Subscriber 的回调发生在主线程
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(
									p -> {
										if (!p.phone) {
											GuideActivity.startAty(this);
										}
									},
									throwable -> DebugLog.e("showGuide", throwable.getMessage())));
		}
	}

	private static void processShowGuide(io.reactivex.ObservableEmitter<DriverStatus> result) {
		// Bridges queryDriverStatus into the emitter. Each callback returns early once the
		// subscriber has disposed, as happens after PAUSE. Result 1 completes after emitting any
		// data, while another result or a reply that is not a BaseEntity becomes an error.
		DriverService.getDriverService().queryDriverStatus(new HttpCallBack() {
			@Override
			public void onSuccess(Object... args) {
				// 防止RxJava Observer断开连接导致的错误
				if (result.isDisposed()) {
					return;
				}

				if (args != null && args.length != 0 && args[0] instanceof BaseEntity) {
					@SuppressWarnings("unchecked")
					BaseEntity<DriverStatus> driverStatusBaseEntity = (BaseEntity<DriverStatus>) args[0];
					Log.i(TAG, "BaseEntity result: " + driverStatusBaseEntity.getResult());

					// 检查Data字段是否存在，存在则记录数据
					if (driverStatusBaseEntity.getData() != null) {
						DriverStatus status = driverStatusBaseEntity.getData();
						Log.i(TAG, "DriverStatus phone value: " + status.phone);
						Log.i(TAG, "DriverStatus face value: " + status.face);
						Log.i(TAG, "DriverStatus idCard value: " + status.idCard);
					}

					if (driverStatusBaseEntity.getResult() == 1) {
						DriverStatus data = driverStatusBaseEntity.getData();
						if (data != null) {
							// With null data nothing is emitted, so the guide is not opened.
							result.onNext(data);
						}

						if (!result.isDisposed()) {
							result.onComplete();
						}
					} else {
						// API返回非1状态码，作为错误处理
						if (!result.isDisposed()) {
							result.onError(new Exception("API returned error result: " + driverStatusBaseEntity.getResult()));
						}
					}
				} else {
					result.onError(new Throwable("数据为空"));
				}
			}

			@Override
			public void onError(Object... args) {
				// 防止RxJava Observer断开连接导致的错误
				if (result.isDisposed()) {
					return;
				}

				Log.e(TAG, "Network request failed: " + ((args != null && args.length > 0 && args[0] != null) ? args[0].toString() : "Unknown error"));
				if (args != null && args.length > 0 && args[0] != null) {
					result.onError(new Exception("Network request failed: " + args[0].toString()));
				} else {
					result.onError(new Exception("Network request failed: Unknown error"));
				}
			}
		});
	}

	private void refreshLastStatus() {
		// Runs once per cycle: the flag is cleared here and set again by SHOW_POPOVER. System info
		// refreshes at once. After initSDK succeeds, SUBSC_PATH is posted 100 ms later, and its
		// relay shows the popover 200 ms after that.
		if (runOneNotice) {
			runOneNotice = false;
			// 更新系统信息
			updateSysInfo();

			// SDK 初始化后 按顺序发送后续消息
			CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
				@Override
				public void onSuccess(Boolean response) {

					Message message = Message.obtain();
					message.what = SUBSC_PATH;
					myHandler.sendMessageDelayed(message, 100);
				}

			});
		}
	}

	// Any two taps within 500 ms count as a repeat, whichever items they hit, and a repeat does
	// not move lastClickTime. Example: taps at 1000, 1300 and 1600 ms make 1300 a repeat, while
	// 1600 is 600 ms after 1000 and opens a new window.
	private boolean processMemu(MenuItem menuItem) {
		// 500ms 内的重复点击视为双击
		long currentTimeMillis = SystemClock.elapsedRealtime();
		boolean isSameItem;
		if (currentTimeMillis - lastClickTime < 500) {
			isSameItem = true;
		} else {
			lastClickTime = currentTimeMillis;
			isSameItem = false;
		}
		int itemId = menuItem.getItemId();

		if (itemId == R.id.online) {
			if (isSameItem) {
				EventBus.getDefault().post("goods_refresh");
			}
            binding.homepager.setCurrentItem(0,false);
			// mMenu must already exist here; options item 1 stays visible only on the home page.
			mMenu.getItem(1).setVisible(true);
		} else if (itemId == R.id.order) {
			toolbar.get().setVisibility(View.VISIBLE);
			binding.homepager.setCurrentItem(1,false);
			mMenu.getItem(1).setVisible(false);
		} else if (itemId == R.id.online_task) {
			toolbar.get().setVisibility(View.VISIBLE);
			binding.homepager.setCurrentItem(2,false);
			mMenu.getItem(1).setVisible(false);
		} else if (itemId == R.id.person) {
			toolbar.get().setVisibility(View.VISIBLE);
			binding.homepager.setCurrentItem(3,false);
			mMenu.getItem(1).setVisible(false);
		}

		// Returning false leaves the bottom bar's checked state to onPageSelected, which checks
		// the matching item itself.
		return false;
	}

	// 更新系统信息
	private void updateSysInfo() {
		// Runs updateSysInfo_1 on an io thread, bound until PAUSE, and calls updateSysInfo_2 on
		// the main thread when it emits.
		compositeDisposable.add( Observable.<Integer>create(result -> updateSysInfo_1(result))
						.compose(bindUntilEvent(ActivityEvent.PAUSE))
						// 指定线程 耗时操作在子线程中
						.subscribeOn(Schedulers.io())
						// 指定 Subscriber 的回调发生在主线程
						.observeOn(AndroidSchedulers.mainThread())
						.doOnError(throwable -> LogUtils.e(throwable.getMessage()))
						.subscribe(
								integer -> updateSysInfo_2(),
								throwable -> LogUtils.e(TAG,throwable.getMessage())));
	}

	private void updateSysInfo_1(io.reactivex.ObservableEmitter<Integer> result) {
		// With a saved user it uploads app info, reloads config (a later success posts
		// EventEnableSetting), checks the push channel and location, then emits one item. Without
		// a user it completes with no item, so updateSysInfo_2 is skipped.
		User user = UserService.getUserService().getSavedUser();
		if (user != null) {
			UserService.getUserService().uploadSysAppInfo(null);

			OtherUtils.loadConfig(true, new WeakReference<>(new HttpCallBack() {
				@Override
				public void onSuccess(Object... args) {
					// 通知刷新一次
					EventBus.getDefault().post(new EventEnableSetting());
				}
			}).get());
			checkPushChannel();
			// 服务位置相关
			HmcLoc.getInstance().checkLocationStatus();
			result.onNext(1);
			result.onComplete();
		} else {
			result.onComplete();
		}
	}

	private static void updateSysInfo_2() {
		// The welcome push is requested until a success stores FirstInstall, so failed attempts
		// repeat on later refreshes.
		if (!MMKV.defaultMMKV().getBoolean("FirstInstall", false)) {
			welcomedPush();
		}
	}

	// 检查用户是否绑定
	public void showBinding() {
	}

	// 显示弹窗
	private void showPopover() {
		// 限制时间内仅执行一次
		if (StringUtil.isTimeRunning("popover_time", 60)) {
			// The request runs only when StringUtil.isTimeRunning allows it for popover_time with
			// 60. The notice fetch runs on io, bound until PAUSE, and a reply reaches
			// showPopoverAccept through an OverloadWarningConsumer.
			compositeDisposable.add(
                    Observable.<BaseEntity<List<IndexNoticeInfo>>>create(result -> showPopover_1(result))
							.compose(this.bindUntilEvent(ActivityEvent.PAUSE))
							// 指定线程 耗时操作在子线程中
							.subscribeOn(Schedulers.io())
							// 指定 Subscriber 的回调发生在主线程
							.observeOn(AndroidSchedulers.mainThread())
							.doOnError(throwable -> LogUtils.e(throwable.getMessage()))
							.subscribe(new OverloadWarningConsumer<BaseEntity<List<IndexNoticeInfo>>>() {
										   @Override
										   public void accept(BaseEntity<List<IndexNoticeInfo>> p) throws Exception {
											   showPopoverAccept(p);
										   }
									   },
									throwable -> DebugLog.e("MainActivity", throwable.getMessage()))
			);
		}
	}

	/**
	 * showPopoverAccept
	 */
	private void showPopoverAccept(BaseEntity<List<IndexNoticeInfo>> noticeResultMO) {
		// Merges new notices into the cached list. The id of the last new notice is saved as
		// popover_max_id, so the next request sends it as maxId. The cached notices and the read
		// ids are then loaded from their stored JSON.
		if (noticeResultMO.getResult() == 1) {
			List<IndexNoticeInfo> noticeList = null;
			if (noticeResultMO.getResult() == 1) {
				noticeList = noticeResultMO.getData();
				if (noticeList != null && !noticeList.isEmpty()) {
					// 记录接收ID
					int id = noticeList.get(noticeList.size() - 1).getId();
					MMKV.defaultMMKV().putString("popover_max_id", Integer.toString(id));
				}
			}

			// 上一次接收暂存数据
			List<IndexNoticeInfo> lastList = GsonUtils.fromJson(
					MMKV.defaultMMKV().getString("IndexNoticeInfo", null),
					new com.google.gson.reflect.TypeToken<List<IndexNoticeInfo>>() {
					}.getType());
			// 已读ID
			List<Integer> readList = GsonUtils.fromJson(
					MMKV.defaultMMKV().getString("popover_read", null),
					new com.google.gson.reflect.TypeToken<List<Integer>>() {
					}.getType());
			// 超过10条则清空
			if (lastList == null) {
				lastList = new ArrayList<>();
			} else {
				// Either stored list is emptied once it holds more than 10 entries; e.g. 11 cached
				// notices start over from an empty list.
				if (lastList.size() > 10) {
					lastList.clear();
				}
			}
			if (readList == null) {
				readList = new ArrayList<>();
			} else {
				if (readList.size() > 10) {
					readList.clear();
				}
			}

			// 查询需要移除ID--在已读列表里却还在上一次存储记录里

				for (int i = 0; readList.size() > i; i++) {
					// Each read id removes at most the first cached notice carrying it. Example:
					// cached ids 3, 5, 8 and read ids 5 leave 3 and 8.
					for (int j = 0; lastList.size() > j; j++) {
						if (lastList.get(j).getId() == readList.get(i)) {
							lastList.remove(j);
							break;
						}
					}
				}

			// 有新数据则合并最新数据
			if (noticeList != null && !noticeList.isEmpty()) {
				lastList.addAll(noticeList);
			}
			// 重新存储
			// 没有需要弹窗信息不需要存储
			if (!lastList.isEmpty()) {
				// Both lists are stored only when something remains; after an empty merge the
				// previously stored JSON stays unchanged.
				MMKV.defaultMMKV().putString("IndexNoticeInfo", GsonUtils.toJson(lastList));
				MMKV.defaultMMKV().putString("popover_read", GsonUtils.toJson(readList));
			}
			// The dialog is built from the merged list, even an empty one, and only while the
			// activity is alive.
			if (!isDestroyed() && !isFinishing()) {
				indexNoticeDialog = new IndexNoticeDialog(MainActivity.this, UserService.getUserService().getAPIServer(), lastList);
				indexNoticeDialog.show();
			}
		}
	}

	private static void showPopover_1(io.reactivex.ObservableEmitter<BaseEntity<List<IndexNoticeInfo>>> result) {
		// Requests driver notices after the stored popover_max_id, which is "0" when none is
		// stored. A reply is parsed from its text and emitted, and an empty reply completes
		// without an item.
		Map<String, String> params = new HashMap<>();
		params.put("appType", "driver");
		String maxId = MMKV.defaultMMKV().getString("popover_max_id", "0");
		params.put("maxId", maxId);
		WeakReference<HttpCallBack> mWeakCallBack = new WeakReference<>(new HttpCallBack(true) {
			@SuppressLint("CheckResult")
			@Override
			public void onSuccess(Object... args) {
				if (args != null && args.length > 0) {
					BaseEntity<List<IndexNoticeInfo>> noticeResultMO = GsonUtils.fromJson(
							args[0].toString(), new com.google.gson.reflect.TypeToken<BaseEntity<List<IndexNoticeInfo>>>() {
							}.getType());
					result.onNext(noticeResultMO);
					result.onComplete();
				} else {
					result.onComplete();
				}
			}
		});
		UserService.getUserService().indexNotices(params, mWeakCallBack.get());
	}

	// 刷新根视图并恢复可点击状态
	public void bringToFrontAndEnsureClickable() {
		// Redraws the decor view, makes it clickable and focusable again, then requests a layout
		// and another redraw, so the window takes touches after setInteractive(false).
		getWindow().getDecorView().invalidate();
		setInteractive(true);
		getWindow().getDecorView().requestLayout();
		getWindow().getDecorView().invalidate();
	}

	private void setInteractive(boolean interactive) {
		View decorView = getWindow().getDecorView();
		if (interactive) {
			decorView.setClickable(true);
			decorView.setFocusable(true);
			decorView.setFocusableInTouchMode(true);
		} else {
			decorView.setClickable(false);
			decorView.setFocusable(false);
			decorView.setFocusableInTouchMode(false);
		}
	}

	// 更新数据库提示
	private void showDownDBDialog(String md5value_temp) {
		// Builds a non-cancelable horizontal progress dialog and starts DownDb. On success
		// processDownDb swaps the files; on error nothing happens beyond the dismissal in
		// onFinished.
		String path = String.format("/data/data/%s/databases/city.db", "com.car.portalDriver");
		String path_temp = String.format("/data/data/%s/databases/city_temp.db", "com.car.portalDriver");
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false); // 设置在点击Dialog外是否取消Dialog进度条
		progressDialog.setCancelable(false);
		progressDialog.setTitle("数据库更新");
		progressDialog.setMessage("下载中...");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

		DownDb(db_sub_url, progressDialog, new DownloadDBCallBack() {
					@Override
					public void onDownloadSucceed() {

						processDownDb(path, "/data/data/com.car.portalDriver/databases/city_back.db", path_temp, md5value_temp);
					}

					@Override
					public void onDownloadError() {
					}
				});
	}

	private void processDownDb(String path, String path_back, String path_temp, String md5value_temp) {
		// Replaces city.db only when the download's MD5 equals the server value, ignoring case,
		// with both non-empty. The existing file is first copied to city_back.db. The open
		// database is then closed, MyDBUtil reset and a 200 ms pause taken before city.db is
		// deleted and replaced.
		try {
			if (DownloadPathUtil.fileIsExists(path)) {
				Runtime.getRuntime().exec(new String[]{"cp", path, path_back}).waitFor();
			}
			String md5_file = Md5Util.encodeByMD5(new File(path_temp));
			if (!StringUtil.isNullOrEmpty(md5_file)
					&& (!StringUtil.isNullOrEmpty(md5value_temp) && md5value_temp.equalsIgnoreCase(md5_file))) {
				x.getDb(MyDBUtil.getConfig()).close();
				MyDBUtil.setHasDB(false);
				MyDBUtil.setDaoConfig(null);
				Thread.sleep(200);

				Runtime runtime = Runtime.getRuntime();
				if(DownloadPathUtil.fileIsExists(path))
				{
					File f = new File(path);
					f.delete();
				}
				// The copy is awaited, so city.db is whole before its mode is set and the temp file deleted.
				runtime.exec(new String[]{"cp", path_temp, path}).waitFor();
				// 权限设置
				// chmod 660 gives read and write to owner and group and nothing to others.
				runtime.exec(new String[]{"chmod", "660", path});
				// Storing the new version makes the next checkDBVersion report it, so the same
				// update is not offered again.
				MMKV.defaultMMKV().putInt("DB_VERSION", version);
				Log.i(TAG, "city.db下载成功并更新成功....");
				ToastUtil.show("city.db下载成功并更新成功....");
				if (DownloadPathUtil.fileIsExists(path_temp) && DownloadPathUtil.fileIsExists(path)) {
					File f = new File(path_temp);
					f.delete();
				}
				if (DownloadPathUtil.fileIsExists(path_back)) {
					File f = new File(path_back);
					f.delete();
				}
			} else {
				// On a mismatch DB_VERSION stays unchanged, so the next check after 30 minutes
				// offers the download again.
				Log.i(TAG, "city.db md5校验不通过");
				if (DownloadPathUtil.fileIsExists(path_temp)) {
					File f = new File(path_temp);
					f.delete();
				}
				if (DownloadPathUtil.fileIsExists(path_back)) {
					File f = new File(path_back);
					f.delete();
				}
			}

		} catch (IOException e) {
			Log.e("DownDb", "chmod fail!!!!" + e.getMessage());
			ToastUtil.show("DownDb chmod fail.....");
		} catch (InterruptedException e) {
			Log.e("DownDb", "sleep fail!!!!" + e.getMessage());
		} finally {
			// Whatever happened above, MyDBUtil ends with no config and marked as having no
			// database.
			MyDBUtil.setDaoConfig(null);
			MyDBUtil.setHasDB(false);
		}
	}

	private void getClipboardData() {
		// Posted to the decor view, so the clipboard is read when the view's queue reaches it
		// rather than during this call.
		getWindow().getDecorView().post(this::processClipBoardData);
	}

	/**
	 * 识别剪贴板中的货源口令并显示货源详情
	 */
	private void processClipBoardData() {
		// Handles only text containing the share marker, and clears the clipboard first so the
		// same code is not handled twice. The goods id is the Base64 text between the first "-"
		// and the first opening quote, e.g. "-MTIz“" gives 123. The "-" must come before that
		// quote, otherwise the code is ignored.
		String content = ClipboardUtil.paste();
		if (!StringUtil.isNullOrEmpty(content) && content.contains("我的物流，我做主。")) {
			ClipboardUtil.clear();
			// 口令中 "-" 与 "“" 之间为 Base64 编码的货源ID
			int goodsId;
			try {
				String encoded = content.substring(content.indexOf("-") + 1, content.indexOf("“"));
				goodsId = Integer.parseInt(new String(Base64.decode(encoded, Base64.DEFAULT)));
			} catch (IndexOutOfBoundsException | IllegalArgumentException e) {
				Log.w(TAG, "口令解析失败: " + e.getMessage());
				return;
			}
			GoodsService.getGoodsService().getGoodsDetail(goodsId,
					new WeakReference<HttpCallBack>(new HttpCallBack() {
						@Override
						public void onSuccess(Object... args) {
							if (args != null && args.length > 0) {
								GoodsDetailListEntity.DataEntity entity = (GoodsDetailListEntity.DataEntity) args[0];
								// The dialog is created once and reused; each goods entry updates
								// it, and it is shown only if not already visible.
								if (goodsCommandDialog == null) {
									goodsCommandDialog = new GoodsCommandDialog(MainActivity.this);
								}
								goodsCommandDialog.showGoods(entity);
								if (!goodsCommandDialog.isShowing()) {
									goodsCommandDialog.show();
								}
							}
						}
					}).get());
		}
	}

	private void getPasteString() {
		// Looks only at the first clip item. Text containing NO. is cleared from the clipboard
		// and, after confirmation, sent whole to GoodsInfoByNoActivity as p_goodsNo.
		ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		ClipData clipData = clipboard.getPrimaryClip();
		CharSequence cs;
		if (clipData != null && clipData.getItemCount() > 0) {
			ClipData.Item item = clipData.getItemAt(0);
			cs = item.getText();
			// 无文本内容
			if (cs == null) {
				return;
			}
			if (cs.toString().contains("NO.")) {
				// 处理完复制剪贴板 置空
				clipboard.setText(null);
				new AlertDialog.Builder(MainActivity.this).setTitle("提示").setMessage("检测到货源信息是否打开？")
						.setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
						.setPositiveButton("确定", (dialog, which) -> {
							Intent intent = new Intent(MainActivity.this, GoodsInfoByNoActivity.class);
							intent.putExtra("p_goodsNo", cs.toString());
							startActivity(intent);
							dialog.dismiss();
						}).create().show();
			}
		}
	}

	@Override
	public void onPageScrolled(int i, float v, int i1) {

	}

	@Override
	public void onPageSelected(int index) {
		// Pages map to bottom items by skipping menu position 2: pages 0 and 1 use items 0 and 1,
		// while pages 2 and 3 use items 3 and 4, so page 2 checks item 3.
		if (menuItem != null) {
			menuItem.setChecked(false);
		} else {
			binding.mBottom.getMenu().getItem(0).setChecked(false);
		}
		if (index < 2) {
			menuItem = binding.mBottom.getMenu().getItem(index);
		} else {
			menuItem = binding.mBottom.getMenu().getItem(index + 1);
		}

		menuItem.setChecked(true);
		if (mMenu != null) {
			// As in processMemu, options item 1 is visible only on page 0; the home page also
			// hides the toolbar and uses the home app bar style.
			mMenu.getItem(1).setVisible(index == 0);
		}
		// 非首页 显示Toolbar
		toolbar.get().setVisibility(index == 0 ? View.GONE : View.VISIBLE);
		updateAppbarBackground(index == 0);
	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}

	@Override
	public void onPause() {
		super.onPause();
		// 页面对用户来说不可见的时候释放引擎
		HmcLoc.getInstance().stopLocationClient();
		HmcLoc.getInstance().releaseLocation();
		// 在页面隐藏时释放网络监听
		unregisterNetworkStatusReceiver();

	}

	@Override
	public void onResume() {
		super.onResume();

		// 如果用户处于悬浮窗显示状态，先取消它
		CarApplication.forceCleanupFloatWindow();

		// 恢复在 onPause 中释放的网络监听
		if (isInit.get() && RomUtils2.isMiui() && !networkStatusReceiverRegistered) {
			registerNetworkStatusReceiver();
		}

		// While a partner bind check runs or start-up has not run yet, the login and refresh
		// handling is skipped.
		if (!isPartnerPull.get() && isInit.get()) {
			User user = UserService.getUserService().getSavedUser();
			// Logged out: a launch with all four partner extras, goodsId included, starts the bind
			// check, and any other launch opens LoginActivity. The activity finishes in both
			// cases.
			if (user == null) {
				// 第三方合作 用户信息传送 已初始化SDK 但是未登录的流程处理
				if (getIntent().hasExtra("otherToken") && getIntent().hasExtra("phone") && getIntent().hasExtra("partnerId")
						&& getIntent().hasExtra("goodsId")) {
					checkPartnerUserBind();
				} else {
					Intent intent = new Intent(this, LoginActivity.class);
					startActivity(intent);
				}
				finish();
				return;
			} else {
				// 先检测是否有第三方 传递数据跳转过来
				Optional.ofNullable(getIntent())
						.filter(intent -> intent.hasExtra("otherToken") &&
								intent.hasExtra("phone") &&
								intent.hasExtra("partnerId") &&
								intent.hasExtra("goodsId") &&
								!MMKV.defaultMMKV().getBoolean("other_app_bind", false))
						.ifPresentOrElse(intent -> checkPartnerUserBind(),
								() -> {
									// An unverified user (auth 0) gets a snackbar offering
									// real-name verification; any failure building it is only
									// logged.
									if (user.getAuth() == 0) {
										try {
											// 显示带有自定义按钮的 Snackbar
											Snackbar.make(binding.homepager, "请实名认证，为了更好的为您服务", Snackbar.LENGTH_LONG)
													.setAction("实名认证", view -> {
														startActivity(
																new Intent(MainActivity.this, CheckInformationActivity.class));
													})
													.setActionTextColor(ResourceUtil.getColor(getApplicationContext(), 2131099955)) // 设置动作文字的颜色
													.show(); // 显示 Snackbar
										} catch (Exception e) {
											Log.e(TAG, "showAuthSnackbar failed: " + e.getMessage());
										}
									}
								});

				// Called on every resume; runOneNotice decides whether a new cycle actually
				// starts.
				refreshLastStatus();
				// A goods code or goods number copied into the clipboard opens that goods.
				getClipboardData();
				getPasteString();
			}
		}

		// 处理用户身份信息 如果是合作方转送过来的
		if (CarApplication.getInstance().getHasInit() &&  MMKV.defaultMMKV().contains("other_app_bind")) {
			// contains only checks that other_app_bind was ever written, whether true or false. A
			// partner goods page opens only for a positive goodsId with otherToken present.
			if (getIntent().hasExtra("goodsId") && getIntent().getIntExtra("goodsId", 0) > 0		) {

				if (getIntent().hasExtra("otherToken")) {
					Intent intent = new Intent(this, GoodsInfoActivity.class);
					intent.putExtra("phone", getIntent().getStringExtra("phone"));
					intent.putExtra("otherToken", getIntent().getStringExtra("otherToken"));
					intent.putExtra("goods_id", getIntent().getIntExtra("goodsId", 0));
					// 避免重复触发
					getIntent().removeExtra("goodsId");
					getIntent().removeExtra("otherToken");
					startActivity(intent);
				}
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// 启动前台 Service
		startForegroundService(new Intent(this, TtsForegroundService.class));
		// The foreground service above is started on every start; the guide is considered each
		// time but is shown at most once.
		maybeShowKeepAliveGuide();
	}

	/**
	 * 登录后弹出一次保活引导：提示用户设置自启动 + 电池无限制 + 多任务锁定。
	 *
	 * 跳过条件：
	 *  1. 非鸿蒙系统且已忽略电池优化
	 *  2. MMKV 里记过已弹（keep_alive_guide_shown）—— 只弹一次
	 *  3. 未登录（无 user）
	 *
	 * 鸿蒙系统提示自启动设置；其他系统另提供电池优化设置入口。
	 */
	private void maybeShowKeepAliveGuide() {
		boolean isHarmonyOs = PowerSupplyUtil.isHarmonyOs();
		if (!isHarmonyOs && PowerSupplyUtil.isIgnoringBatteryOptimizations(this)) {
			return;
		}
		if (MMKV.defaultMMKV().getBoolean("keep_alive_guide_shown", false)) {
			return;
		}
		if (UserService.getUserService().getSavedUser() == null) {
			return;
		}

		// The shown flag is written before the dialog appears, so the guide is not offered again
		// even if it is dismissed or interrupted.
		MMKV.defaultMMKV().putBoolean("keep_alive_guide_shown", true);

		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle("保持后台运行")
				.setNegativeButton("暂不", (dialog, which) -> dialog.dismiss())
				.setPositiveButton("自启动设置", (dialog, which) -> {
					try {
						// If the auto-start settings screen cannot be opened, a toast asks for
						// manual setup.
						new PowerSupplyUtil(this).openAutoStartSettings();
					} catch (Exception e) {
						ToastUtil.show("请到系统设置中手动开启本应用的自启动权限");
					}
				});

		if (isHarmonyOs) {
			builder.setMessage(
					"为保证接单、语音播报和定位在退到后台后不被手机关闭，建议设置：\n"
					+ "1. 开启本应用的自启动权限（设置 > 应用和服务 > 应用启动管理 > 运途通 > 关闭自动管理并全部允许）\n"
					+ "2. 在最近任务卡片中锁定本应用");
		} else {
			builder.setMessage(
					"为保证接单、语音播报和定位在退到后台后不被手机关闭，建议设置：\n"
					+ "1. 开启本应用的自启动权限\n"
					+ "2. 省电策略设为「无限制」（关闭电池优化）\n"
					+ "3. 在最近任务卡片中锁定本应用")
				.setNeutralButton("电池优化", (dialog, which) -> {
					// Present only when isHarmonyOs() is false; a false return leads to a
					// manual-setup toast.
					if (!PowerSupplyUtil.requestIgnoreBatteryOptimizations(this)) {
						ToastUtil.show("请到系统设置中手动关闭本应用的电池优化");
					}
				});
		}

		builder.show();
	}

	@Override
	public void onStop() {
		// 在activity 活动不在前台可见时，停止定位，节省电量
		if (MMKV.defaultMMKV().getBoolean("HmcLoc_location_status", false)) {
			// Location is stopped only while HmcLoc_location_status is true, and the flag is
			// cleared so later stops are skipped until it is set again.
			HmcLoc.getInstance().stopLocation();
			MMKV.defaultMMKV().putBoolean("HmcLoc_location_status", false);
		}
		super.onStop();
	}

	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
		// 用户即将离开本 app 时提前显示悬浮窗
		CarApplication.getInstance().showFloatWindowEarly(this);
	}

	// Static because the receiver fields are static. Every path leaves them null and false, so the
	// repeated calls from onPause and onDestroy do nothing after the first.
	private static void unregisterNetworkStatusReceiver() {
		// 避免未注册时反注册导致异常
		if (networkStatusReceiver == null) {
			networkStatusReceiverRegistered = false;
			return;
		}
		if (!networkStatusReceiverRegistered) {
			networkStatusReceiver = null;
			networkStatusReceiverRegistered = false;
			return;
		}
		try {
			CarApplication.getInstance().getApplicationContext().unregisterReceiver(networkStatusReceiver);
		} catch (IllegalArgumentException e) {
			// 未注册或已反注册
			Log.w(TAG, "网络监听未注册或已反注册: " + e.getMessage());
		} catch (Exception e) {
			// 捕获其他异常，避免崩溃
			Log.e(TAG, "反注册网络监听失败: " + e.getMessage());
		} finally {
			networkStatusReceiver = null;
			networkStatusReceiverRegistered = false;
		}
	}

	private static void registerNetworkStatusReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		NetworkStatusReceiver reciever = new NetworkStatusReceiver();
		try {
			if (Build.VERSION.SDK_INT >= 33) {
				CarApplication.getInstance().getApplicationContext()
						.registerReceiver(reciever, filter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				CarApplication.getInstance().getApplicationContext().registerReceiver(reciever, filter);
			}
			networkStatusReceiver = reciever;
			networkStatusReceiverRegistered = true;
		} catch (Exception e) {
			Log.e(TAG, "注册网络监听失败: " + e.getMessage());
		}
	}

	@Override
	public void onDestroy() {
		// 清理浮动窗口
		CarApplication.forceCleanupFloatWindow();

		// 已注册时才注销EventBus
		if (EventBus.getDefault().isRegistered(this)) {
			try {
				EventBus.getDefault().post("restart");
				EventBus.getDefault().unregister(this);
			} catch (Exception e) {
				DebugLog.v("Exception", e.toString());
			}
		}

		// Dialogs held in fields are dismissed and cleared so their windows do not outlive the
		// activity.
		if (tipsDialog != null) {
			tipsDialog.dismiss();
			tipsDialog = null;
		}
		if (recommendDialog != null) {
			recommendDialog.dismiss();
			recommendDialog = null;
		}
		if (recommendTipsDialog != null) {
			recommendTipsDialog.dismiss();
			recommendTipsDialog = null;
		}
		if (qrCodeDialog != null) {
			qrCodeDialog.dismiss();
			qrCodeDialog = null;
		}

		if (queryDialog != null) {
			queryDialog.dismiss();
			queryDialog = null;
		}
		if (queryErrorDialog != null) {
			queryErrorDialog.dismiss();
			queryErrorDialog = null;
		}

		// 清理 MobPush 引用
		PushMessageUtilNew.removeMobPushReceiver();

		// 注销网络状态监听
		unregisterNetworkStatusReceiver();

		MyDBUtil.close();

		// 反注册
		activityResultLauncherOfScan.unregister();
		// Both result launchers are unregistered, so no further results reach this instance.
		activityResultLauncher.unregister();

		// 离开主界面 清空队列
		if (myHandler != null) {
			// Removes every pending message of the shared static handler, which ends the start-up
			// chain.
			myHandler.removeCallbacksAndMessages(null);
		}

		// 关闭弹窗，避免窗口泄漏
		if (indexNoticeDialog != null && indexNoticeDialog.isShowing()) {
			indexNoticeDialog.dismiss();
			indexNoticeDialog = null;
		}
		BaiduLoc.cancelCountDownTimer();
		if (subscribeThread != null && subscribeThread.isAlive()) {
			subscribeThread.interrupt();
			subscribeThread = null;
		}
		// 注销 IM相关资源
		if (imUser != null) {
			imUser.destroy();
			imUser = null;
		}
		// 关闭投票弹窗
		if (voteDialog != null && voteDialog.isShowing()) {
			voteDialog.dismiss();
			voteDialog = null;
		}
		binding = null;
		if(IMUserManager.getInstance().getMIMCUser() !=null){
			IMUserManager.getInstance().getMIMCUser().logout();
		}

		IMUserManager.getInstance().setHandleMIMCMsgListener(null);
		IMUserManager.getInstance().setCallStateListener(null);
		IMUserManager.getInstance().setHandleMsgListListener(null);

		// clear disposes the current subscriptions; dispose then makes the container dispose
		// anything added later at once.
		compositeDisposable.clear();//清除RxJava相关资源
		compositeDisposable.dispose();

		// 移除MobPush
		MobPush.removePushReceiver(mobPushReceiver);
		// 注销网络监听
		unregisterNetworkStatusReceiver();
		super.onDestroy();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onWxSuccess(AppForegroundEvent event) {
		if (event != null) {
			// A partner launch (partnerId and otherToken extras present) skips the splash unless
			// is_pay_status is true.
			if (getIntent().hasExtra("partnerId") && getIntent().hasExtra("otherToken") && !MMKV.defaultMMKV().getBoolean("is_pay_status", false)) {
				return;
			}
			switchSplash();
		}
	}

	/**
	 * 超过 10分钟 显示 闪屏页
	 */
	private void switchSplash() {
		// elapsedRealtime counts from boot, so AD_TIME compares within one boot. The splash opens
		// after more than 600,000 ms (30,000 in debug); e.g. 1,000,000 then 1,700,000 gives
		// 700,000 and shows it.
		long lastRecordTime = MMKV.defaultMMKV().getLong("AD_TIME", 0);
		long currentTime = SystemClock.elapsedRealtime();
		boolean isRunningLongTime = currentTime < lastRecordTime
				|| (currentTime - lastRecordTime) > (CarApplication.isDebug() ? 30000 : 600000);
		if (isRunningLongTime) {
			MMKV.defaultMMKV().putLong("AD_TIME", currentTime);
			Intent intent = new Intent(this, SplashActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
			intent.putExtra("IS_FINISH", true);
			startActivity(intent);
		}
	}

	@Override
	public void recreate() {
		// All fragments are removed first, so none are restored alongside the ones the rebuilt
		// activity creates.
		FragmentUtils.removeAll(getSupportFragmentManager());
		super.recreate();
	}

	/**
	 * OPPO 机型上处理 FinalizerWatchdogDaemon
	 */
	private void fixOppoAssetManager() {
		String phoneBrand = Build.BRAND;
		// Acts only when Build.BRAND matches, ignoring case. Any reflection failure is caught and
		// logged so the callback completes.
		if (!TextUtils.isEmpty(phoneBrand) && phoneBrand.equalsIgnoreCase("OPPO")) {
			try {
				Class<?> daemonsClass = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
				Method stopMethod = daemonsClass.getSuperclass().getDeclaredMethod("stop");
				stopMethod.setAccessible(true);
				Field field = daemonsClass.getDeclaredField("INSTANCE");
				field.setAccessible(true);
				Object obj = field.get(null);
				if (obj != null) {
					stopMethod.invoke(obj);
				}
			} catch (Throwable e) {
				DebugLog.e("MainActivity.fixOppoAssetManager error", e.getMessage());
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void subscribeEvent(EventSubscribeMessage event) {
		if (event != null) {
			// Types 1 and 2 are ignored, and type 3 shows the badge for a positive count and hides
			// it otherwise. Type 4 brings MainActivity forward and, when new_goods_num is stored
			// and positive, selects page 1, then resets the counter and NewGoodsTracker.
			switch (event.getUpdateType()) {
			case 1:
			case 2:
				break;
			case 3:
				if (event.getMessageNum() > 0) {
					msgBadgeView.setVisibility(View.VISIBLE);
				} else {
					msgBadgeView.setVisibility(View.GONE);
				}
				break;
			case 4:
				// 切换到前台界面
				myMoveTaskToFront(event.getTaskId());
				if (MMKV.defaultMMKV().contains("new_goods_num")) {
					int message_count = MMKV.defaultMMKV().getInt("new_goods_num", 0);
					if (message_count > 0) {
                        binding.homepager.setCurrentItem(1, true);
					}
					MMKV.defaultMMKV().putInt("new_goods_num", 0);
					NewGoodsTracker.reset();
				}
				break;
			default:
				break;
			}
		}
	EventBus.getDefault().removeStickyEvent(event);
	}

	private void myMoveTaskToFront(int taskId) {
		// taskId is not used. NEW_TASK with CLEAR_TOP targets a running MainActivity and closes
		// the activities above it in its task.
		Intent intent = new Intent(this, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	private long get24HourMillTime() {
		// 300,000 ms (5 minutes) in a debug build, 86,400,000 ms (24 hours) otherwise.
		if (AppUtils.isAppDebug()) {
			return 5000 * 60;
		}

		return 1000 * 60 * 60 * 24;
	}

	/**
	 * 每24小时最多提示一次数字人民币开通
	 */
	public void showUserDialog(int count) {
		// Shows at most once per get24HourMillTime interval. Time and count are stored when the
		// dialog is created, before any choice, so a count of 19 becomes 20 and the CDBC_OPEN
		// check (count < 20) stops further prompts.
		long lastShowTime = MMKV.defaultMMKV().getLong("cbdcT", 0L);
		if (DateTimeUtil.getDateLong() - lastShowTime > get24HourMillTime()) {
			UserWarnDialog dialog = new UserWarnDialog(this);
			MMKV.defaultMMKV().putLong("cbdcT", DateTimeUtil.getDateLong());
			MMKV.defaultMMKV().putInt("cbdcC", count + 1);
			dialog.showWithTwoButtons(
					"好消息","当前数字人民币试点中\n诚邀您使用数字人民币\n国家推行的电子支付\n手续费全免",
					"前往开通","稍后再说",
					(v) -> {
						dialog.dismiss();
						WebAty.start(this, "数字货币", FunctionEnabledResp.getCbdcRegisterUrl());
					},
					(v) -> {
						dialog.dismiss();
					});
		}
	}

	// Binds the referrer chosen in getReferrer. doInBackground starts the bind post. When the
	// server accepts it, the post callback toasts the message and, while the activity is alive,
	// onPostExecute writes the phone into the saved user and persists it.
	public static class MyAsyncTask extends AsyncTask<String, Void, String> {
		// 使用弱引用来存储Activity，避免内存泄漏
		private final WeakReference<MainActivity> activityReference;

		// 构造函数中接收Activity并初始化弱引用
		public MyAsyncTask(MainActivity activity) {
			this.activityReference = new WeakReference<>(activity);
		}

		@Override
		public String doInBackground(String... strings) {
			String unifyUrl = new MyHttpUtil().getUrl(R.string.url_bindbyphone);
			Map<String, Object> params = new HashMap<>();
			params.put("invtierPhone", strings[0]);
			params.put("invtierUid", strings[1]);
			XUtil.Post(unifyUrl, params, new MyCallBack<BaseEntity<String>>() {
				@Override
				public void onSuccess(BaseEntity<String> result) {
					if (result.getResult() == 1) {
						ToastUtil.show(result.getMessage() + "");
						MyAsyncTask.this.onPostExecute(strings[0]);
					}
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback) {
					ToastUtil.show(ex.getMessage() != null ? ex.getMessage() : String.valueOf(ex));
				}
			});
			return null;
		}

		@Override
		public void onPostExecute(String result) {
			// 更新UI
			Activity activity = activityReference.get();
			if (activity == null || activity.isFinishing() || result == null) {
				return;
			}
			User user = UserService.getUserService().getSavedUser();
			if (user != null) {
				user.setInvtier(result);
				UserService.getUserService().saveLoginUser(user);
				MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user));
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
		{
			// Back moves the whole task to the background instead of finishing, so this activity
			// and its start-up state stay alive.
			moveTaskToBack(true);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(2131558404, menu);
		// mMenu is saved for processMemu, onPageSelected, loadActive and the vote dismiss
		// listener. The first menu loads the vote once, which makes vote_active visible when live.
		if (this.mMenu == null) {
			loadActive(this);
		}
		this.mMenu = menu;
		// 确保与加载时状态一致
		boolean b = checkVoteStatus(appNameVote);

        menu.findItem(R.id.vote_active).setVisible(b);
		MenuItem item = menu.findItem(R.id.search);
		View actionView = item.getActionView();
        assert actionView != null;
        // An item with a custom action view does not trigger onOptionsItemSelected on its own, so
        // the click is forwarded.
        actionView.setOnClickListener(v -> onOptionsItemSelected(item));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.vote_active) {
			if (!ClickUtil.isFastClick()) {
				loadActive(this);
			}
		}else if(id == R.id.search){
			//通知 第一个Fragement 隐藏 标题搜索框
			MainBaseFragment mainBaseFragment = tabs.get(0);
			// Always targets page 0, the goods fragment, regardless of the current page.
			mainBaseFragment.search();
		}else if (id == com.kwad.sdk.R.id.message) {
			Intent intent = new Intent(this,NotificationActivity.class);
			startActivity(intent);
			return true;
		}else if (id == R.id.conversation) {
			ConversationListActivity.start(this);
			return true;
		}else if (id == R.id.action_game_countdown) {
			// Scanning opens immediately when the camera and image permissions are both granted.
			if(XXPermissions.getDenied(this, "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES").isEmpty()){
				Intent intent = new Intent(this, CaptureActivity.class);
				activityResultLauncherOfScan.launch(intent);
			}else{
				// Otherwise the explanation dialog appears at most once per 2 days (172,800,000
				// ms), with a toast in between. The first acceptance requests the permissions and
				// increments CAMERA_NUMBER_AA; later acceptances show a second reminder instead.
				long last_camera_right_apply_time = MMKV.defaultMMKV().getLong("camera_right_apply_time",0);
				long now = System.currentTimeMillis();
				if(now-last_camera_right_apply_time>1000*60*60*24*2) {
					MMKV.defaultMMKV().putLong("camera_right_apply_time",now);
					UserWarnDialog dialog = new UserWarnDialog(this);
					dialog.showWithTwoButtons(
							"限权申请","【扫码】需要获取：【摄像头】权限用于拍照，下一步提示框为系统权限申请，请依您的需求决定是否开启",
							"立即开启","拒绝",
							(v) -> {
								dialog.dismiss();
								int CAMERA_NUMBER = MMKV.defaultMMKV().getInt("CAMERA_NUMBER_AA",0);
								if(CAMERA_NUMBER<1){
									XXPermissions.with(this).permission("android.permission.CAMERA").permission("android.permission.READ_MEDIA_IMAGES").request((permissions0, all0) -> {
										Intent intent = new Intent(this, CaptureActivity.class);
										activityResultLauncherOfScan.launch(intent);
									});
									MMKV.defaultMMKV().putInt("CAMERA_NUMBER_AA",CAMERA_NUMBER+1);
								}else{
									if(userWarnDialog == null)
									{
										userWarnDialog = new UserWarnDialog(this);
									}
									userWarnDialog.showWithTwoButtons(
											"温馨提醒","检测到您未开启摄像头权限，无法进行扫码操作，扫码需【摄像头】权限，只用于描码，没有此权了有无法继续执行扫码功能，下一步为权限申请框，请依您需求决定是否开启",
											"继续","拒绝",
											(t) -> {
												userWarnDialog.dismiss();
												// When the system reports a rationale, the
												// permissions are requested again; otherwise only a
												// hint pointing to the app's settings is shown.
												if (shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
													XXPermissions.with(this).permission("android.permission.CAMERA").permission("android.permission.READ_MEDIA_IMAGES").request((permissions1, all1) -> {
														Intent intent = new Intent(this, CaptureActivity.class);
														activityResultLauncherOfScan.launch(intent);
													});
												} else {
													userWarnDialog = null;
													userWarnDialog =  new UserWarnDialog(this);
													userWarnDialog.showWithSingleButton(
															"您已设置相机权限不再提示，请前往手机【设置】-【应用列表】-【运途通司机】-【权限】中打开！",
															"知道了",2131231739,
															(x) -> {
																userWarnDialog.dismiss();
															});
												}
											},(f) ->{
												userWarnDialog.dismiss();
											});
								}
							},
							(v)->{
								dialog.dismiss();
							});
				}else{
					ToastUtil.show("扫码需要摄像头权限");
				}
			}

			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		if (menu != null) {
			// 通过反射让溢出菜单显示图标
			if (menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder")) {
				try {
					// Makes overflow items show their icons when the menu class is MenuBuilder; a
					// failure only leaves the icons hidden.
					Method method = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
					method.setAccessible(true);
					method.invoke(menu, true);
				} catch (Exception e) {
					// ignore
				}
			}
			// 统一设置黑色图标
			tintMenuIconsBlack(menu);
		}
		return super.onMenuOpened(featureId, menu);
	}

	/**
	 * 对菜单图标统一设置黑色（纯黑）
	 */
	private void tintMenuIconsBlack(Menu menu) {
		if (menu == null) return;
		int black = ContextCompat.getColor(this, com.kwad.sdk.R.color.black);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (item == null) continue;
			Drawable icon = item.getIcon();
			if (icon != null) {
				// 使用 DrawableCompat 对 drawable 进行 tint
				Drawable wrap = DrawableCompat.wrap(icon).mutate();
				DrawableCompat.setTint(wrap, black);
				item.setIcon(wrap);
			}
		}
	}

	private static void loadActive(MainActivity activity) {
		// Static, with the activity passed in. A reply stores appNameVote and syncs vote_active
		// with checkVoteStatus. If the vote is live it shows an ActiveDialog whose dismissal runs
		// onDismissListener. An error hides the item.
		UserService.getUserService().getVoteActive(new WeakReference<HttpCallBack>(new HttpCallBack(activity) {

			@Override
			public void onSuccess(Object... args) {
				if (args != null && args.length > 0) {
					BaseEntity<AppVote> resultModel = GsonUtils.fromJson(
							args[0].toString(), new com.google.gson.reflect.TypeToken<BaseEntity<AppVote>>() {
							}.getType());
					activity.appNameVote = resultModel.getData();
					boolean isOpen = checkVoteStatus(activity.appNameVote);
                    if (activity.mMenu != null) {
						activity.mMenu.findItem(R.id.vote_active).setVisible(isOpen);
					}
					if (isOpen) {
						activity.voteDialog = new ActiveDialog(activity);
						activity.voteDialog.setOnDismissListener(activity.onDismissListener);
						activity.voteDialog.showVote(activity.appNameVote);
					}
				}
			}

			@Override
			public void onError(Object... args) {
				super.onError(args);
                if (activity.mMenu != null) {
                    activity.mMenu.findItem(R.id.vote_active).setVisible(false);
				}
			}
		}).get());
	}

	private static void welcomedPush(){
		// FirstInstall is written only on success.
		UserService.getUserService().pushWelcomedPush(null,new WeakReference<HttpCallBack>(new HttpCallBack() {
			@Override
			public void onSuccess(Object... objects) {
				// 写入已推送 表示
				MMKV.defaultMMKV().putBoolean("FirstInstall",true);
			}

			@Override
			public void onFail(int code, String msg, boolean isDynamicCode) {
				super.onFail(code, msg, isDynamicCode);
			}
		}).get());
	}

	// Registered in a field initialiser, so registration happens before the activity starts, as
	// the result API requires. The text after /q/ is sent as url_arg with type Qt_wx_driver, e.g.
	// a/q/abc sends abc. Without /q/, indexOf gives -1 and the text from index 2 is sent.
	private final ActivityResultLauncher<Intent> activityResultLauncherOfScan = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
		if (result.getData() != null) {
			String codedContent = result.getData().getStringExtra("codedContent");
			if (!TextUtils.isEmpty(codedContent)) {
				int startIndex = codedContent.indexOf("/q/");
				String flag = codedContent.substring(startIndex + 3);
				Map<String, Object> params = new HashMap<>();
				params.put("type", "Qt_wx_driver");
				params.put("url_arg", flag);
				HttpCallBack qrCodeRecommendCallback = new WeakReference<>(new HttpCallBack() {
					@Override
					public void onSuccess(Object... objects) {

						if(objects!=null && objects.length>0){
							BaseEntity result = (BaseEntity) objects[0];
							// Result 1 only toasts the server message. Result 2 carries a referrer
							// user and asks for confirmation before bindInvtier, ignoring fast
							// repeat clicks. A missing or lower result toasts the message.
							if(result!=null && result.getResult()!=null && result.getResult() >= 1 ) {
								if (result.getResult() == 1) {
									ToastUtil.show(result.getMessage());
								}else if (result.getResult() == 2) {
									User user = new User();
									BeanPopulator.getObject((LinkedTreeMap) result.getData(), user);
									qrCodeDialog = new MaterialDialog.Builder(MainActivity.this)
											.title("提示")
											.content("你通过二维码获推荐人信息："+user.getCname()+" "+user.getPhone())
											.contentColor(ResourceUtil.getColor(MainActivity.this, 2131101081))
											.positiveText("确定他（她）为推荐人")
											.negativeText("取消")
											.onPositive((dialog, which) -> {
												if (ClickUtil.isFastClick()) {
													return;
												}
												bindInvtier(user.getPhone(), user.getUid());
											}).show();
								}
							}else{
								ToastUtil.show(result.getMessage());
							}
						}
					}

					@Override
					public void onFail(int code, String msg, boolean isDynamicCode) {
						super.onFail(code, msg, isDynamicCode);
					}

					@Override
					public void onError(Object... args) {
						super.onError(args);
					}
				}).get();
				UserService.getUserService().scanQtCode(params,qrCodeRecommendCallback);
			}
		}
	});
	private final DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
		@Override
		public void onDismiss(DialogInterface dialog) {
			// After the vote dialog closes, the menu item is re-evaluated with checkVoteStatus and
			// the dialog reference is released.
			if (mMenu != null) {
				mMenu.findItem(R.id.vote_active).setVisible(checkVoteStatus(appNameVote));
			}
			if (voteDialog != null) {
				voteDialog.setOnDismissListener(null);
				voteDialog = null;
			}
		}
	};

	private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
		// Serves the GOODS push target opened by openSkipToActivity; an OK result without data
		// triggers a fresh push registration.
		if (result.getResultCode() == Activity.RESULT_OK && result.getData() == null) {
			PushMessageUtilNew.instant().registerAllPush(sActivityRef.get());
		}
	});
}
