/*
 * The slider captcha asked before a verification code is sent: the server's picture with a gap
 * and the matching piece (PicLicenseCodeEntity, Base64 images, the piece's height Y). Dragging the
 * slider moves the piece; letting go sends the code request of the scene with the captcha uuid and
 * the piece's x (1 register, 2 forgotten password, 3 change phone, 4 bind phone after WeChat
 * sign-in) for the phone and code type (0 SMS, 1 voice). Success tells the listener and closes;
 * any other answer is handed to the listener and a new captcha is loaded.
 */
package com.car.portalDriver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.PicLicenseCodeEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.PicLicenseCodeUtil;

import listener.PicCodeResultListener;

public class PicLicenseCodeDialog extends Dialog {

    private final int scene;
    private int type;
    private String phone;
    private boolean wechatFlag;
    private PicLicenseCodeEntity entity;
    private PicCodeResultListener listener;
    private final ImageView shadowView;
    private final ImageView blockView;
    private final SeekBar slider;

    public PicLicenseCodeDialog(Activity activity, PicLicenseCodeEntity entity, int scene, int type, String phone) {
        super(activity);
        this.scene = scene;
        this.type = type;
        this.phone = phone;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText("拖动滑块完成拼图");
        title.setGravity(Gravity.CENTER);
        FrameLayout picture = new FrameLayout(activity);
        shadowView = new ImageView(activity);
        shadowView.setAdjustViewBounds(true);
        blockView = new ImageView(activity);
        blockView.setAdjustViewBounds(true);
        picture.addView(shadowView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        picture.addView(blockView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        slider = new SeekBar(activity);
        TextView refresh = new TextView(activity);
        refresh.setText("换一张");
        refresh.setGravity(Gravity.END);
        refresh.setPadding(0, pad / 2, 0, 0);
        root.addView(title);
        root.addView(picture);
        root.addView(slider);
        root.addView(refresh);
        setContentView(root);
        setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        refresh.setOnClickListener(v -> {
            reload();
            if (listener != null) {
                listener.onRefresh();
            }
        });
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                moveBlock();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                sendCode(seekBar.getProgress());
            }
        });
        setEntityAndRender(entity);
    }

    private static Bitmap decode(String image) {
        if (image == null) {
            return null;
        }
        String data = image.contains(",") ? image.substring(image.indexOf(',') + 1) : image;
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 按图片像素移动拼块：滑块的值即拼块在原图中的 x
     */
    private void moveBlock() {
        float scale = shadowView.getDrawable() == null || shadowView.getWidth() == 0 ? 1f
                : shadowView.getWidth() / (float) shadowView.getDrawable().getIntrinsicWidth();
        blockView.setTranslationX(slider.getProgress() * scale);
        blockView.setTranslationY(entity == null ? 0 : entity.getY() * scale);
    }

    public void setEntityAndRender(PicLicenseCodeEntity entity) {
        this.entity = entity;
        Bitmap shadow = decode(entity == null ? null : entity.getShadowImage());
        Bitmap block = decode(entity == null ? null : entity.getBlockImage());
        shadowView.setImageBitmap(shadow);
        blockView.setImageBitmap(block);
        slider.setMax(shadow == null || block == null ? 0 : shadow.getWidth() - block.getWidth());
        slider.setProgress(0);
        moveBlock();
    }

    public void updatePhone(String phone, int type) {
        this.phone = phone;
        this.type = type;
    }

    public void updatePhoneAndWechatFlag(String phone, int type, boolean wechatFlag) {
        updatePhone(phone, type);
        this.wechatFlag = wechatFlag;
    }

    public void setPicCodeResultListener(PicCodeResultListener listener) {
        this.listener = listener;
    }

    private void reload() {
        PicLicenseCodeUtil util = new PicLicenseCodeUtil();
        util.setPicLicenseCodeListener(this::setEntityAndRender);
        util.loadPicLicenseCode(getContext());
    }

    private void sendCode(int x) {
        if (entity == null) {
            return;
        }
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                BaseEntity result = (BaseEntity) args[0];
                if (result.getResult() == 1) {
                    dismiss();
                    if (listener != null) {
                        listener.onPicCodeResult();
                    }
                } else {
                    if (listener != null) {
                        listener.onPicCodeResult(result.getResult(), result.getMessage());
                    }
                    reload();
                }
            }

            @Override
            public void onError(Object... args) {
                super.onError(args);
                if (listener != null) {
                    listener.onPicCodeFail(-1, "服务异常");
                }
                reload();
            }
        };
        UserService service = UserService.getUserService();
        String uuid = entity.getUuid();
        switch (scene) {
            case 1:
                service.getRegisterPhoneCode(phone, type, uuid, x, callBack);
                break;
            case 3:
                service.getChangePhoneCode(phone, type, uuid, x, callBack);
                break;
            case 4:
                service.getWechatRegisterPhoneCode(wechatFlag, phone, type, uuid, x, callBack);
                break;
            default:
                service.getForetUpdatePhoneCode(phone, type, uuid, x, callBack);
                break;
        }
    }
}
