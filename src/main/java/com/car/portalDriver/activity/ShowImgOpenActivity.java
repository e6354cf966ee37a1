/*
 * Image viewer that loads one picture with Glide, either a drawable resource or a URL depending on
 * the "type" extra, and finishes when its close button is tapped.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.util.ClickUtil;

public class ShowImgOpenActivity extends RetriveBaseactivity {

    @BindView(R.id.ic_close)
    ImageView icClose;
    @BindView(R.id.img_show)
    ImageView imgShow;
    private Unbinder unbinder;
    int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_img_open);
        unbinder = ButterKnife.bind(this);
        // Type 1 treats the int "url" extra as a resource id, and type 2 treats the string "url"
        // extra as a location; -1 or any other value leaves the image empty.
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            Glide.with(this).load(Integer.valueOf(getIntent().getIntExtra("url", -1)))

                    .into(imgShow);
        } else if (type == 2) {
            Glide.with(this).load(getIntent().getStringExtra("url"))

                    .into(imgShow);
        }

    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.ic_close})
    public void onViewClicked(View view) {
        // Taps that ClickUtil flags as fast clicks are ignored, on top of the debouncing listener
        // installed by the binding.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ic_close:
                finish();
                break;
            default:
                break;
        }
    }
}
