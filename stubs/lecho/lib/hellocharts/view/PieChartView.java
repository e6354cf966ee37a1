// Stand-in for HelloCharts' PieChartView: draws the slices of its PieChartData with their percentages and centre text.
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

public class PieChartView extends View {
    private PieChartData data;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setPieChartData(PieChartData data) {
        this.data = data;
        invalidate();
    }

    public PieChartData getPieChartData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getValues().isEmpty()) {
            return;
        }
        float total = 0;
        for (SliceValue v : data.getValues()) {
            total += Math.max(0, v.getValue());
        }
        if (total <= 0) {
            return;
        }
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2f * (data.hasLabelsOutside() ? 0.75f : 1f);
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float start = 45f;
        for (SliceValue v : data.getValues()) {
            float sweep = 360f * Math.max(0, v.getValue()) / total;
            slicePaint.setColor(v.getColor());
            canvas.drawArc(oval, start, sweep, true, slicePaint);
            if (data.hasLabels() && sweep > 0) {
                double mid = Math.toRadians(start + sweep / 2);
                float r = data.hasLabelsOutside() ? radius * 1.15f : radius * (data.hasCenterCircle() ? 0.8f : 0.6f);
                textPaint.setColor(data.hasLabelsOutside() ? v.getColor() : Color.WHITE);
                canvas.drawText(Math.round(100f * v.getValue() / total) + "%",
                        cx + (float) (r * Math.cos(mid)), cy + (float) (r * Math.sin(mid)), textPaint);
            }
            start += sweep;
        }
        if (data.hasCenterCircle()) {
            slicePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * 0.6f, slicePaint);
            if (data.getCenterText1() != null) {
                textPaint.setColor(data.getCenterText1Color());
                canvas.drawText(data.getCenterText1(), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            }
        }
    }
}
