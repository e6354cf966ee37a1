// Stand-in for orcameralib's CameraActivity: takes a photo with the system camera app (or picks one when
// isSelectPhotos), writes it as JPEG to "outputFilePath" and returns the "contentType" extra it was given.
package com.gamerole.orcameralib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CameraActivity extends Activity {
    private static final int REQUEST = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent request = camera;
        if (getIntent().getBooleanExtra("isSelectPhotos", false)) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            request = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        startActivityForResult(request, REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST) {
            return;
        }
        String output = getIntent().getStringExtra("outputFilePath");
        if (resultCode != RESULT_OK || data == null || output == null || !save(data, new File(output))) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("contentType", getIntent().getStringExtra("contentType")));
        }
        finish();
    }

    private boolean save(Intent data, File out) {
        File dir = out.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream os = new FileOutputStream(out)) {
            Uri uri = data.getData();
            if (uri != null) {
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    if (in == null) {
                        return false;
                    }
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        os.write(buf, 0, n);
                    }
                }
                return true;
            }
            Bundle extras = data.getExtras();
            Object bitmap = extras == null ? null : extras.get("data");
            return bitmap instanceof Bitmap && ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            Log.e("CameraActivity", "cannot save photo to " + out, e);
            return false;
        }
    }
}
