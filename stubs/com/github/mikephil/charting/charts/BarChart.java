/* Stand-in for MPAndroidChart (not served): the members the statistics page calls; the chart draws its bars itself. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private BarData data;
    private float extraBottomOffset;
    private float phaseY = 1f;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getData() { return data; }
    public void setData(BarData data) { this.data = data; invalidate(); }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setExtraBottomOffset(float offset) { extraBottomOffset = offset; }
    /**
     * These six setters do nothing in this stub, whereas MPAndroidChart applies each one to its
     * drawing or touch handling.
     */
    public void setFitBars(boolean enabled) { }
    public void setMaxVisibleValueCount(int count) { }
    public void setPinchZoom(boolean enabled) { }
    public void setDrawBarShadow(boolean enabled) { }
    public void setDrawGridBackground(boolean enabled) { }
    public void setTouchEnabled(boolean enabled) { }
    public void notifyDataSetChanged() { invalidate(); }

    /** Grows the bars from the bottom over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> { phaseY = (float) a.getAnimatedValue(); invalidate(); });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0) return;
        paint.setTextSize(xAxis.getTextSize() * getResources().getDisplayMetrics().scaledDensity);
        float labelSpace = paint.getTextSize() * 1.5f + extraBottomOffset;
        float bottom = getHeight() - labelSpace;
        float max = Math.max(axisLeft.getAxisMaximum(), data.getYMax());
        if (max <= axisLeft.getAxisMinimum()) max = axisLeft.getAxisMinimum() + 1f;
        // Only the first data set is drawn here, while MPAndroidChart draws every set in the data.
        IBarDataSet set = data.getDataSetByIndex(0);
        int count = set.getValues().size();
        if (count == 0) return;
        float slot = getWidth() / (float) count;
        for (BarEntry entry : set.getValues()) {
            float centre = (entry.getX() + 0.5f) * slot;
            float half = data.getBarWidth() * slot / 2f;
            float top = bottom - bottom * phaseY * (entry.getY() - axisLeft.getAxisMinimum()) / (max - axisLeft.getAxisMinimum());
            paint.setColor(set.getColor());
            canvas.drawRect(centre - half, top, centre + half, bottom, paint);
            paint.setColor(xAxis.getTextColor());
            String label = xAxis.getValueFormatter().getFormattedValue(entry.getX());
            canvas.drawText(label, centre - paint.measureText(label) / 2f, getHeight() - extraBottomOffset, paint);
        }
    }
}
