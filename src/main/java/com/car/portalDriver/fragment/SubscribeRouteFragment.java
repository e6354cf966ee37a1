/*
 * Lists the driver's subscribed routes, with open, edit and delete actions for each route, and
 * toggles a silent or ring alert setting. onCreate loads the saved user and the silence flag, and
 * onCreateView inflates once and calls init to wire the views. onStart creates the disposable
 * container and passes this to the default EventBus's m; onStop clears the container and passes
 * this to p. refData loads the list on resume and whenever the page becomes visible, then posts
 * the summed newest counts as an EventSubscribeMessage of type 3. Incoming messages below type 3
 * trigger another load.
 */
package com.car.portalDriver.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.activity.EditSubscribeRouteActivity;
import com.car.portalDriver.activity.SubscrideRouteListActivity;
import com.car.portalDriver.adapter.RouteAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.DataDicEntity;
import com.car.portalDriver.entity.RouteEntity;
import com.car.portalDriver.entity.RouteListEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.event.EventSubscribeMessage;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DataDicService;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.TtsHelper;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.DebugLog;
import com.car.portalDriver.widget.SlideRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订阅
 */

@Deprecated
public class SubscribeRouteFragment extends MainBaseFragment {

  private static final String TAG = "SubscribeRouteFragment";
  @BindView(R.id.btn_subscribe)
  Button btnSubscribe;
  @BindView(R.id.btn_top_subscribe)
  Button btn_top_subscribe;
  @BindView(R.id.img_silence)
  ImageView img_silence;
  @BindView(R.id.rv_task_list)
  SlideRecyclerView mSlideRv;
  private View mView;
  private Unbinder unbinder;
  /**
   * Holds the dictionary entries of type 4 used by the adapter. initDic swaps in a new list, and
   * the adapter only receives it on the next setData call in refData.
   */
  private List<DataDicEntity> dicEntities = new ArrayList<>();
  /**
   * refData replaces this list wholesale on each successful load. It starts empty so the adapter
   * built in init has a list before the first response arrives.
   */
  private List<RouteEntity> routeEntityList = new ArrayList<>(0);

  private RouteAdapter routeAdapter;

  @BindView(R.id.txt_route_number)
  TextView txt_route_number;
  private User user;
  /**
   * Created in onStart and disposed in onDestroy. refData adds to it, so refData relies on onStart
   * having run first.
   */
  private CompositeDisposable compositeDisposable;
  /**
   * Records whether alerts are silent. It is seeded from MMKV in onCreate and written back to MMKV
   * only after the server accepts a toggle.
   */
  private boolean isSilence = false;



  @Override
  public void getData(){
    // Overrides the getData hook to open the text-to-speech settings dialog rather than load any
    // data.
    TtsHelper.getInstance().showTtsSettingsDialog(requireContext());
  }

