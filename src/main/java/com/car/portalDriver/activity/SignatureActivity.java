/*
 * Hand-signature pad for contracts and order documents: the driver signs with a finger, "clear"
 * wipes the pad, and "confirm" returns RESULT_OK with the signature as a Base64 JPEG under
 * "signature". The caller passes the order ("orderId") and the document name ("name"), shown as
 * the title. Confirming an empty pad only asks for a signature.
 */
package com.car.portalDriver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivitySignatureBinding;
import com.car.portalDriver.util.ToastUtil;

import java.io.ByteArrayOutputStream;

public class SignatureActivity extends RetriveBaseactivity {

    private SignPad pad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySignatureBinding binding = ActivitySignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra("name"));
        ViewGroup root = (ViewGroup) binding.getRoot();
        pad = new SignPad(this);
        root.addView(pad, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button clear = new Button(this);
        clear.setText("清除");
        clear.setOnClickListener(v -> pad.clear());
        root.addView(clear);
        Button confirm = new Button(this);
        confirm.setText("确认签名");
        confirm.setOnClickListener(v -> confirm());
        root.addView(confirm);
    }

    private void confirm() {
        if (pad.isEmpty()) {
            ToastUtil.show("请先签名");
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        pad.toBitmap().compress(Bitmap.CompressFormat.JPEG, 80, out);
        Intent data = new Intent();
        data.putExtra("orderId", getIntent().getIntExtra("orderId", 0));
        data.putExtra("signature", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /** 手写签名板：记录笔画并画在白底上 */
    private static class SignPad extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SignPad(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        boolean isEmpty() {
            return path.isEmpty();
        }

        void clear() {
            path.reset();
            invalidate();
        }

        Bitmap toBitmap() {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            return bitmap;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }
    }
}
