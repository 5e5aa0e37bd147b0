/* Stand-in for MPAndroidChart (not served): the members the statistics page calls; the chart draws its bars itself. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {
    private List<BarEntry> values;
    private final String label;
    private int color = Color.CYAN;
    private boolean drawValues = true;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public void setValues(List<BarEntry> values) { this.values = values; }
    @Override public List<BarEntry> getValues() { return values; }
    public void setColor(int color) { this.color = color; }
    @Override public int getColor() { return color; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
}
