/*
 * Reads and clears the system clipboard through the application context, so neither method needs
 * an Activity.
 */
package com.car.portalDriver.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.car.portalDriver.application.CarApplication;

public class ClipboardUtil {

    /**
     * Does nothing when the clipboard holds no clip.
     */
    public static void clear() {
        ClipboardManager clipboardManager = (ClipboardManager) CarApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            try {
                // The current clip is set again before it is replaced with an empty plain-text
                // clip; any exception is only printed.
                clipboardManager.setPrimaryClip(clipboardManager.getPrimaryClip());
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 粘帖板，粘帖内容
     */
    public static String paste() {
        // Returns the text of the first clip item. It returns an empty string when there is no
        // clipboard service, no clip, no items, or StringUtil reports the text empty, so it never
        // returns null.
        String copyTxt = "";
        /*获取剪贴板管理器*/
        ClipboardManager cmb = (ClipboardManager) CarApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            ClipData clipData = cmb.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                copyTxt = clipData.getItemAt(0).getText() == null ? "" : clipData.getItemAt(0).getText().toString();
                if (!StringUtil.isNullOrEmpty(copyTxt)) {
                    // 粘帖信息
                    return copyTxt;
                } else {
                    // 无数据
                    return "";
                }
            } else {
                // 无数据
                return "";
            }

        } else {
            // 无数据
            return "";
        }
    }
}
