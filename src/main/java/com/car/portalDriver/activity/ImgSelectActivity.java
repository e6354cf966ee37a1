/*
 * Picks images for an upload: opens the system image picker ("select_mode" 1 allows several) and
 * copies each chosen image into the app's cache, then returns RESULT_OK with the file paths as an
 * ArrayList<String> under "picker_result". Backing out of the picker returns RESULT_CANCELED.
 */
package com.car.portalDriver.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImgSelectActivity extends RetriveBaseactivity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra("select_mode", 0) == 1);
            startActivityForResult(Intent.createChooser(pick, "选择图片"), REQUEST_PICK);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            File file = new File(getCacheDir(), "picker_" + System.currentTimeMillis() + "_" + paths.size() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                paths.add(file.getAbsolutePath());
            } catch (Exception e) {
                ToastUtil.show("图片读取失败");
            }
        }
        Intent result = new Intent();
        result.putStringArrayListExtra("picker_result", paths);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
