// Stand-in for HelloCharts' PieChartData.
package lecho.lib.hellocharts.model;

import java.util.ArrayList;
import java.util.List;

public class PieChartData {
    private final List<SliceValue> values;
    private boolean hasLabels;
    private boolean hasLabelsOnlyForSelected;
    private boolean hasLabelsOutside;
    private boolean hasCenterCircle;
    private String centerText1;
    private int centerText1Color = 0xFF000000;

    public PieChartData(List<SliceValue> values) {
        this.values = values != null ? values : new ArrayList<>();
    }

    public List<SliceValue> getValues() {
        return values;
    }

    public PieChartData setCenterText1(String centerText1) {
        this.centerText1 = centerText1;
        return this;
    }

    public PieChartData setCenterText1Color(int color) {
        this.centerText1Color = color;
        return this;
    }

    public PieChartData setHasCenterCircle(boolean hasCenterCircle) {
        this.hasCenterCircle = hasCenterCircle;
        return this;
    }

    public PieChartData setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
        if (hasLabels) {
            hasLabelsOnlyForSelected = false;
        }
        return this;
    }

    public PieChartData setHasLabelsOnlyForSelected(boolean hasLabelsOnlyForSelected) {
        this.hasLabelsOnlyForSelected = hasLabelsOnlyForSelected;
        if (hasLabelsOnlyForSelected) {
            hasLabels = false;
        }
        return this;
    }

    public PieChartData setHasLabelsOutside(boolean hasLabelsOutside) {
        this.hasLabelsOutside = hasLabelsOutside;
        return this;
    }

    public boolean hasLabels() {
        return hasLabels;
    }

    public boolean hasLabelsOutside() {
        return hasLabelsOutside;
    }

    public boolean hasCenterCircle() {
        return hasCenterCircle;
    }

    public String getCenterText1() {
        return centerText1;
    }

    public int getCenterText1Color() {
        return centerText1Color;
    }
}
