/*
 * Answers foreground and task-stack questions for the app by querying ActivityManager's running
 * process list and this app's own AppTask list, and can bring the task rooted at MainActivity to
 * the front. Process checks rely on a process reporting IMPORTANCE_FOREGROUND, and the ownership
 * checks compare its process name with the package name, so a process running under a different
 * name is not counted. The methods are independent static calls with no shared state;
 * isActivityOnTop runs the same foreground test as isAppForeground before looking at the first
 * task's top activity.
 */
package com.car.portalDriver.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.car.portalDriver.activity.MainActivity;

import java.util.Iterator;
import java.util.List;

public class AppForegroundHelper {

    private static final String TAG = "AppForegroundHelper";

    /**
     * 获取当前前台应用包名
     */
    public static String getForegroundPackageName(Context context) {
        // Every method starts here; a missing ActivityManager service yields null or false rather
        // than throwing.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }

        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null || processes.isEmpty()) {
            return null;
        }

        // Returns the name of the first foreground process in list order, with no check that it
        // belongs to this app; this is a process name, which can differ from the package name when
        // a component runs in a named process.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return process.processName;
            }
        }
        return null;
    }

    /**
     * 使用 AppTask 检查 Activity 是否在后台栈中（包括被其他 Activity 覆盖）
     */
    public static boolean isActivityInStack(Context context, Class<?> targetActivityClass) {
        Intent intent = new Intent(context, targetActivityClass);
        // Resolving through the PackageManager turns the class into the ComponentName that task
        // info reports; a class that does not resolve to an activity gives null and the method
        // answers false.
        ComponentName cn = intent.resolveActivity(context.getPackageManager());
        if (cn == null) return false;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;

        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null) return false;

        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            // Only the bottom and top of each task are compared, so an activity sitting in the
            // middle of a task (neither base nor top) is not found.
            if ((info.baseActivity != null && info.baseActivity.equals(cn))
                    || (info.topActivity != null && info.topActivity.equals(cn))) {
                return true; // Only checks if the activity is present in the task stack, but does NOT verify whether it is currently visible (i.e., on top).
            }
        }
        return false;
    }

    /**
     * 判断指定 Activity 是否“正在显示”（即：在栈顶 + 应用在前台）
     *
     * @param context 上下文
     * @param targetActivityClassName Activity 的完整类名，例如 "com.example.MainActivity"
     * @return true: 目标 Activity 正在显示；false: 否则
     */
    public static boolean isActivityOnTop(Context context, String targetActivityClassName) {
        if (context == null || TextUtils.isEmpty(targetActivityClassName)) {
            return false;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;

        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null || processes.isEmpty()) {
            return false;
        }

        // 第一步：检查应用是否处于前台
        boolean isForeground = false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && TextUtils.equals(process.processName, context.getPackageName())) {
                isForeground = true;
                break;
            }
        }

        if (!isForeground) {
            return false;
        }

        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }

        // 获取栈顶 Activity
        ActivityManager.RecentTaskInfo info = tasks.get(0).getTaskInfo();
        if (info.topActivity == null) {
            return false;
        }

        // 比较指定 Activity 类名
        return targetActivityClassName.equals(info.topActivity.getClassName());
    }


    /**
     * 判断应用是否在前台
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;

        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null || processes.isEmpty()) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    TextUtils.equals(process.processName, context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将 App 从后台移到前台
     */
    public static void moveAppToFront(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return;

        List<ActivityManager.AppTask> appTasks = am.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            return;
        }

        for (ActivityManager.AppTask task : appTasks) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            // Only tasks whose root is MainActivity are moved, and the loop stops at the first
            // match; MOVE_TASK_NO_USER_ACTION marks the reorder as not started by the user.
            if (taskInfo.baseActivity != null &&
                    TextUtils.equals(MainActivity.class.getName(), taskInfo.baseActivity.getClassName())) {
                am.moveTaskToFront(taskInfo.id, ActivityManager.MOVE_TASK_NO_USER_ACTION);
                break;
            }
        }
    }
}
