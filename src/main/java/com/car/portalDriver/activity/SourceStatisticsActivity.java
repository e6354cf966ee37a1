/*
 * Shows a two-slice pie chart of supply versus demand for a route. onCreate inflates the layout,
 * binds views through ButterKnife, sets up the toolbar and then requests the statistics with the
 * startAddress and endAddress extras the activity was started with. The service callback builds
 * the chart data on success and replaces the chart's contents. The error and failure callbacks
 * only defer to the base callback, so in those cases the chart stays empty. The unbinder obtained
 * in onCreate is released in onDestroy.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class SourceStatisticsActivity extends RetriveBaseactivity {

    private Unbinder unbinder;
    @BindView(R.id.piecharChart)
    PieChartView piecharChart;
    @BindView(R.id.btnBack)
    Button btnBack;

    /**
     * Holds the chart data last built by the success callback; each response replaces it.
     */
    private PieChartData data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_source_statistics);
        // Binding must follow setContentView so the annotated views exist; btnBack is used right
        // after, in initTooler.
        unbinder = ButterKnife.bind(this);
        initTooler();
        initdata();
    }

    /**
     * 初始化标题栏
     */
    private void initTooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("供求比例");
        setSupportActionBar(toolbar);

        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            // Shows the up arrow, whose click arrives as android.R.id.home in
            // onOptionsItemSelected and finishes the activity just like btnBack.
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }
        btnBack.setOnClickListener(view -> {
            finish();
        });

    }

    /**
     * 初始化数据
     */
    private void initdata() {
        Map<String, Object> infos = new HashMap<>();
        // Extras are passed through unchanged, so a missing extra puts a null value into the
        // request map.
        String stratTime = getIntent().getStringExtra("startAddress");
        String endTime = getIntent().getStringExtra("endAddress");
        infos.put("startAddress", stratTime);
        infos.put("endAddress", endTime);
        DriverService.getDriverService().statisticsSource(infos, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... args) {
                super.onError(args);
            }

            @Override
            public void onFail(int code, String msg, boolean notifyServer) {
                super.onFail(code, msg, notifyServer);
            }


            @Override
            public void onSuccess(Object... args) {
                // The first argument is treated as a list of numeric strings: index 0 feeds the
                // first slice and index 1 the second, so a non-empty list needs at least two
                // entries that Integer.parseInt accepts.
                if (piecharChart == null) {
                    return;
                }
                List<String> data1 = (ArrayList<String>) args[0];
                if (data1 != null && data1.size() > 0) {
                    List<SliceValue> values = new ArrayList<>();
                    SliceValue sliceValue;
                    // Slices are proportional: a response of ["30", "10"] gives weights 30 and 10,
                    // drawn as 75% and 25% of the circle.
                    sliceValue = new SliceValue(Integer.parseInt(data1.get(0)), getResources().getColor(R.color.colorPrimaryDark));
                    values.add(sliceValue);
                    sliceValue = new SliceValue(Integer.parseInt(data1.get(1)), getResources().getColor(R.color.sourceColor));
                    values.add(sliceValue);
                    data = new PieChartData(values);
                    data.setHasLabels(true);
                    data.setHasLabelsOnlyForSelected(false);
                    data.setHasLabelsOutside(false);
                    data.setHasCenterCircle(true);
                    // 中心文字
                    data.setCenterText1("供求比");
                    //设置中心字体颜色
                    data.setCenterText1Color(getResources().getColor(R.color.source_centerfontColor));
                    piecharChart.setPieChartData(data);
                } else {
                    // With no data both slices get weight 1, so the chart shows an even 50/50
                    // split instead of staying blank.
                    List<SliceValue> values = new ArrayList<>();
                    SliceValue sliceValue;
                    sliceValue = new SliceValue(1, getResources().getColor(R.color.colorPrimaryDark));
                    values.add(sliceValue);
                    sliceValue = new SliceValue(1, getResources().getColor(R.color.sourceColor));
                    values.add(sliceValue);
                    data = new PieChartData(values);
                    data.setHasLabels(true);
                    data.setHasLabelsOnlyForSelected(false);
                    data.setHasLabelsOutside(false);
                    data.setHasCenterCircle(true);
                    // 中心文字
                    data.setCenterText1("供求比");
                    //设置中心字体颜色
                    data.setCenterText1Color(getResources().getColor(R.color.source_centerfontColor));
                    piecharChart.setPieChartData(data);
                }
            }
        }).get());

    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true, but only the home item has an
        // effect.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

}
