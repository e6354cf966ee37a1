/*
 * Plots up to three markers, for goods, portal and driver, from coordinates passed in intent
 * extras, then fits the map so all of them are visible. initData reads the extras and builds one
 * MarkerOptions for each point whose coordinates are both positive. It collects these in
 * overlayOptionses and their positions in latLngs. initView then sets up the toolbar, adds the
 * overlays and registers a map-loaded callback that zooms to the bounds of latLngs. Marker clicks
 * only bring the tapped marker to the front.
 */
package com.beltatix.baidumap;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class DriverGoodsPortalMapActivity extends AppCompatActivity {
    public MapView mapView;
    private Toolbar toolbar;
    private BitmapDescriptor driverBitmap,goodsBitmap,portalBitmap;
    private MarkerOptions driverOption,goodsOption,portalOption,options;
    private String driverCity,goodsCity,portalCity;
    private String driverAddress,goodsAddress,portalAddress;
    private String title;
    /**
     * The X values become latitude and the Y values longitude when the points are built; an absent
     * extra leaves its field at 0.
     */
    private double driverX,driverY,goodsX,goodsY,portalX,portalY;
    private LatLng driverPoint,goodsPoint,portalPoint;
    /**
     * Positions of the markers actually drawn, in the same order as overlayOptionses; the
     * map-loaded callback fits the view to these.
     */
    private List<LatLng> latLngs=new ArrayList<>();
    private List<OverlayOptions> overlayOptionses=new ArrayList<>();

    /**
     * 初始化数据
     */
    private void initData(){
        if (getIntent()!=null){
            if (getIntent().hasExtra("driverX")){
                driverX=getIntent().getDoubleExtra("driverX",0);
            }
            if (getIntent().hasExtra("driverY")) {
                driverY = getIntent().getDoubleExtra("driverY", 0);
            }

            if (getIntent().hasExtra("driverCity")){
                driverCity=getIntent().getStringExtra("driverCity");
            }
            if (getIntent().hasExtra("driverAddress")){
                driverAddress=getIntent().getStringExtra("driverAddress");
            }

            if (getIntent().hasExtra("goodsX")){
                goodsX=getIntent().getDoubleExtra("goodsX",0);
            }
            if (getIntent().hasExtra("goodsY")) {
                goodsY = getIntent().getDoubleExtra("goodsY", 0);
            }

            if (getIntent().hasExtra("goodsCity")){
                goodsCity=getIntent().getStringExtra("goodsCity");
            }
            if (getIntent().hasExtra("goodsAddress")){
                goodsAddress=getIntent().getStringExtra("goodsAddress");
            }

            if (getIntent().hasExtra("portalX")){
                portalX=getIntent().getDoubleExtra("portalX",0);
            }
            if (getIntent().hasExtra("portalY")) {
                portalY = getIntent().getDoubleExtra("portalY", 0);
            }

            if (getIntent().hasExtra("portalCity")){
                portalCity=getIntent().getStringExtra("portalCity");
            }
            if (getIntent().hasExtra("portalAddress")){
                portalAddress=getIntent().getStringExtra("portalAddress");
            }

            if (getIntent().hasExtra("title")){
                title=getIntent().getStringExtra("title");
            }


            // A point is drawn only when both coordinates are above zero. For example, goodsX=30.5
            // and goodsY=114.3 give a goods marker at latitude 30.5, longitude 114.3, while
            // missing driver extras leave driverX=0, so there is no driver marker and no bounds
            // entry for it.
            if (goodsX>0&&goodsY>0){
                goodsPoint=new LatLng(goodsX,goodsY);
                // The marker icon is rendered from an inflated layout rather than an image
                // resource, with one layout for each kind of marker.
                goodsBitmap= BitmapDescriptorFactory.fromView(View.inflate(this,R.layout.item_goods_marker,null));
                goodsOption=new MarkerOptions().position(goodsPoint).icon(goodsBitmap).draggable(true).flat(true).alpha(1.0f);
                overlayOptionses.add(goodsOption);
                latLngs.add(goodsPoint);
            }
            if (portalX>0&&portalY>0){
                portalPoint=new LatLng(portalX,portalY);
                portalBitmap= BitmapDescriptorFactory.fromView(View.inflate(this,R.layout.item_portal_marker,null));
                portalOption=new MarkerOptions().position(portalPoint).icon(portalBitmap).draggable(true).flat(true).alpha(1.0f);
                overlayOptionses.add(portalOption);
                latLngs.add(portalPoint);
            }
            if (driverX>0&&driverY>0){
                driverPoint=new LatLng(driverX,driverY);
                driverBitmap=BitmapDescriptorFactory.fromView(View.inflate(this,R.layout.item_driver_marker,null));
                driverOption=new MarkerOptions().position(driverPoint).icon(driverBitmap).draggable(true).flat(true).alpha(1.0f);

                overlayOptionses.add(driverOption);
                latLngs.add(driverPoint);
            }
        }
    }

    private void initView(){
        toolbar=findViewById(R.id.toolbar);
        // Falls back to a fixed default title when no "title" extra was sent.
        toolbar.setTitle(title==null?"司机定位":title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mapView=findViewById(R.id.bmapView);

        // This first status centres on the driver point; the map-loaded callback replaces it once
        // the map finishes loading.
        MapStatusUpdate update=MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(driverPoint).zoom(-0.8f).build());
        mapView.getMap().addOverlays(overlayOptionses);
        mapView.getMap().setMapStatus(update);

        mapView.getMap().setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                LatLngBounds.Builder builder=new LatLngBounds.Builder();
                // Every collected point is included, so each drawn marker falls inside the bounds
                // the map is fitted to.
                for (LatLng latLng:latLngs){
                    builder.include(latLng);
                }
                LatLngBounds latLngBounds=builder.build();
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(latLngBounds);
                mapView.getMap().setMapStatus(update);
                // After the exact bounds fit, zooming out by 0.8 levels leaves some margin around
                // the outermost markers.
                MapStatusUpdate updateZoom = MapStatusUpdateFactory.zoomBy(-0.8f);
                mapView.getMap().setMapStatus(updateZoom);
            }
        });
        mapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Raises the tapped marker above any overlapping ones; returning true marks the
                // click as handled.
                marker.setToTop();
                return true;
            }
        });

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_goods_portal_map);

        // initData must run before initView, which reads title, driverPoint and the overlay lists
        // that initData fills.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        if (goodsBitmap!=null) goodsBitmap.recycle();
        if (portalBitmap!=null) portalBitmap.recycle();
        if (driverBitmap!=null) driverBitmap.recycle();
        super.onDestroy();
    }
}
