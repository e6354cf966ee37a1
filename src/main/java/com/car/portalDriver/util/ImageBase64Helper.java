/*
 * Converts images between files, Bitmaps and Base64 text using android.util.Base64 with default
 * flags, so encoded output is line-wrapped. The file overloads encode the raw bytes untouched,
 * while imgToBase64String re-compresses a decoded Bitmap at quality 100, picking the format from
 * the path. The decode methods go the other way, one of them first stripping a prefix up to the
 * first comma.
 */
package com.car.portalDriver.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageBase64Helper {
    public static String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream inputStream = new FileInputStream(file);
        // The buffer is sized from file.length() cast to int and filled by a single read call;
        // flag 0 is Base64.DEFAULT.
        byte[] buffer = new byte[((int) file.length())];
        inputStream.read(buffer);
        inputStream.close();
        return Base64.encodeToString(buffer, 0);
    }

    public static String imgToBase64String(String filePath) {
        String suffix;
        String str = null;
        if (filePath == null) {
            return str;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A null Bitmap (unreadable or non-image file) or a path with no dot, or whose first dot
        // is at index 0, returns null.
        if (bitmap == null || filePath.indexOf(".") <= 0) {
            return str;
        }
        // Extensions are tested with contains in the order png, jpg, jpeg, webp, so "/a.png.jpg"
        // takes the PNG branch; a path matching none of them leaves baos empty.
        if (filePath.contains(".png")) {
            suffix = filePath.substring(0, filePath.indexOf(".png"));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        } else if (filePath.contains(".jpg")) {
            suffix = filePath.substring(0, filePath.indexOf(".jpg"));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        } else if (filePath.contains(".jpeg")) {
            suffix = filePath.substring(0, filePath.indexOf(".jpeg"));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        } else if (filePath.contains(".webp")) {
            suffix = filePath.substring(0, filePath.indexOf(".webp"));
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, baos);
        }

        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return Base64.encodeToString(bytes, 0, bytes.length, Base64.DEFAULT);
    }

    public static String encodeBase64File(File file) throws Exception {
        FileInputStream inputStream = new FileInputStream(file);
        byte[] buffer = new byte[((int) file.length())];
        inputStream.read(buffer);
        inputStream.close();
        return Base64.encodeToString(buffer, 0);
    }

    public static String imgToBase64String(Bitmap bmp, Bitmap.CompressFormat format) {
        if (bmp == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(format, 100, baos);
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(bytes, 0, bytes.length, 0);
    }

    public static Bitmap base642Bitmap(String base64Code) {
        // Decodes only the text after the first comma, as in a "data:image/png;base64," prefix;
        // input without a comma makes index 1 out of range and throws.
        byte[] decodedString = Base64.decode(base64Code.split(",")[1], 0);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    public static Bitmap base642BitmapDefault(String base64Code) {
        byte[] decodedString = Base64.decode(base64Code, 0);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }
}
