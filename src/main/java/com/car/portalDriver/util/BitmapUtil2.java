/*
 * Renders images for a 500 by 400 share card and keeps them under a JPEG size limit.
 * getCacheBitmapFromView scales a view's drawing to 500 px wide and passes it to drawWXMiniBitmap.
 * That method paints the image on a blue canvas, then repeatedly calls isOverSize and imageZoom,
 * which uses zoomImage, until the full-quality JPEG is 128 KB or less.
 */
package com.car.portalDriver.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import java.io.ByteArrayOutputStream;

public class BitmapUtil2 {

    /**
     * 画小程序图片，宽度500，高度400，背景是天蓝色
     *
     * @param bitmap
     * @return
     */
    public static Bitmap drawWXMiniBitmap(Bitmap bitmap) {
        int oldWidth = bitmap.getWidth();
        int oldHeight = bitmap.getHeight();

        int newWidth = 500;
        int newHeight = 400;
        // The canvas is always 500x400, so a wider or taller source is cut off at the right or
        // bottom edge.
        Bitmap newBItmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

        //先设定画布的背景颜色。
        Canvas canvas = new Canvas(newBItmap);
        //设置背景为天蓝色
        canvas.drawRGB(22, 154, 218);

        //实例化画笔
        Paint photoPaint = new Paint();
        canvas.drawBitmap(newBItmap, 0, 0, photoPaint);

        //获取被保存图片的宽度
        int photoWidth = bitmap.getWidth();
        //获取被保存图的高度
        int photoHeight = bitmap.getHeight();
        //绘制原图，高度不足时垂直居中
        if (bitmap.getHeight() < newBItmap.getHeight()) {
            // A shorter source is centred vertically; for example, 500x300 is drawn at y = 50. It
            // is never centred horizontally.
            canvas.drawBitmap(bitmap, 0, (newBItmap.getHeight() - bitmap.getHeight()) / 2, photoPaint);
        } else {
            canvas.drawBitmap(bitmap, 0, 0, photoPaint);
        }

        //保存画布状态
        canvas.save();
        //恢复
        canvas.restore();

        // Each pass shrinks the image by the square root of its size ratio, and the loop ends once
        // the truncated KB count is 128 or less.
        while (isOverSize(newBItmap, 128)) {
            newBItmap = imageZoom(newBItmap); //不断压缩图片
        }


        return newBItmap;
    }


    /**
     * 将View转换为Bitmap
     *
     * @param v
     * @return
     */
    public static Bitmap getCacheBitmapFromView(View v) {
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache(true);
        Bitmap bitmap = v.getDrawingCache();

        // The same factor is used on both axes, so the aspect ratio holds: a 1000x1500 view
        // becomes 500x750, which drawWXMiniBitmap then cuts to its top 400 rows.
        float oldWidth = bitmap.getWidth();
        float oldHeight = bitmap.getHeight();
        //得到宽高比例值
        float widthScale = 500f / oldWidth;
        //实例化Matrix
        final Matrix matrix = new Matrix();
        matrix.postScale(widthScale, widthScale);
        //构建新的Bitmap
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) oldWidth, (int) oldHeight,
                matrix, false);
        // The scaled copy is made before the drawing cache is switched off.
        v.setDrawingCacheEnabled(false);
        return drawWXMiniBitmap(bitmap);
    }

    /**
     * 根据大小比例缩放图片
     */
    public static Bitmap imageZoom( Bitmap bitMap) {

        //图片允许最大空间   单位：KB
        double maxSize = 128.00;
        //将bitmap放至数组中，意在bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The quality-100 JPEG bytes serve only as a size measure; the bitmap itself is not
        // changed. The KB value below uses integer division, so 131071 bytes counts as 127.
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // For 512 KB the ratio is 4, so both sides are divided by 2, leaving a quarter of the
        // pixels and aiming at 128 KB.
        byte[] b = baos.toByteArray();
        //将字节换成KB
        double mid = b.length / 1024;
        //判断bitmap占用空间是否大于允许最大空间  如果大于则压缩 小于则不压缩
        if (mid > maxSize) {
            //获取bitmap大小 是允许最大大小的多少倍
            double i = mid / maxSize;
            //开始压缩  此处用到平方根 将宽带和高度压缩掉对应的平方根倍
            bitMap = zoomImage(bitMap, bitMap.getWidth() / Math.sqrt(i),
                    bitMap.getHeight() / Math.sqrt(i));
        }
        return bitMap;
    }

    /**
     * 判断图片大小是否超出了指定大小（KB）
     *
     * @param bitMap
     * @param maxSize
     * @return
     */
    public static boolean isOverSize(Bitmap bitMap, int maxSize) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        //将bitmap放至数组中，意在bitmap的大小（与实际读取的原文件要大）
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        //将字节换成KB
        double mid = b.length / 1024;
        // Uses the same truncating KB measure as imageZoom, so the two agree on when to stop.
        if (mid > maxSize) {
            return true;
        }
        return false;
    }

    /**
     * 缩放图片到指定宽高
     *
     * @param bitmap
     * @param newWidth
     * @param newHeight
     * @return
     */
    public static Bitmap zoomImage(Bitmap bitmap, double newWidth,
                                   double newHeight) {
        // 获取这个图片的宽和高
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        // Scale factors come from the target size, and createBitmap then resamples with filtering
        // to about newWidth by newHeight.
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitMap = Bitmap.createBitmap(bitmap, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitMap;
    }
}