  /**
   * 绘制列表分割线
   */
  private void drawVertical(Canvas canvas, RecyclerView parent) {
    // Draws a 2-pixel strip below each visible child across the list's padded width. For example,
    // a child whose bottom is 300 with a bottom margin of 10 gets a strip from 310 to 312.
    int left = parent.getPaddingLeft();
    int right = parent.getMeasuredWidth() - parent.getPaddingRight();
    final int childCount = parent.getChildCount();
    int[] ATTRS = new int[]{android.R.attr.listDivider};
    TypedArray a = getContext().obtainStyledAttributes(ATTRS);
    // The theme's listDivider drawable, if present, is drawn first. The colorPrimary fill is then
    // painted over the same rectangle.
    Drawable divider = a.getDrawable(0);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(ResourceUtil.getColor(getmActivity(), R.color.colorPrimary));
    paint.setStyle(Paint.Style.FILL);

    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      final int top = child.getBottom() + params.bottomMargin;
      final int bottom = top + 2;
      if (divider != null) {
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
      }
      canvas.drawRect(left, top, right, bottom, paint);
    }
  }

  public void initDic() {
    DataDicService.getDataDicService().findCarDicByType(4,
        new SoftReference<>(new HttpCallBack() {
          @Override
          public void onSuccess(Object... data) {
            // Replaces the list reference rather than filling the existing list. The adapter
            // therefore keeps the old list until refData passes the new one through setData.
            dicEntities = (List<DataDicEntity>) data[0];
            Log.v("dicEntities", dicEntities.size() + "");
          }
        }).get());

  }

  private void init() {
    // isSilence was already read from MMKV in onCreate, so the icon matches the stored setting
    // when the view is built.
    if (isSilence) {
      img_silence.setBackgroundResource(R.drawable.icon_quited);
    } else {
      img_silence.setBackgroundResource(R.drawable.icon_quit);
    }
    routeAdapter = new RouteAdapter(requireActivity(), routeEntityList, dicEntities);
    mSlideRv.setAdapter(routeAdapter);
    mSlideRv.setEmptyView(mView.findViewById(R.id.empty_view));
    mSlideRv
        .setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
    mSlideRv.addItemDecoration(new RecyclerView.ItemDecoration() {

      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // No space is reserved between items. The strip from drawVertical is painted in onDraw,
        // which runs before the children are drawn, so it sits beneath the item views.
        outRect.top = 0;
        outRect.bottom = 0;
      }

      @Override
      public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
          @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawVertical(c, parent);
      }
    });


    btnSubscribe.setOnClickListener(v -> {
      startActivity(new Intent(getActivity(), EditSubscribeRouteActivity.class));
    });

    btn_top_subscribe.setOnClickListener(v -> {
      startActivity(new Intent(getActivity(), EditSubscribeRouteActivity.class));
    });

    routeAdapter.setOnItemClickListener(new RouteAdapter.OnItemClickListener() {

      @Override
      public void deleteItemClick(int i, RouteEntity routeEntity) {
        // Deletion is keyed by the route's group key. On success, the count label is redrawn from
        // the current list and the user's tag list is reloaded.
        DriverService.getDriverService()
            .deleteSubscrideRouteById(routeEntity.getGroupKey(), new WeakReference<>(
                new HttpCallBack() {
                  @Override
                  public void onSuccess(Object... data) {
                    ToastUtil.show("操作成功");
                    txt_route_number.setText(String.format("%s条", routeEntityList.size()));
                    DriverService.getDriverService().getTagList(user.getUid(), "");
                  }
                }).get());

      }

      @Override
      public void onItemClickListener(int i, RouteEntity routeEntity) {
        Intent intent = new Intent(getActivity(), SubscrideRouteListActivity.class);
        // Only the group key, not the whole entity, is passed to the route list screen.
        intent.putExtra("group_key", routeEntity.getGroupKey());
        startActivity(intent);
      }

      @Override
      public void onItemLongClick(View view, int position) {

      }

      @Override
      public void updateItemClick(int i, RouteEntity routeEntity) {
        Intent intent = new Intent(getActivity(), EditSubscribeRouteActivity.class);
        Bundle mBundle = new Bundle();
        // Editing sends the whole entity as a Serializable extra under "RouteEntity". The
        // subscribe buttons open the same screen with no extra.
        mBundle.putSerializable("RouteEntity", routeEntity);
        intent.putExtras(mBundle);
        startActivity(intent);
      }
    });


    img_silence.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The new state is worked out before the request is sent, and the request carries it:
        // "silent" when it is true, "ring" when it is false.
        final boolean newSilence = !isSilence;

        Map<String, Object> params = new HashMap<>();
        if (newSilence) {
          params.put("sound", "silent");
        } else {
          params.put("sound", "ring");
        }

        UserService.getUserService()
            .settingSubscribeSilence(params, new WeakReference<>(new HttpCallBack() {
              @Override
              public void onSuccess(Object... data) {
                ToastUtil.show(((BaseEntity) data[0]).getMessage());
                // The stored flag and the icon change only inside this success callback.
                isSilence = newSilence;
                MMKV.defaultMMKV().putBoolean("isSilence", isSilence);
                if (isSilence) {
                  img_silence.setBackgroundResource(R.drawable.icon_quited);
                } else {
                  img_silence.setBackgroundResource(R.drawable.icon_quit);
                }
              }
            }).get());
      }
    });


  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    user = UserService.getUserService().getSavedUser();
    isSilence = MMKV.defaultMMKV().getBoolean("isSilence", isSilence);

  }

  @Override
  public void onFragmentChange(boolean show) {

  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {

  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The view is inflated and wired once and then kept, so init runs only on this first pass.
    if (mView == null) {
      this.mView = inflater.inflate(R.layout.activity_subscribe_route, null);
      unbinder = ButterKnife.bind(this, mView);
      init();
    } else {
      // On later calls the kept view may still sit in its old container. Android throws if a view
      // that already has a parent is added again, so it is detached first.
      ViewGroup parent = (ViewGroup) mView.getParent();
      if (parent != null) {
        parent.removeView(mView);
      }
      unbinder = ButterKnife.bind(this, mView);
    }
    return mView;

  }

  @Override
  public void onDestroy() {
    // Disposes rather than clears, which ends this container for good. onStart builds a new one if
    // the fragment starts again.
    if (compositeDisposable != null) {
      compositeDisposable.dispose();
      compositeDisposable = null;
    }
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    // Nulls the bound view fields through the ButterKnife binding. unbinder is reset so that a
    // second onDestroyView skips this block.
    if (unbinder != null) {
      unbinder.unbind();
      this.unbinder = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads the route list every time the fragment resumes.
    refData();
  }

  @Override
  public void search() {

  }

  @Override
  public void onStart() {
    super.onStart();
    if (compositeDisposable == null) {
      compositeDisposable = new CompositeDisposable();
    }
    try {
      // Any exception from this EventBus call is only logged, so a failure here does not abort
      // onStart.
      EventBus.getDefault().register(this);
    } catch (Exception ex) {
      Log.v("Exception", ex.toString());
    }
  }

  @Override
  public void onStop() {
    // clear() keeps the container usable for the next onStart
    compositeDisposable.clear();
    try {
      EventBus.getDefault().unregister(this);
    } catch (Exception ex) {
      Log.v("Exception", ex.toString());
    }
    super.onStop();
  }

  public void refData() {
    // Without a saved user there is no uid to query, so nothing is loaded.
    if (user == null) {
      return;
    }
    // Wraps the callback-based request in an Observable so its result is delivered on the main
    // thread. bindUntilEvent(PAUSE) ends the subscription once the fragment pauses.
    compositeDisposable.add(Observable.create(emitter -> {
      DriverService.getDriverService()
          .getSubscrideRouteList("" + user.getUid(), "",
              new WeakReference<>(new HttpCallBack() {
                @Override
                public void onFail(int code, String msg, boolean showMsg) {
                  emitter.onError(new Throwable(msg));
                }

                @Override
                public void onSuccess(Object... data) {
                  // If init has not built the adapter yet, the response is reported as an error
                  // instead of being parsed.
                  if (routeAdapter == null) {
                    emitter.onError(new Throwable("routeAdapter is null"));
                  } else {
                    String subscribeStr = data[0].toString();
                    // data[0] is parsed as JSON into a BaseEntity wrapping a RouteListEntity. The
                    // TypeToken keeps the generic type visible to Gson.
                    BaseEntity<RouteListEntity> entity = GsonUtils
                        .fromJson(subscribeStr, new TypeToken<BaseEntity<RouteListEntity>>() {
                        }.getType());
                    emitter.onNext(entity);
                    emitter.onComplete();
                  }
                }
              }).get());
    })
        .compose(bindUntilEvent(FragmentEvent.PAUSE))
        .subscribeOn(Schedulers.io())
        .doOnError(t -> LogUtils.e(t.getMessage()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> {
          if (o != null) {
            BaseEntity<RouteListEntity> entity = (BaseEntity<RouteListEntity>) o;
            // A result of 1 means success, and -6 shows the server message and logs the user out.
            // Any other result is ignored.
            if (entity.getResult() == 1) {
              routeEntityList = entity.getData().getRoute();
              routeAdapter.setData(routeEntityList, dicEntities);
              txt_route_number.setText(String.format("%s 条", routeEntityList == null ? 0 : routeEntityList.size()));
              if (routeEntityList != null && !routeEntityList.isEmpty()) {
                // Sums getNewest over all routes; for example, newest values of 2, 0 and 5 give 7,
                // which is posted with type 3.
                int count = 0;
                for (RouteEntity routeEntity : routeEntityList) {
                  count = count + routeEntity.getNewest();
                }
                // 通知界面发生变化
                EventBus.getDefault().post(new EventSubscribeMessage(count, 3));
              }
            } else if (entity.getResult() == -6) {
              ToastUtil.show(entity.getMessage());
              CarApplication.getInstance().userLogout();
            }
          }
        }, e -> {
          // Errors arrive here after doOnError has already logged their message once.
          DebugLog.logError(TAG, e.getMessage());
        }));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshEvent(EventSubscribeMessage eventMessage) {
    // Only types below 3 reload, so the type-3 message that refData posts does not trigger a
    // reload here.
    if (eventMessage != null && eventMessage.getUpdateType() < 3) {
      refData(); // 刷新
      if (user == null) {
        return;
      }
      // refData's own null check does not stop this method, so the user is checked again before
      // the tag list is reloaded.
      DriverService.getDriverService().getTagList(user.getUid(), "");
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) { // 当前页面可见的时候
      // Fetches the dictionary only when none has been loaded yet. The route list is refreshed on
      // every show regardless.
      if (dicEntities == null || dicEntities.isEmpty()) {
        Log.v("dicEntities", (dicEntities == null ? 0 : dicEntities.size()) + "");
        initDic();
      }
      refData();
    }
  }


}
