/*
 * Shows the signed-in user's promotion QR code and lets them share it as a composed poster or as a
 * web link. onCreate binds the views, then initdata reads the intent extras and calls getQrcode,
 * which posts to one of two API hosts and loads the returned image into imageUserQrcode. Every
 * share path goes through initPictureBottom, whose dialog routes to wxShare or shareLink. wxShare
 * downloads a background image off the main thread and has createSharePost paint the on-screen QR
 * code and idStr onto it. The field imgurl is set only when the server answers with a code, and
 * both share paths refuse to run while it is empty.
 */
package com.car.portalDriver.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.dialog.PayDialog;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.OrderValid;
import com.car.portalDriver.entity.PayChannels;
import com.car.portalDriver.entity.Qrcodebeen;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.wxapi.WXShare;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QrcodeActivity extends RetriveBaseactivity{
    private Unbinder unbinder;
    private MyHttpUtil util;
    @BindView(R.id.imageuser_qrcode)
    ImageView imageUserQrcode;
    @BindView(R.id.tv_qrcode_hint)
    TextView tvQrcodeHint;
    @BindView(R.id.wx_sharp)
    TextView wxSharp;
    @BindView(R.id.txt_agent)
    TextView txt_agent;
    SharedPreferences sp;
    /**
     * Image address built from the server's data field; it stays null unless the last response had
     * result 1, which is what the share methods check.
     */
    String imgurl;

    /**
     * Taken from the "AGENT" extra: 1 selects the permanent-code host and shows the promoter
     * banner, any other value selects the temporary host.
     */
    private int agent;

    //分享的APP 会员编号 用于展示分享文字
    String username;
    String cname;
    String sharetitle;
    /**
     * Label drawn under the QR code on posters; getQrcode appends to it rather than replacing it,
     * so it starts empty.
     */
    String idStr = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        unbinder = ButterKnife.bind(this);
        // Private preferences file opened here but not read anywhere in this class.
        sp = getSharedPreferences("SP", MODE_PRIVATE);

        // initView must run first, because initdata ends in getQrcode, which writes into views
        // that binding has already resolved.
        initView();
        initdata();
    }

    private WXShare wxShare;

    private void initView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("推广二维码");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // A long press on the hint text opens the same share dialog as the share button, always
        // with the standard background. Returning false lets other long-click handling still run.
        tvQrcodeHint.setOnLongClickListener(v -> {
            initPictureBottom("bg_share.png");
            return false;
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
        }
        // Returns true for every item, so nothing else handles menu selections here.
        return true;
    }

    private void initdata() {
        wxShare = new WXShare(this);
        wxShare.register();

        // With no "uid" extra the id falls back to 1, so a QR code is still requested.
        int carId = getIntent().getIntExtra("uid", 1);
        username = getIntent().getStringExtra("username");
        cname = getIntent().getStringExtra("Cname");
        String tel = getIntent().getStringExtra("tel");
        agent = getIntent().getIntExtra("AGENT", 0);

        // Share title falls back to the username when the company name is null or empty. For
        // example, cname "" with username "u7" and tel "138" gives "u7 推荐人138".
        sharetitle = (cname == null || cname.isEmpty()) ? username : cname;
        sharetitle += " 推荐人" + tel;
        getQrcode(carId);
    }

    /**
     * Held weakly so the activity does not pin the callback; a new one is built whenever the old
     * one is missing or has been collected.
     */
    private WeakReference<MyCallBack<String>> myCallBack;

    private void getQrcode(int uid) {
        String hostAndParam = "";
        util = new MyHttpUtil();
        // agent == 1 yields, for uid 42, the label "No.42 永久" and the permanent host. Any other
        // value yields "No.42 临时", the temporary host, and a hidden banner.
        if (agent == 1) {
            hostAndParam = util.getUrl(R.string.api_host_win) + "?uid=" + uid;
            idStr += "No." + uid + " 永久";
            txt_agent.setText("尊敬的推广员加油");
            txt_agent.setVisibility(View.VISIBLE);
        } else {
            hostAndParam = util.getUrl(R.string.api_host_loss) + "?uid=" + uid;
            idStr += "No." + uid + " 临时";
            txt_agent.setVisibility(View.GONE);
        }

        TextView textView = (TextView) findViewById(R.id.text_userid_qrcode);
        textView.setText(idStr);

        if (myCallBack == null || myCallBack.get() == null) {
            myCallBack = new WeakReference<>(new MyCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    // Result codes: 1 means a ticket is in data, -1 means no code is bound yet,
                    // and 0 means no login info. Any other code changes nothing on screen.
                    qrcodebeen = new Gson().fromJson(result, Qrcodebeen.class);
                    if (qrcodebeen.getResult() == 1) {
                        imgurl = ApplicationConfig.qrHost("https://mp.weixin.qq.com/cgi-bin/showqrcode?ticket=") + qrcodebeen.getData();
                        // Checked after imgurl is set, so a response that arrives late still
                        // records the URL but does not start Glide on a finishing activity.
                        if (isFinishing()) return;
                        // A null ticket would show up as the text "null" in the concatenated URL,
                        // so no load is started in that case.
                        if (!imgurl.contains("null"))
                            Glide.with(QrcodeActivity.this).load(imgurl).into(imageUserQrcode);
                    } else if (qrcodebeen.getResult() == -1) {
                        if (isFinishing()) return;
                        Glide.with(QrcodeActivity.this).load(R.drawable.mazxcode).apply(new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(imageUserQrcode);
                        tvQrcodeHint.setText("您还未绑定推广二维码！");
                    } else if (qrcodebeen.getResult() == 0) {
                        if (isFinishing()) return;
                        Glide.with(QrcodeActivity.this).load(R.drawable.mazxcode).apply(new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(imageUserQrcode);
                        tvQrcodeHint.setText("无法获得您的登录信息，请重新登录！");
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }
            });
        }
        // Uses whatever the weak reference holds at this moment; errors are passed to an empty
        // onError, which leaves the placeholder and hint text unchanged.
        XUtil.Post(hostAndParam, null, myCallBack.get());
    }

    private Qrcodebeen qrcodebeen;

    /**
     * Paints a background image bm1 with a scaled copy of qrcode and the idStr label on top,
     * choosing the layout from the background file name. Returns null for any other name.
     */
    private Bitmap createSharePost(Bitmap bm1,Bitmap qrcode, String idStr, String url) {
        Bitmap mbBitmap = null;
        Canvas canvas= null;
        if ("bg_share.png".equals(url)) {
            mbBitmap = Bitmap.createBitmap(bm1.getWidth(), bm1.getHeight(), bm1.getConfig());
            canvas = new Canvas(mbBitmap);

            canvas.drawBitmap(bm1, new Matrix(), null);
            float density = getApplicationContext().getResources().getDisplayMetrics().density;

            // Scales the code so its height is about a third of the background height minus 50.
            // For a 1250 px background and a 400 px code: (1250-50)/(400*3) = 1.0, so the code
            // stays 400 px.
            float scaleHeight =(float)(bm1.getHeight()-50)/(qrcode.getHeight()*3);
            Matrix matrix = new Matrix();
            matrix.postScale(scaleHeight, scaleHeight);

            Bitmap b = Bitmap.createBitmap(qrcode, 0, 0, qrcode.getWidth(),
                    qrcode.getHeight(), matrix, true);
            float w = (float) bm1.getWidth();
            float h = (float) bm1.getHeight();
            // 背景宽的一半 - 二维码宽的一半，使二维码水平居中
            float f1 = w / 2.f - b.getWidth() / 2.f;
            // Continuing that example, the code's top sits at 1250-400-90 = 760, so it ends 90 px
            // above the bottom edge, leaving room for the text at height-30.
            float f2 = h - b.getHeight() - 90;

            canvas.drawBitmap(b, f1, f2, null);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setDither(true); // 获取更清晰的图像采样
            paint.setFilterBitmap(true);
            paint.setColor(Color.WHITE);
            // Text size is 12 dp turned into pixels with the display density, so it is 36 px at
            // density 3.
            paint.setTextSize((int) (12 * density));
            paint.setShadowLayer(1, 0, 1, Color.YELLOW);
            Rect bounds = new Rect();
            paint.getTextBounds(idStr, 0, idStr.length(), bounds);
            // The label starts 120 px left of the horizontal center and sits on a baseline 30 px
            // above the bottom. It is not centered on the measured text width.
            canvas.drawText(idStr, bm1.getWidth()/2-120, bm1.getHeight()-30, paint);
        }  else if ("A4_app.png".equals(url)) {
            mbBitmap = Bitmap.createBitmap(bm1.getWidth(), bm1.getHeight(), bm1.getConfig());
            canvas = new Canvas(mbBitmap);

            canvas.drawBitmap(bm1, new Matrix(), null);
            float density = getApplicationContext().getResources().getDisplayMetrics().density;

            // The A4 layout divides by 8 instead of 3, so the code is about an eighth of the
            // usable height. It is then drawn 20 px from the right edge, ending 275 px above the
            // bottom.
            float scaleHeight =(float)(bm1.getHeight()-50)/(qrcode.getHeight()*8);
            Matrix matrix = new Matrix();
            matrix.postScale(scaleHeight, scaleHeight);

            Bitmap b = Bitmap.createBitmap(qrcode, 0, 0, qrcode.getWidth(),
                    qrcode.getHeight(), matrix, true);
            float w = (float) bm1.getWidth();
            float h = (float) bm1.getHeight();
            // 二维码靠右放置
            float f1 = w - b.getWidth() - 20.f;
            float f2 = h - b.getHeight() - 275;

            canvas.drawBitmap(b, f1, f2, null);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setDither(true); // 获取更清晰的图像采样
            paint.setFilterBitmap(true);
            paint.setColor(Color.WHITE);
            paint.setTextSize((int) (12 * density));
            paint.setShadowLayer(1, 0, 1, Color.BLACK);
            Rect bounds = new Rect();
            paint.getTextBounds(idStr, 0, idStr.length(), bounds);
            canvas.drawText(idStr, bm1.getWidth()/2-120, bm1.getHeight()-30, paint);
        } else if ("A4_1_app.png".equals(url)) {
            mbBitmap = Bitmap.createBitmap(bm1.getWidth(), bm1.getHeight(), bm1.getConfig());
            canvas = new Canvas(mbBitmap);

            canvas.drawBitmap(bm1, new Matrix(), null);
            float density = getApplicationContext().getResources().getDisplayMetrics().density;

            // Same right-aligned layout as A4_app.png but with divisor 7 and a 50 px bottom gap,
            // so the code is larger and sits lower.
            float scaleHeight =(float)(bm1.getHeight()-50)/(qrcode.getHeight()*7);
            Matrix matrix = new Matrix();
            matrix.postScale(scaleHeight, scaleHeight);

            Bitmap b = Bitmap.createBitmap(qrcode, 0, 0, qrcode.getWidth(),
                    qrcode.getHeight(), matrix, true);
            float w = (float) bm1.getWidth();
            float h = (float) bm1.getHeight();
            // 二维码靠右放置
            float f1 = w - b.getWidth() - 20.f;
            float f2 = h - b.getHeight() - 50;

            canvas.drawBitmap(b, f1, f2, null);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setDither(true); // 获取更清晰的图像采样
            paint.setFilterBitmap(true);
            paint.setColor(Color.WHITE);
            paint.setTextSize((int) (12 * density));
            paint.setShadowLayer(1, 0, 1, Color.BLACK);
            Rect bounds = new Rect();
            paint.getTextBounds(idStr, 0, idStr.length(), bounds);
            canvas.drawText(idStr, bm1.getWidth()/2-120, bm1.getHeight()-30, paint);
        }
        // Stays null when url matches none of the three names, and the share call receives that
        // null.
        return mbBitmap;
    }


    /**
     * Builds the share dialog. picName selects both the server background image and the layout in
     * createSharePost, and the listener routes the tapped row by its channel code.
     */
    public void initPictureBottom(String picName) {
        OrderValid orderValid = new OrderValid();
        List<PayChannels> payChannlesList = new ArrayList<>();
        // The channel strings "9" to "12" are parsed back to ints in the listener. The -1
        // arguments are passed through unchanged to PayChannels.
        payChannlesList.add(new PayChannels("9", "微信好友", -1, -1));
        payChannlesList.add(new PayChannels("10", "朋友圈", -1, -1));
        payChannlesList.add(new PayChannels("11", "微信收藏", -1, -1));
        payChannlesList.add(new PayChannels("12", "分享下载链接", -1, -1));
        if (util == null) util = new MyHttpUtil();
        if (wxShare == null) wxShare = new WXShare(this);
        // Background address is the API host followed by img/ and the file name, for example host
        // + "img/bg_share.png".
        String url = util.getAPIHost() + String.format("img/%s", picName);
        orderValid.setPayChannels(payChannlesList);
        PayDialog dialog = new PayDialog(this, R.style.dialog_tran, orderValid);
        dialog.setPayChannelListener(position -> {
            dialog.dismiss();
            // The position indexes the list built above, so the order of the add calls fixes which
            // row maps to which case.
            switch (Integer.parseInt(orderValid.getPayChannels().get(position).getChannel())) {
                case 9: //微信好友
                    wxShare(0, url,picName);
                    break;
                case 10: //朋友圈
                    wxShare(1, url,picName);
                    break;
                case 11: //微信收藏
                    wxShare(2, url,picName);
                    break;
                case 12: //分享下载链接
                    shareLink(url);
                    break;
            }
        });
        dialog.show();
    }

    /**
     * Renders the view into a bitmap. The result is copied out of the drawing cache, so it does
     * not change if the cache is later rebuilt.
     */
    private Bitmap getViewBitmap(View view){
        view.setDrawingCacheEnabled(true);
        // Measuring with UNSPECIFIED lets the view report its natural size before the drawing
        // cache is built.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
        view.buildDrawingCache();
        //把一个View转换成图片
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    private void shareLink(String imgUrl) {
        // Checks the field imgurl, set by the QR response, not the parameter imgUrl. Sharing is
        // therefore blocked until a code has been loaded.
        if (TextUtils.isEmpty(imgurl)) {
            ToastUtil.show("您还未绑定推广二维码");
            return;
        }
        // The download runs on an io thread and the share runs on the main thread. The downloaded
        // bitmap is not used in the web-page share.
        Observable.fromCallable(() -> {
            return returnBitmap(imgUrl);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> LogUtils.e(throwable.getMessage()))
                .subscribe(imgBitmap -> {
                    // The web-page title uses the company name, or the username when that is null
                    // or empty, just as sharetitle does.
                    wxShare.shareWebpage(0,this,"https://www.freight-app.example/portalWeb/open/share.html",""+"我是"+((cname == null || cname.isEmpty()) ? username : cname) + "司机",
                            "我们都上“快运通”找货\n这是我们物流人自己的平台\n我们都支持！");
                    // The helper is unregistered after each share, and onDestroy unregisters it
                    // once more.
                    wxShare.unregister();
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * scene 0, 1 or 2 comes from dialog rows 9, 10 and 11. The poster is built on the main thread
     * from the downloaded background and a snapshot of the displayed QR view.
     */
    private void wxShare(int scene, String imgUrl, String picName) {
        if (TextUtils.isEmpty(imgurl)) {
            ToastUtil.show("您还未绑定推广二维码");
            return;
        }
        Observable.fromCallable(() -> {
            return this.returnBitmap(imgUrl);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(imgBitmap -> {
                    // Uses whatever imageUserQrcode shows now, so the poster carries the
                    // placeholder image if the server returned -1 or 0.
                    Bitmap sharebitmap = createSharePost(imgBitmap, getViewBitmap(imageUserQrcode), idStr, picName);
                    wxShare.shareImage(scene, getApplicationContext(), sharebitmap);
                    wxShare.unregister();
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    // 下载网络图片并解码为Bitmap，失败时返回null
    private Bitmap returnBitmap(String url) {
        // Any failure is swallowed and reported as null. Both callers pass that value on to the
        // next step.
        URL fileUrl = null;
        Bitmap bitmap = null;
        try {
            fileUrl = new URL(url);
        } catch (MalformedURLException e) {
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) fileUrl
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null for data it cannot decode, which also becomes this
            // method's result.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
        }
        return bitmap;
    }

    /**
     * True when the given activity is null, finishing or already destroyed.
     */
    public boolean isDestroy(Activity mActivity) {
        return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Dropping the reference lets a later getQrcode build a new callback. A request still in
        // flight keeps the callback it was given.
        myCallBack = null;
        // Assumes initdata has run and set wxShare, since the field is read here without a null
        // check.
        wxShare.unregister();
        wxShare = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.wx_sharp,R.id.txt_licence_message,R.id.txt_pto_jpg,R.id.txt_pto_pdf})
    public void onViewClicked(View view) {
        // A second guard against rapid taps, on top of the debouncing listeners installed by the
        // binding class.
        if (ClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.wx_sharp:
                initPictureBottom("bg_share.png");
                break;
            case R.id.txt_pto_jpg:
                initPictureBottom("A4_app.png");
                break;
            case R.id.txt_pto_pdf:
                initPictureBottom("A4_1_app.png");
                break;
            case R.id.txt_licence_message:
                Intent i = new Intent(this, PrivacyPolicyWebActivity.class);
                // The rules page type comes from the saved user's agent flag, not from the "AGENT"
                // extra used elsewhere in this activity.
                if (UserService.getUserService().getSavedUser().getAgent()==1) {
                    i.putExtra("pageType","agent_rule");
                } else {
                    i.putExtra("pageType","normal_sale_rule");
                }
                startActivity(i);
                break;
        }
    }
}
