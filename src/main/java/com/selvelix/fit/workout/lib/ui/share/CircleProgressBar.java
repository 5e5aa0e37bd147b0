package com.selvelix.fit.workout.lib.ui.share;

import android.content.Context;
import android.util.AttributeSet;

/** The eye exercise's countdown ring: the same ring as the plan list's progress. */
public class CircleProgressBar extends com.dinuscxj.progressbar.CircleProgressBar {
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
