package com.selvelix.fit.workout.lib.ui.rating;

import com.selvelix.fit.workout.lib.ui.workout.TransitionBaseActivity;

/** Base of the lib's finish and stretching list screens. */
public class ContentWxyActivity extends TransitionBaseActivity {
}
