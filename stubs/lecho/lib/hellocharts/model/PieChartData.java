// Stand-in for HelloCharts' PieChartData, under the shortened setter names the app calls (h..m).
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

    /** setCenterText1 */
    public PieChartData h(String centerText1) {
        this.centerText1 = centerText1;
        return this;
    }

    /** setCenterText1Color */
    public PieChartData i(int color) {
        this.centerText1Color = color;
        return this;
    }

    /** setHasCenterCircle */
    public PieChartData j(boolean hasCenterCircle) {
        this.hasCenterCircle = hasCenterCircle;
        return this;
    }

    /** setHasLabels */
    public PieChartData k(boolean hasLabels) {
        this.hasLabels = hasLabels;
        if (hasLabels) {
            hasLabelsOnlyForSelected = false;
        }
        return this;
    }

    /** setHasLabelsOnlyForSelected */
    public PieChartData l(boolean hasLabelsOnlyForSelected) {
        this.hasLabelsOnlyForSelected = hasLabelsOnlyForSelected;
        if (hasLabelsOnlyForSelected) {
            hasLabels = false;
        }
        return this;
    }

    /** setHasLabelsOutside */
    public PieChartData m(boolean hasLabelsOutside) {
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
