// Stand-in for Baidu Map SDK's MapView: a plain view that draws the map's lines, markers and info window
// over a blank background (no map tiles) and turns drags, taps, long presses and two-finger pinches into map gestures.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY, lastX, lastY;
    private boolean dragging;
    private float pinchSpan, pinchZoom;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        setClickable(true);
        // a map placed in a scrolling layout still gets a usable height
        setMinimumHeight((int) (300 * context.getResources().getDisplayMetrics().density));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        List<Overlay> sorted = new ArrayList<>(map.overlays);
        sorted.sort((a, b) -> Integer.compare(a.zIndex, b.zIndex));
        for (Overlay o : sorted) {
            if (o instanceof Polyline) {
                Polyline line = (Polyline) o;
                paint.setColor(line.color);
                paint.setStrokeWidth(line.width);
                Point prev = null;
                for (LatLng p : line.points) {
                    Point cur = projection.toScreenLocation(p);
                    if (prev != null) canvas.drawLine(prev.x, prev.y, cur.x, cur.y, paint);
                    prev = cur;
                }
            }
        }
        for (Overlay o : sorted) {
            if (o instanceof Marker && ((Marker) o).icon != null) {
                Marker m = (Marker) o;
                RectF r = iconRect(m, projection);
                paint.setAlpha((int) (m.alpha * 255));
                canvas.drawBitmap(m.icon.bitmap, r.left, r.top, paint);
                paint.setAlpha(255);
            }
        }
        InfoWindow w = map.infoWindow;
        if (w != null && w.bitmap != null) {
            Point p = projection.toScreenLocation(w.position);
            Bitmap b = w.bitmap.bitmap;
            canvas.drawBitmap(b, p.x - b.getWidth() / 2f, p.y + w.yOffset - b.getHeight(), paint);
        }
    }

    private RectF iconRect(Marker m, Projection projection) {
        Point p = projection.toScreenLocation(m.position);
        int w = m.icon == null ? 0 : m.icon.bitmap.getWidth(), h = m.icon == null ? 0 : m.icon.bitmap.getHeight();
        float left = p.x - w * m.anchorX, top = p.y - h * m.anchorY;
        return new RectF(left, top, left + w, top + h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        BaiduMap.OnMapStatusChangeListener l = map.statusChangeListener;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // a second finger: the span between the two zooms the map (twice the span, one level in)
                pinchSpan = (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0));
                pinchZoom = map.getMapStatus().zoom;
                if (!dragging && l != null) {
                    l.onMapStatusChangeStart(map.getMapStatus());
                    l.onMapStatusChangeStart(map.getMapStatus(), BaiduMap.OnMapStatusChangeListener.REASON_GESTURE);
                }
                dragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (e.getPointerCount() > 1 && pinchSpan > 0) {
                    float span = (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0));
                    map.moveTo(new MapStatus(map.getMapStatus().target, pinchZoom + (float) (Math.log(span / pinchSpan) / Math.log(2))),
                            BaiduMap.OnMapStatusChangeListener.REASON_GESTURE);
                    return true;
                }
                if (pinchSpan > 0 || !map.getUiSettings().scrollGesturesEnabled) return true;
                if (!dragging && Math.hypot(e.getX() - downX, e.getY() - downY) > 8) {
                    dragging = true;
                    if (l != null) {
                        l.onMapStatusChangeStart(map.getMapStatus());
                        l.onMapStatusChangeStart(map.getMapStatus(), BaiduMap.OnMapStatusChangeListener.REASON_GESTURE);
                    }
                }
                if (dragging) {
                    Point c = new Point((int) (getWidth() / 2f - (e.getX() - lastX)), (int) (getHeight() / 2f - (e.getY() - lastY)));
                    map.moveTo(new MapStatus(map.getProjection().fromScreenLocation(c), map.getMapStatus().zoom),
                            BaiduMap.OnMapStatusChangeListener.REASON_GESTURE);
                    lastX = e.getX();
                    lastY = e.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                pinchSpan = 0;
                if (dragging) {
                    if (l != null) l.onMapStatusChangeFinish(map.getMapStatus());
                } else if (e.getEventTime() - e.getDownTime() > 500 && map.mapLongClickListener != null) {
                    map.mapLongClickListener.onMapLongClick(map.getProjection().fromScreenLocation(new Point((int) e.getX(), (int) e.getY())));
                } else {
                    tap(e.getX(), e.getY());
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }

    private void tap(float x, float y) {
        Projection projection = map.getProjection();
        for (int i = map.overlays.size() - 1; i >= 0; i--) {
            Overlay o = map.overlays.get(i);
            if (o instanceof Marker && iconRect((Marker) o, projection).contains(x, y)) {
                if (map.markerClickListener != null) map.markerClickListener.onMarkerClick((Marker) o);
                return;
            }
        }
        InfoWindow w = map.infoWindow;
        if (w != null && w.listener != null) {
            Point p = projection.toScreenLocation(w.position);
            Bitmap b = w.bitmap.bitmap;
            if (new RectF(p.x - b.getWidth() / 2f, p.y + w.yOffset - b.getHeight(), p.x + b.getWidth() / 2f, p.y + w.yOffset).contains(x, y)) {
                w.listener.onInfoWindowClick();
                return;
            }
        }
        if (map.mapClickListener != null) {
            map.mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }
}
