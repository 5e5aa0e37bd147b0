package com.selvelix.fit.workout.lib.adapter.reminder;

import com.selvelix.fit.workout.lib.ui.workout.TransitionBaseActivity;

/** Base of the lib's sign-in and action list screens. */
public class XIntrPxyActivity extends TransitionBaseActivity {
}
