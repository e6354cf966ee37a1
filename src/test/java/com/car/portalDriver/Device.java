package com.car.portalDriver;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import com.car.portalDriver.entity.ApplicationConfig;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone the app runs on under Robolectric, held as a person holds it, against the replacement server of stubs/server.
 * The start tool (AppStart) and the job tests drive the app through it.
 *
 * Steps (app.steps, ';'-separated): click:ID, type:ID=TEXT, wait:MS, shot:NAME, dialogs (closes the dialogs put up,
 * by their close, cancel, "later" or "not now", each written as it is closed); an ID that names no id resource is
 * looked up as the words on a view (click:以后再说); grant:PERMISSION,... allows permissions as the user would in the
 * system's prompt; locate:LAT,LNG is the device's GPS reporting a fix. After each step the main looper
 * runs until the server's replies have arrived (app.wait ms, default 1500), and an Activity the app started becomes
 * the current one (a step on a view not there yet waits for it, up to 10 s); when it finishes, the one under it shows again with its result. press:ID long-presses (the view, else the
 * one around it that takes long presses; a disabled view takes no click or press), back
 * presses the back key; menu:WORDS picks the item of the popup menu showing, else of the options menu on the screen's
 * action bar (or behind its overflow button); away:MINUTES is the home button pressed, the clock moved on MINUTES, and
 * the app opened again from the recent apps (the screen in front stopped, then restarted); a click on a list's row is the list's item click, on a view without a listener the first view inside, else around it, that takes clicks. A popup window or dialog showing on top is what is shot and where ids are looked up first. Each Activity shown is written to target/screens/NN-NAME.png with its view tree NN-NAME.txt.
 * A finger on the screen: slide:ID=PERCENT drags a slider from its start to PERCENT of its width, draw:ID strokes
 * across a view (a signature pad); an ID that names neither a view's id nor its words is a view's class (SeekBar).
 * sms:ID=PHONE types into ID the code the server sent to PHONE, as its owner reads it in the SMS. restart ends the
 * process (screens, SDK set-up, the location service) and starts the app again from the launcher, with what it
 * saved; restart:ACTIVITY starts it on that screen, as the system restores the screen on top of a task whose process died.
 * clip:TEXT is text copied in another app, the user then coming back to this one. An ID may also be the framework's
 * (search_src_text). press:ID=X,Y holds a finger on the view at X,Y (percent of its width and height), tap:ID=X,Y taps
 * it there, pinch:ID=FACTOR spreads two fingers on it to FACTOR times their distance (a map zooms in). photo: the
 * camera or gallery the app asked (a capture, a pick, a chooser) answers with a plain picture, written where the request
 * says. face: a face is held before the front camera (the face check's preview gets a frame). push:JSON: the push server
 * sends JSON (title, content, ALERT_TYPE, extra...): MobPush hands it to the app's receiver and the notification shade
 * shows it; notification:TITLE taps it there. WeChat is installed; wechat:ACCOUNT: the user confirms in WeChat, signed in
 * as ACCOUNT, the last request the app sent it (a sign-in gets ACCOUNT's auth code, a payment is left unpaid); wechat: with
 * no ACCOUNT backs out of it.
 * A screen shown again when the one on top finishes is restarted and resumed, as on a device; a screen started goes where the
 * system puts it (singleTask and singleTop screens, CLEAR_TASK, CLEAR_TOP and SINGLE_TOP starts).
 */
public final class Device {

    private final Application app = RuntimeEnvironment.getApplication();
    /** Where each screen shown is written, or null for none. */
    private final File dir;
    private final long wait;
    private int shots;
    private Intent launcher;
    private Activity activity;

    public Device(long wait, File dir) {
        this.wait = wait;
        this.dir = dir;
        if (dir != null) dir.mkdirs();
        Engine.said = null;
        // WeChat is installed, as on a driver's phone: the OpenSDK finds its package, signed as WeChat is, and its API level
        try {
            java.lang.reflect.Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            signature.setAccessible(true);
            android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
            wechat.packageName = WECHAT;
            wechat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature((String) signature.get(null))};
            wechat.applicationInfo = new android.content.pm.ApplicationInfo();
            wechat.applicationInfo.packageName = WECHAT;
            wechat.applicationInfo.metaData = new android.os.Bundle();
            wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28003000); // a recent WeChat
            wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WECHAT + ".plugin.base.stub.WXPayEntryActivity");
            shadowOf(app.getPackageManager()).installPackage(wechat);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static final String WECHAT = "com.tencent.mm";

    /** A new process of the app, as a job test starts it: a freshly seeded server, steps 600 ms apart (past the app's fast-click guard), no screens written. */
    public static Device fresh() {
        try {
            server.Backend.stop();
            pointAtServer();
            newProcess();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return new Device(600, null);
    }

    /** Logs in as the login screen does (UserService.login after the SDK set-up), so the user is saved where the app keeps it. */
    public Device logIn(String username, String password) throws Exception {
        com.car.portalDriver.application.CarApplication.getInstance().initSDK(new com.car.portalDriver.http.MyCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean first) {
            }
        });
        java.util.Map<String, String> login = new java.util.TreeMap<>();
        login.put("username", username);
        login.put("password", password);
        Object[] user = new Object[1];
        com.car.portalDriver.service.UserService.getUserService().login(login, app, new com.car.portalDriver.http.HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                user[0] = args[0];
            }
        });
        for (int i = 0; i < 200 && user[0] == null; i++) run(50);
        assertNotNull("log-in of " + username + " failed: " + ShadowToast.getTextOfLatestToast(), user[0]);
        return this;
    }

    /** Opens the launcher Activity (the app started from the home screen). */
    public Device launch() throws Exception {
        launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launcher);
        activity = open(launcher, wait);
        return this;
    }

    /** Opens a screen as another screen of the app would start it. */
    public Device open(Class<? extends Activity> screen) throws Exception {
        return open(new Intent(app, screen));
    }

    public Device open(Intent intent) throws Exception {
        if (launcher == null) launcher = intent;
        activity = open(intent, wait);
        return this;
    }

    /** The screen in front. */
    public Activity current() {
        return activity;
    }

    /** Runs steps of the start tool's language, ';'-separated, on the screen in front. */
    public Device steps(String steps) throws Exception {
        Activity activity = this.activity;
        Intent intent = launcher;
        Application app = this.app;
        long wait = this.wait;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            String kind = step.split(":", 2)[0];
            String arg = step.substring(kind.length()).replaceFirst("^:", "");
            if (java.util.List.of("click", "press", "tap", "pinch", "slide", "draw", "sms", "type").contains(kind)) activity = await(activity, arg.split("=")[0]);
            if (kind.equals("click")) {
                click(find(activity, arg));
            } else if (kind.equals("press") && arg.contains("=")) {
                View v = find(activity, arg.split("=")[0]);
                float[] at = point(v, arg.split("=")[1]);
                long down = android.os.SystemClock.uptimeMillis();
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, at[0], at[1], 0));
                run(800);
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, at[0], at[1], 0));
            } else if (kind.equals("press")) {
                View held = find(activity, arg);
                while (!held.isLongClickable() && held.getParent() instanceof View) held = (View) held.getParent();
                if (held.isEnabled()) held.performLongClick();
            } else if (kind.equals("tap")) {
                View v = find(activity, arg.split("=")[0]);
                float[] at = point(v, arg.split("=")[1]);
                stroke(v, at[0], at[1], at[0], at[1]);
            } else if (kind.equals("pinch")) {
                pinch(find(activity, arg.split("=")[0]), Float.parseFloat(arg.split("=")[1]));
            } else if (kind.equals("photo")) {
                photo();
            } else if (kind.equals("face")) {
                // the front camera's preview: a face held before it, one plain frame (NV21)
                byte[] frame = new byte[com.baidu.idl.face.platform.FaceSDKManager.PREVIEW_WIDTH * com.baidu.idl.face.platform.FaceSDKManager.PREVIEW_HEIGHT * 3 / 2];
                java.util.Arrays.fill(frame, (byte) 0x80);
                ((android.hardware.Camera.PreviewCallback) activity).onPreviewFrame(frame, null);
            } else if (kind.equals("push")) {
                push(arg);
            } else if (kind.equals("notification")) {
                android.app.Notification shown = null;
                for (android.app.Notification n : shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                    if (arg.equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))) shown = n;
                }
                assertNotNull("no notification " + arg, shown);
                shown.contentIntent.send();
            } else if (kind.equals("wechat")) {
                wechat(arg);
            } else if (kind.equals("clip")) {
                // copied in another app, then the user comes back to this one
                ((android.content.ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("", arg));
                for (ActivityController<? extends Activity> c : opened) if (c.get() == activity) c.pause().resume();
            } else if (kind.equals("dialogs")) {
                // the user closes each dialog the screen puts up (notices, the vote, location and notification prompts), each written first
                run(wait);
                for (int i = 0; i < 8 && closer(activity) != null; i++) {
                    shot(activity, activity.getClass().getSimpleName());
                    click(closer(activity));
                    run(wait);
                }
            } else if (kind.equals("back")) {
                activity.onBackPressed();
            } else if (kind.equals("menu")) {
                android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
                android.view.MenuItem item = null;
                for (int i = 0; popup != null && shadowOf(popup).isShowing() && i < popup.getMenu().size(); i++) {
                    if (arg.contentEquals(popup.getMenu().getItem(i).getTitle())) item = popup.getMenu().getItem(i);
                }
                if (item != null) {
                    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                    popup.dismiss();
                } else {
                    // an item of the screen's options menu, on its action bar or behind the bar's overflow button, tapped there
                    android.view.Menu bar = options(activity.getWindow().getDecorView());
                    for (int i = 0; bar != null && i < bar.size(); i++) {
                        if (bar.getItem(i).isVisible() && arg.contentEquals(bar.getItem(i).getTitle())) item = bar.getItem(i);
                    }
                    assertNotNull("no popup or options menu item " + arg, item);
                    bar.performIdentifierAction(item.getItemId(), 0);
                }
            } else if (kind.equals("away")) {
                // the home button: the screen in front goes to the background; MINUTES later the user opens the app again
                // from the recent apps, and the screen is restarted and resumed
                ActivityController<? extends Activity> c = controller(activity);
                c.userLeaving().pause().stop();
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(Long.parseLong(arg)));
                c.restart().resume().windowFocusChanged(true);
            } else if (kind.equals("slide")) {
                View bar = find(activity, arg.split("=")[0]);
                int left = bar.getPaddingLeft(), right = bar.getWidth() - bar.getPaddingRight();
                stroke(bar, left, bar.getHeight() / 2f, left + (right - left) * Integer.parseInt(arg.split("=")[1]) / 100f, bar.getHeight() / 2f);
            } else if (kind.equals("draw")) {
                View pad = find(activity, arg);
                stroke(pad, pad.getWidth() / 5f, pad.getHeight() / 3f, pad.getWidth() * 4 / 5f, pad.getHeight() * 2 / 3f);
            } else if (kind.equals("sms")) {
                ((TextView) find(activity, arg.split("=")[0])).setText(server.Backend.smsCode(arg.split("=")[1]));
            } else if (kind.equals("restart")) {
                for (ActivityController<? extends Activity> c : opened) {
                    if (!c.get().isDestroyed()) (stopped.contains(c.get()) ? c : c.pause().stop()).destroy();
                }
                stack.clear();
                stopped.clear();
                newProcess();
                // from the launcher, the new process's task holds only the screens it starts
                if (arg.isEmpty()) task(intent.getComponent());
                // a screen named is started with the extras the first one was given (a partner app starting the app again)
                activity = open(arg.isEmpty() ? intent : new Intent().setClassName(app, arg).putExtras(intent), wait);
            } else if (kind.equals("type")) {
                String[] kv = arg.split("=", 2);
                View field = find(activity, kv[0]);
                if (field instanceof android.widget.DatePicker) {
                    // a day picked on a date picker's calendar, given as YYYY-MM-DD
                    java.time.LocalDate day = java.time.LocalDate.parse(kv[1]);
                    ((android.widget.DatePicker) field).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
                } else {
                    ((TextView) field).setText(kv[1]);
                }
            } else if (kind.equals("grant")) {
                shadowOf(app).grantPermissions(arg.split(","));
            } else if (kind.equals("locate")) {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(arg.split(",")[0]));
                fix.setLongitude(Double.parseDouble(arg.split(",")[1]));
                fix.setTime(System.currentTimeMillis());
                shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            } else if (kind.equals("wait")) {
                run(Long.parseLong(arg));
            } else if (kind.equals("shot")) {
                shot(activity, arg);
                continue;
            }
            run(wait);
            activity = follow(activity, wait);
        }
        this.activity = activity;
        return this;
    }

    /** The screen in front, as AppStart dumps it: the window on top (popup, dialog, else the Activity) with the latest toast. */
    public String screen() {
        View root = top(activity) != null ? top(activity) : activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder("toast=").append(ShadowToast.getTextOfLatestToast()).append(spoken()).append('\n');
        dump(root, activity.getResources(), 0, tree);
        return tree.toString();
    }

    /** Lets the app run, following the screens it opens, until the screen in front or the latest toast holds the words (at most 10 s). */
    public boolean shows(String words) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            if (screen().contains(words)) return true;
            run(100);
            activity = follow(activity, wait);
        }
        return screen().contains(words);
    }

    /** Lets the app run, following the screens it opens, until the view is there, as a user waits for it (at most 10 s). */
    private Activity await(Activity activity, String idOrWords) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            try {
                find(activity, idOrWords);
                return activity;
            } catch (AssertionError notYet) {
                run(100);
                activity = follow(activity, wait);
            }
        }
        return activity;
    }

    /** The view with this id (or these words) in the window on top. */
    public View find(String idOrWords) {
        return find(activity, idOrWords);
    }

    /** Each test or start is a new process of the app: initSDK runs again, no location service is left from the last one, the user is read back from where the app saved it, the city db opened anew, no screen of the last one is on the event bus. */
    static void newProcess() throws ReflectiveOperationException {
        java.util.Map<Object, ?> subscribers = org.robolectric.util.ReflectionHelpers.getField(org.greenrobot.eventbus.EventBus.getDefault(), "typesBySubscriber");
        for (Object s : new java.util.ArrayList<>(subscribers.keySet())) if (s instanceof Activity) org.greenrobot.eventbus.EventBus.getDefault().unregister(s);
        com.car.portalDriver.application.CarApplication.isSDKInit = false;
        java.lang.reflect.Field service = com.car.portalDriver.activity.service.AlarmService.class.getDeclaredField("alarmService");
        service.setAccessible(true);
        service.set(null, null);
        java.lang.reflect.Field user = com.car.portalDriver.service.BaseService.class.getDeclaredField("user");
        user.setAccessible(true);
        user.set(null, null);
        // the city db and xUtils' app are the new Application's; no tap of the last process counts for the fast-click guard
        if (com.car.portalDriver.util.MyDBUtil.isHasDB()) com.car.portalDriver.util.MyDBUtil.close();
        com.car.portalDriver.util.MyDBUtil.setHasDB(false);
        java.lang.reflect.Field xApp = org.xutils.x.Ext.class.getDeclaredField("app");
        xApp.setAccessible(true);
        xApp.set(null, null);
        org.xutils.x.Ext.init(RuntimeEnvironment.getApplication());
        org.robolectric.util.ReflectionHelpers.setStaticField(com.car.portalDriver.util.ClickUtil.class, "lastFastClickTime", 0L);
    }

    /** Starts the replacement server and points the app's host settings (the app's, its image and page host, the ad layer's) at it. */
    static void pointAtServer() throws Exception {
        String host = server.Backend.start();
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
        ApplicationConfig.setWebHost(host);
        ApplicationConfig.setQrHost(host);
        ad.core.UrlConfig.host = host;
    }

    private final java.util.List<ActivityController<? extends Activity>> opened = new java.util.ArrayList<>();
    private final java.util.Deque<Activity> stack = new java.util.ArrayDeque<>();
    private final java.util.Map<Activity, ShadowActivity.IntentForResult> startedBy = new java.util.HashMap<>();
    private final java.util.Map<Activity, Activity> requesters = new java.util.HashMap<>();
    /** Screens hidden under another one (paused and stopped, as on a device). */
    private final java.util.Set<Activity> stopped = new java.util.HashSet<>();
    /** The last request the app made of another app (the camera, the picker, WeChat), with the screen that asked: a step answers it. */
    private ShadowActivity.IntentForResult asked;
    private Activity askedBy;
    private int pushes;

    /** Opens each Activity the app started; when the one on top finishes, the one under it shows again and gets its result if it asked for one, as on a device. */
    private Activity follow(Activity activity, long wait) throws Exception {
        while (true) {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null) {
                if (next.intent.getComponent() == null || !app.getPackageName().equals(next.intent.getComponent().getPackageName())) {
                    // for another app (camera, picker, WeChat): it answers when a step says so
                    asked = next;
                    askedBy = activity;
                    continue;
                }
                Activity requester = activity;
                int screens = opened.size();
                activity = start(next.intent);
                if (opened.size() == screens) continue;
                startedBy.put(activity, next);
                requesters.put(activity, requester);
            } else if (activity.isFinishing() && stack.size() > 1) {
                java.util.List<Activity> done = new java.util.ArrayList<>(java.util.List.of(stack.pop()));
                while (stack.size() > 1 && stack.peek().isFinishing()) done.add(stack.pop());
                activity = stack.peek();
                // shown again: restarted and started, given the result it asked for, then resumed, as on a device
                ActivityController<? extends Activity> shown = controller(activity);
                task(activity.getComponentName());
                if (stopped.remove(activity)) shown.restart();
                for (Activity d : done) {
                    ShadowActivity.IntentForResult request = startedBy.get(d);
                    if (request != null && request.requestCode >= 0 && requesters.get(d) == activity) {
                        shadowOf(activity).receiveResult(request.intent, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
                    }
                }
                shown.resume().windowFocusChanged(true);
                run(wait);
                shot(activity, activity.getClass().getSimpleName());
            } else {
                return activity;
            }
        }
    }

    /**
     * Where a screen started goes, as the system puts it: with NEW_TASK and CLEAR_TASK the screens open close first; one
     * already open gets the intent if it is singleTask, or singleTop (or started SINGLE_TOP) and on top, or started CLEAR_TOP
     * (the screens above it closing; a standard one started CLEAR_TOP alone opens anew); else a new one opens on top.
     */
    private Activity start(Intent intent) throws Exception {
        int mode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode, flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) close(stack.pop());
            return open(intent, wait);
        }
        Activity open = null;
        for (Activity a : stack) if (open == null && !a.isFinishing() && a.getClass().getName().equals(intent.getComponent().getClassName())) open = a;
        boolean singleTop = mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        if (open == null || !(mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || open == stack.peek() && singleTop)) {
            return open(intent, wait);
        }
        while (stack.peek() != open) close(stack.pop());
        if (mode == android.content.pm.ActivityInfo.LAUNCH_MULTIPLE && !singleTop) {
            close(stack.pop());
            return open(intent, wait);
        }
        ActivityController<? extends Activity> c = controller(open);
        task(open.getComponentName());
        if (stopped.remove(open)) c.restart();
        else c.pause();
        c.newIntent(intent).resume().windowFocusChanged(true);
        run(wait);
        shot(open, open.getClass().getSimpleName());
        return open;
    }

    /** A screen closed by the system (the task cleared, or cleared above another): finished and destroyed. */
    private void close(Activity screen) {
        screen.finish();
        ActivityController<? extends Activity> c = controller(screen);
        if (!screen.isDestroyed()) (stopped.remove(screen) ? c : c.pause().stop()).destroy();
    }

    private Activity open(Intent intent, long wait) throws Exception {
        // an Activity that finished is destroyed as the system would, taking its dialogs with it
        for (ActivityController<? extends Activity> c : opened) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) (stopped.remove(c.get()) ? c : c.pause().stop()).destroy();
        }
        // the screen in front goes under the new one
        if (!stack.isEmpty() && !stack.peek().isFinishing() && stopped.add(stack.peek())) controller(stack.peek()).pause().stop();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // shown on top, its window takes the focus, as on a device
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true);
        task(intent.getComponent());
        run(wait);
        opened.add(controller);
        Activity activity = controller.get();
        stack.push(activity);
        shot(activity, cls.getSimpleName());
        return activity;
    }

    /** The system's task lists name the screen on top (and, running, the one at the bottom), as a device's name the app's own task. */
    private void task(android.content.ComponentName top) {
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo recent = new ActivityManager.RecentTaskInfo();
        recent.topActivity = top;
        shadowOf(task).setTaskInfo(recent);
        ActivityManager.RunningTaskInfo running = new ActivityManager.RunningTaskInfo();
        running.topActivity = top;
        running.baseActivity = stack.isEmpty() ? top : stack.peekLast().getComponentName();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(java.util.List.of(task));
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(java.util.List.of(running));
    }

    private ActivityController<? extends Activity> controller(Activity activity) {
        for (ActivityController<? extends Activity> c : opened) if (c.get() == activity) return c;
        throw new AssertionError("not opened: " + activity);
    }

    /** The point X,Y (percent of the view's width and height) in the view's coordinates. */
    private static float[] point(View v, String xy) {
        return new float[]{v.getWidth() * Float.parseFloat(xy.split(",")[0]) / 100, v.getHeight() * Float.parseFloat(xy.split(",")[1]) / 100};
    }

    /** Two fingers put down beside the view's centre and spread apart to FACTOR times their distance, then lifted. */
    private static void pinch(View v, float factor) {
        float cx = v.getWidth() / 2f, cy = v.getHeight() / 2f, far = Math.min(v.getWidth(), v.getHeight()) * 0.45f;
        android.view.MotionEvent.PointerProperties[] fingers = new android.view.MotionEvent.PointerProperties[2];
        for (int i = 0; i < 2; i++) {
            fingers[i] = new android.view.MotionEvent.PointerProperties();
            fingers[i].id = i;
            fingers[i].toolType = android.view.MotionEvent.TOOL_TYPE_FINGER;
        }
        long down = android.os.SystemClock.uptimeMillis();
        int pointerUp = android.view.MotionEvent.ACTION_POINTER_UP | (1 << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        int pointerDown = android.view.MotionEvent.ACTION_POINTER_DOWN | (1 << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, pointerDown, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, pointerUp, android.view.MotionEvent.ACTION_UP};
        for (int step = 0; step < actions.length; step++) {
            float half = far / factor * (float) Math.pow(factor, Math.max(0, Math.min(10, step - 1)) / 10f);
            int count = actions[step] == android.view.MotionEvent.ACTION_DOWN || actions[step] == android.view.MotionEvent.ACTION_UP ? 1 : 2;
            android.view.MotionEvent.PointerCoords[] at = new android.view.MotionEvent.PointerCoords[count];
            for (int i = 0; i < count; i++) {
                at[i] = new android.view.MotionEvent.PointerCoords();
                at[i].x = cx + (i == 0 ? -half : half);
                at[i].y = cy;
            }
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 20 * step, actions[step], count, fingers, at, 0, 0, 1, 1, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0));
        }
    }

    /** The camera or the gallery answers the request the app made of it (a capture, a pick, or a chooser of them, where the user picks from the gallery) with a plain picture. */
    private void photo() throws Exception {
        Intent request = asked == null ? null : asked.intent;
        if (request != null && Intent.ACTION_CHOOSER.equals(request.getAction())) request = request.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull("no camera or gallery was asked for a picture", request);
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF8899AA);
        android.net.Uri out = request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        Intent answer = new Intent();
        if (out == null && android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            answer.putExtra("data", picture);
        } else {
            if (out == null) {
                File gallery = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);
                gallery.mkdirs();
                out = android.net.Uri.fromFile(new File(gallery, "IMG_" + System.currentTimeMillis() + ".jpg"));
                answer.setData(out);
            }
            try (OutputStream os = "file".equals(out.getScheme()) ? new FileOutputStream(out.getPath()) : app.getContentResolver().openOutputStream(out)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
        }
        shadowOf(askedBy).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        asked = null;
    }

    /**
     * A push from the server: MobPush hands the JSON to the app's receiver as a pass-through message whose link carries it,
     * and the phone shows it in the notification shade; tapping it opens the app's notification screen with the message
     * in the intent's URI, as the vendor channels' click action does.
     */
    private void push(String json) throws Exception {
        String link = "push://message?" + json;
        java.util.HashMap<String, String> extras = new java.util.HashMap<>();
        extras.put("mobpush_link_k", link);
        com.mob.pushsdk.MobPush.deliver(new com.mob.pushsdk.MobPushCustomMessage(String.valueOf(++pushes), json, extras));
        org.json.JSONObject message = new org.json.JSONObject(json);
        Intent click = new Intent(app, com.car.portalDriver.activity.MassageClickActivity.class).setData(android.net.Uri.parse(link));
        ((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).notify(pushes,
                new android.app.Notification.Builder(app, "push").setSmallIcon(android.R.drawable.stat_notify_chat)
                        .setContentTitle(message.optString("title")).setContentText(message.optString("content")).setAutoCancel(true)
                        .setContentIntent(android.app.PendingIntent.getActivity(app, pushes, click, android.app.PendingIntent.FLAG_IMMUTABLE)).build());
    }

    /**
     * The user confirms in WeChat, signed in as ACCOUNT: WeChat answers the last request the app sent it, a sign-in with the
     * account's auth code (the replacement server knows the account by it; no ACCOUNT: the user backs out), a payment unpaid
     * (cancelled), to the app's wxapi entry screen for it.
     */
    private void wechat(String account) throws Exception {
        android.os.Bundle request = asked == null || asked.intent.getComponent() == null || !WECHAT.equals(asked.intent.getComponent().getPackageName()) ? null : asked.intent.getExtras();
        assertNotNull("nothing was asked of WeChat", request);
        com.tencent.mm.opensdk.modelbase.BaseResp resp;
        String entry = ".wxapi.WXEntryActivity";
        int type = request.getInt("_wxapi_command_type");
        if (type == com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_SENDAUTH) {
            com.tencent.mm.opensdk.modelmsg.SendAuth.Req req = new com.tencent.mm.opensdk.modelmsg.SendAuth.Req(request);
            com.tencent.mm.opensdk.modelmsg.SendAuth.Resp auth = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
            auth.errCode = account.isEmpty() ? com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL : com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
            auth.code = account.isEmpty() ? null : account;
            auth.state = req.state;
            auth.transaction = req.transaction;
            resp = auth;
        } else if (type == com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_PAY_BY_WX) {
            com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
            req.fromBundle(request);
            com.tencent.mm.opensdk.modelpay.PayResp pay = new com.tencent.mm.opensdk.modelpay.PayResp();
            pay.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL;
            pay.prepayId = req.prepayId;
            pay.extData = req.extData;
            pay.transaction = req.transaction;
            resp = pay;
            entry = ".wxapi.WXPayEntryActivity";
        } else {
            throw new AssertionError("WeChat answers a sign-in or a payment here, not request type " + type);
        }
        android.os.Bundle extras = new android.os.Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int version = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        app.startActivity(new Intent().setClassName(app, app.getPackageName() + entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version).putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, version, WECHAT))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        asked = null;
    }

    /** A finger put down at one point of the view, moved across to the other in steps, and lifted. */
    private static void stroke(View v, float x0, float y0, float x1, float y1) {
        long down = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 20 * i, android.view.MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 220, android.view.MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** The window on top of the activity: its popup window showing, else the dialog showing, else none. */
    private static View top(Activity activity) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Context owner = popup == null || !popup.isShowing() ? null : popup.getContentView().getContext();
        while (owner instanceof android.content.ContextWrapper && owner != activity) owner = ((android.content.ContextWrapper) owner).getBaseContext();
        if (owner == activity) return popup.getContentView().getRootView();
        return dialog(activity) == null ? null : dialog(activity).getWindow().getDecorView();
    }

    /** The dialog on top of the activity, if one is showing (the latest shown of those still showing, but not one of a screen under it). */
    private static Dialog dialog(Activity activity) {
        return dialogs(activity).isEmpty() ? null : dialogs(activity).get(0);
    }

    /** The dialogs showing over the activity, the latest first. */
    private static java.util.List<Dialog> dialogs(Activity activity) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs(), over = new java.util.ArrayList<>();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) owner = ((android.content.ContextWrapper) owner).getBaseContext();
            if (shown.get(i).isShowing() && (!(owner instanceof Activity) || owner == activity)) over.add(shown.get(i));
        }
        return over;
    }

    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        if (id == 0) id = activity.getResources().getIdentifier(idName, "id", "android");
        View top = top(activity);
        View v = id == 0 || top == null ? null : top.findViewById(id);
        if (v == null && id != 0) v = activity.findViewById(id);
        // words are looked for on the window on top, then on the other dialogs showing, then on the screen
        if (id == 0) v = top == null ? null : withText(top, idName);
        for (Dialog d : id == 0 ? dialogs(activity) : java.util.List.<Dialog>of()) if (v == null) v = withText(d.getWindow().getDecorView(), idName);
        if (id == 0 && v == null) v = withText(activity.getWindow().getDecorView(), idName);
        assertNotNull("no view with id " + idName + " in " + activity.getClass().getSimpleName(), v);
        return v;
    }

    /** The menu of the action bar shown on the screen (its Toolbar's), if one is shown. */
    private static android.view.Menu options(View v) {
        if (v instanceof android.widget.ActionMenuView && v.isShown()) return ((android.widget.ActionMenuView) v).getMenu();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.view.Menu found = options(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The button that closes the window on top: its close or cancel button, or its "later" or "not now". */
    private static View closer(Activity activity) {
        View top = top(activity);
        for (String name : new String[]{"btn_close", "以后再说", "暂不", "btn_cancel"}) {
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            View v = top == null ? null : id != 0 ? top.findViewById(id) : withText(top, name);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /** A row of a list (a ListView's, say) is tapped as the list's item unless the view itself takes clicks. */
    private static void click(View v) {
        View row = v;
        while (!row.hasOnClickListeners() && row.getParent() instanceof View && !(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        if (!row.hasOnClickListeners() && row.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            View inner = v.hasOnClickListeners() ? v : clickable(v);
            for (View up = v; inner == null && up.getParent() instanceof View; ) {
                up = (View) up.getParent();
                if (up.hasOnClickListeners()) inner = up;
            }
            // a disabled view takes no tap
            if ((inner != null ? inner : v).isEnabled()) (inner != null ? inner : v).performClick();
        }
    }

    /** A container without a listener of its own is tapped on the first view inside that takes clicks (a tile with no id or words). */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = clickable(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A button without an id (a dialog's "later", say) is found by its words. */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) || v.getClass().getSimpleName().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The phone's text-to-speech engine (robolectric.properties names it): it connects to each TextToSpeech made and reports
     * it ready, as on a device, and keeps what it said last.
     */
    @org.robolectric.annotation.Implements(android.speech.tts.TextToSpeech.class)
    public static class Engine extends org.robolectric.shadows.ShadowTextToSpeech {
        static String said;

        @org.robolectric.annotation.Implementation
        @Override
        protected int speak(CharSequence text, int queueMode, android.os.Bundle params, String utteranceId) {
            said = String.valueOf(text);
            return super.speak(text, queueMode, params, utteranceId);
        }

        @org.robolectric.annotation.Implementation
        @Override
        protected int initTts() {
            new android.os.Handler(Looper.getMainLooper()).post(() -> {
                if (getOnInitListener() != null) getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
            });
            return android.speech.tts.TextToSpeech.SUCCESS;
        }
    }

    /** Lets the main looper run, its clock keeping pace, while background threads (the http calls) finish. */
    private static void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void shot(Activity activity, String base) throws Exception {
        if (dir == null) return;
        View root = activity.getWindow().getDecorView();
        if (top(activity) != null) {
            base = base + (dialog(activity) != null && top(activity) == dialog(activity).getWindow().getDecorView() ? "-dialog" : "-popup");
            root = top(activity);
        }
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        base = String.format("%02d-%s", ++shots, base);
        File png = new File(dir, base + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder tree = new StringBuilder();
        tree.append(root == activity.getWindow().getDecorView() ? activity.getClass().getName() : base).append(' ').append(w).append('x').append(h)
                .append(" title=").append(activity.getTitle()).append(" toast=").append(ShadowToast.getTextOfLatestToast()).append(spoken())
                .append('\n');
        dump(root, activity.getResources(), 0, tree);
        File txt = new File(dir, base + ".txt");
        Files.write(txt.toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println(tree);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** What the phone said last (text to speech), if it said anything. */
    private static String spoken() {
        return Engine.said == null ? "" : " spoken=" + Engine.said;
    }

    private static void dump(View v, Resources res, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            String idName;
            try {
                idName = res.getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException e) {
                idName = String.format("0x%08x", v.getId());
            }
            out.append(" id/").append(idName);
        }
        if (v instanceof TextView) {
            out.append(" text=\"").append(((TextView) v).getText()).append('"');
        }
        if (v.getVisibility() != View.VISIBLE) {
            out.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        out.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append("]\n");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), res, depth + 1, out);
            }
        }
    }
}
