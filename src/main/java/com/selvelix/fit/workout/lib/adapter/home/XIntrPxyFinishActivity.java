package com.selvelix.fit.workout.lib.adapter.home;

import com.selvelix.fit.workout.lib.ui.workout.TransitionBaseActivity;

/** Base of the lib's splash and intro screens. */
public class XIntrPxyFinishActivity extends TransitionBaseActivity {
}
