/*
 * Bottom-anchored, full-width dialog that fills one card layout from one of three sources: a
 * HeLiDataEntity, a map Marker with price and distance entries, or a Marker whose bundle carries a
 * JSON image list. The card shows the site's name, phone, address, description and image, plus
 * location and close buttons. Each show method returns with no effect once the weakly held context
 * is gone. Otherwise it writes the views, wires the location button to
 * MapNavigationUtil.showMapList and shows the dialog if it is hidden. updateAndShow can also start
 * a three-second timer that rotates the image through cycleImage; cancel and onStop clear the
 * shared CompositeDisposable holding those timers.
 */
package com.car.portalDriver.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.baidu.mapapi.map.Marker;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.DialogMapTipsBinding;
import com.car.portalDriver.entity.file.FileItem;
import com.car.portalDriver.entity.heli.HeLiDataEntity;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.MapNavigationUtil;
import com.car.portalDriver.util.ResourceUtil;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class MapTipDialog extends Dialog implements DialogInterface.OnCancelListener {
    /**
     * Held weakly so the dialog does not keep the caller alive; every public method checks it and
     * does nothing once it has been cleared.
     */
    private final WeakReference<Context> context;
    /**
     * Collects the image-rotation timers started by updateAndShow so cancel and onStop can stop
     * them all at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private DialogMapTipsBinding binding;

    /**
     * The view is inflated once here, so later show calls only rebind data. Tapping outside
     * cancels, which reaches onCancel below, and the window params stretch the dialog to screen
     * width at the bottom.
     */
    public MapTipDialog(Context context) {
        super(context, 2131887302);
        this.context = new WeakReference<>(context);
        binding = DialogMapTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        setOnCancelListener(this);
        final Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            final WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    // Shows the image picked by the current timer tick, cycling through the list
    @SuppressLint("CheckResult")
    public final void cycleImage(String[] imageArray, Long aLong) {
        if (binding == null || context.get() == null) {
            return;
        }
        // Wraps the ever-growing tick count into the array: with three paths, tick 5 picks index 5
        // % 3 = 2. An empty array would throw ArithmeticException, but updateAndShow only starts
        // the timer for a non-empty list.
        String image = imageArray[aLong.intValue() % imageArray.length];
        // The image server is prepended and the file/ segment added only when missing, so both
        // a.jpg and file/a.jpg become server + file/a.jpg.
        final String imageUrl = image.startsWith("file/") ? DriverService.getDriverService().getImgServer() + image : DriverService.getDriverService().getImgServer() + "file/" + image;
        Glide.with(getContext()).load(imageUrl).into(binding.siteImage);
    }

    public void showDetail(HeLiDataEntity data, View.OnClickListener closeListener) {
        if (context.get() == null || binding == null) {
            return;
        }
        binding.siteName.setText(data.getName());
        binding.siteTel.setText("联系电话：无");
        binding.siteAddress.setText(String.format("地址：%s", data.getAddress()));
        // Distance is divided by 1000 and printed with two decimals, so 2345 shows as 2.35 in the
        // Km field.
        final double distance = data.getDistance() / 1000.0;
        binding.siteDesc.setText(String.format(Locale.CHINA, "价格：%.2f元/公斤 距离：%.2fKm", data.getSalePrice() / 100.0, distance));
        // The image is resized to 100 by 100 and shows the placeholder until loading finishes.
        Glide.with(context.get()).load(data.getStaImgUrl())
                .override(100, 100)
                .apply(new RequestOptions().placeholder(2131232308))
                .into(binding.siteImage);
        binding.siteDesc.setTextSize(18);
        binding.siteDesc.setTextColor(ResourceUtil.getColor(CarApplication.getInstance(), R.color.black));
        // The lambda captures data, so the navigation target follows the most recent showDetail
        // call.
        binding.siteLocation.setOnClickListener(v -> MapNavigationUtil.showMapList(data.getLatitude(), data.getLongitude(), data.getName()));
        binding.siteName.setOnClickListener(null);
        binding.siteTel.setOnClickListener(null);
        if (!isShowing()) {
            show();
        }
        // The close listener is attached after showing; the caller decides what closing does.
        binding.close.setOnClickListener(closeListener);
    }

    public void showMarkerDetail(Marker data, View.OnClickListener closeListener) {
        if (context.get() == null || binding == null) {
            return;
        }
        // Throws NullPointerException if the marker has no name entry.
        binding.siteName.setText((CharSequence) Objects.requireNonNull(data.getExtraInfo().get("name")));
        binding.siteTel.setText("联系电话：无");
        binding.siteAddress.setText(String.format("地址：%s", data.getExtraInfo().get("address")));
        // A missing or null distance entry shows as 0; otherwise its text is parsed and divided by
        // 1000, so "1500" shows as 1.50Km. Non-numeric text throws NumberFormatException.
        final double distance = !data.getExtraInfo().containsKey("distance") || data.getExtraInfo().get("distance") == null ? 0 : Double.parseDouble(data.getExtraInfo().get("distance").toString()) / 1000.0;
        // Price is divided by 100, so a stored 850 is shown as 8.5; an absent entry shows 0.
        final double price = !data.getExtraInfo().containsKey("salePrice") || data.getExtraInfo().get("salePrice") == null ? 0 : Double.parseDouble(data.getExtraInfo().get("salePrice").toString()) / 100;
        binding.siteDesc.setText(String.format(Locale.CHINA, "价格：%s元/公斤 距离：%.2fKm", price, distance));
        Glide.with(context.get()).load(data.getExtraInfo().get("image"))
                .override(100, 100)
                .apply(new RequestOptions().placeholder(2131232308))
                .into(binding.siteImage);
        binding.siteDesc.setTextSize(18);
        binding.siteDesc.setTextColor(ResourceUtil.getColor(CarApplication.getInstance(), R.color.black));
        binding.siteLocation.setOnClickListener(v -> {
            // These casts unbox, so latitude and longitude must be stored as Double values in the
            // extra info or the click throws.
            final double latitude = (double) data.getExtraInfo().get("latitude");
            final double longitude = (double) data.getExtraInfo().get("longitude");
            final Object name = data.getExtraInfo().get("name");
            MapNavigationUtil.showMapList(latitude, longitude, name.toString());
        });
        binding.siteName.setOnClickListener(null);
        binding.siteTel.setOnClickListener(null);
        if (!isShowing()) {
            show();
        }
        binding.close.setOnClickListener(closeListener);
    }

    @SuppressLint("CheckResult")
    public void updateAndShow(Marker marker, View.OnClickListener closeListener) {
        if (context.get() == null || binding == null) {
            return;
        }
        compositeDisposable.clear();
        // Reads typed values from the marker's Bundle; absent strings come back null and absent
        // doubles as 0.0.
        final String siteName = marker.getExtraInfo().getString("siteName");
        binding.siteName.setText(siteName);
        binding.siteAddress.setText(String.format("地址：%s", marker.getExtraInfo().getString("addressDetail")));
        binding.siteDesc.setText(marker.getExtraInfo().getString("description"));
        final String phoneText = marker.getExtraInfo().getString("phone");
        binding.siteTel.setText(String.format("联系电话：%s", phoneText));
        final double latitude = marker.getExtraInfo().getDouble("latitude");
        final double longitude = marker.getExtraInfo().getDouble("longitude");
        binding.close.setOnClickListener(closeListener);
        // Both the name and the location button open navigation to the same coordinates.
        binding.siteName.setOnClickListener(v -> MapNavigationUtil.showMapList(latitude, longitude, siteName));
        binding.siteLocation.setOnClickListener(v -> MapNavigationUtil.showMapList(latitude, longitude, siteName));
        final String imageList = marker.getExtraInfo().getString("image");
        if (imageList != null && !imageList.isEmpty()) {
            // The image entry is a JSON array of FileItem objects; only each item's path is used.
            List<FileItem> imageFiles = GsonUtils.fromJson(imageList, new TypeToken<List<FileItem>>() {
            }.getType());
            // The loop body breaks after the first item, so it loads at most the first image, with
            // a placeholder.
            for (FileItem file : imageFiles) {
                final String imageUrl = imageFiles.get(0).getPath().startsWith("file/") ? DriverService.getDriverService().getImgServer() + imageFiles.get(0).getPath() : DriverService.getDriverService().getImgServer() + "file/" + imageFiles.get(0).getPath();
                Glide.with(getContext()).load(imageUrl).apply(new RequestOptions().placeholder(2131231868)).into(binding.siteImage);
                break;
            }
            // The first image is then shown directly, and the timer's first tick (value 0, after 3
            // seconds) shows it again through cycleImage; with three images the view shows index 1
            // at 6 seconds, 2 at 9 and 0 again at 12.
            if (!imageFiles.isEmpty()) {
                final String imageUrl = imageFiles.get(0).getPath().startsWith("file/") ? DriverService.getDriverService().getImgServer() + imageFiles.get(0).getPath() : DriverService.getDriverService().getImgServer() + "file/" + imageFiles.get(0).getPath();
                Glide.with(getContext()).load(imageUrl).into(binding.siteImage);
                final String[] imagePaths = new String[imageFiles.size()];
                for (int i = 0; i < imageFiles.size(); i++) {
                    imagePaths[i] = imageFiles.get(i).getPath();
                }
                // Ticks are delivered on the main thread because cycleImage touches views. Each
                // call replaces any earlier timer in the composite, and it runs until the next
                // call, cancel or onStop.
                compositeDisposable.add(Observable.interval(3, TimeUnit.SECONDS).map(l -> l).observeOn(AndroidSchedulers.mainThread())
                        .doOnError(Throwable::printStackTrace)
                        .subscribe(v -> cycleImage(imagePaths, v)));
            }
        }
        // Tapping the phone line opens the dialer prefilled with the phone entry.
        binding.siteTel.setOnClickListener(v -> {
            final Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneText));
            ActivityUtils.startActivity(intent);
        });
        if (!isShowing()) {
            show();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Cancelling, by outside tap or back key, stops every rotation timer.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        compositeDisposable.clear();
    }

    @Override
    public void onStop() {
        // Dismissing without cancelling still reaches onStop, so the timers are stopped here as
        // well.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
        super.onStop();
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    /**
     * A Dialog keeps only one cancel listener, so a listener set by a caller replaces this
     * dialog's own, and onCancel above would then no longer run.
     */
    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {
        super.setOnCancelListener(listener);
    }
}
