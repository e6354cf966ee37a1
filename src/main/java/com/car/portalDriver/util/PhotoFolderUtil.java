/*
 * Groups the device's JPEG images from MediaStore by parent directory. getPhotos seeds the map
 * with a catch-all entry keyed "所有图片", then walks the cursor newest-modified first. Each image
 * goes both to its directory's PhotoFloder, created on first sight, and to the catch-all list, so
 * both hold the same Photo instances in the same date order.
 */
package com.car.portalDriver.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.car.portalDriver.entity.Photo;
import com.car.portalDriver.entity.PhotoFloder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoFolderUtil {

    public static Map<String, PhotoFloder> getPhotos(Context context) {
        Map<String, PhotoFloder> mGruopMap = new HashMap<String, PhotoFloder>();


        PhotoFloder allImage = new PhotoFloder();
        allImage.setName("所有图片");
        allImage.setDirPath("所有图片");
        List<Photo> allList = new ArrayList<Photo>();
        allImage.setPhotoList(allList);

        mGruopMap.put("所有图片", allImage);

        try {

            // Without external storage, the map holds only the empty catch-all entry.
            if (!DownloadPathUtil.SDCardisExist()) {
                return mGruopMap;
            }

            Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver mContentResolver = context.getContentResolver();

            // 只查询jpeg图片
            Cursor mCursor = mContentResolver.query(mImageUri, null,
                    MediaStore.Images.Media.MIME_TYPE + " = ?", new String[]{"image/jpeg"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");

            int mImagePath = mCursor.getColumnIndex(MediaStore.Images.Media.DATA);
            try {


            DebugLog.e("-----------------", mCursor.getCount() + "");
            mCursor.moveToFirst();
            while (!mCursor.isAfterLast()) {
                // 获取图片的路径
                String path = mCursor.getString(mImagePath);

                // A path with no parent is skipped, but the cursor still advances first; without
                // that step the loop would never end.
                File parentFile = new File(path).getParentFile();


                if (parentFile == null) {
                    mCursor.moveToNext();
                    continue;
                }

                String dirPath = parentFile.getAbsolutePath();

                // Keys are absolute directory paths, so same-named folders in different places
                // stay separate.
                if (mGruopMap.containsKey(dirPath)) {
                    Photo photo = new Photo(path);
                    mGruopMap.get(dirPath).getPhotoList().add(photo);

                    mGruopMap.get("所有图片").getPhotoList().add(photo);
                } else {
                    PhotoFloder photoFloder = new PhotoFloder();
                    List<Photo> photoList = new ArrayList<Photo>();
                    Photo photo = new Photo(path);
                    photoList.add(photo);
                    photoFloder.setPhotoList(photoList);
                    photoFloder.setDirPath(dirPath);
                    // The display name is the last path segment. For
                    // "/storage/emulated/0/DCIM/Camera" it is "Camera".
                    photoFloder.setName(dirPath.substring(dirPath.lastIndexOf(File.separator) + 1,
                            dirPath.length()));
                    mGruopMap.put(dirPath, photoFloder);

                    mGruopMap.get("所有图片").getPhotoList().add(photo);
                }

                mCursor.moveToNext();
            }
            } finally {
                mCursor.close();
            }
        } catch (Exception e) {
            // An exception stops the walk, but entries already added stay in the map and are
            // returned.
            e.printStackTrace();
            NotificationUtil.writeFile("PhoneUtil", e);
        }

        return mGruopMap;
    }

}
