/*
 * Shows the name and description of one eye exercise, looked up in the shared exercise list by the
 * index passed in the start intent. A close button finishes the screen.
 */
package com.selvelix.fit.workout.lib.ui.rating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selvelix.fit.workout.lib.R;
import com.selvelix.fit.workout.lib.ui.workout.TransitionBaseActivity;

import e8.ExerciseRepository;
import t7.Exercise;

/** Shows how to do the eye exercise at the given index. */
public class EyeDescActivity extends TransitionBaseActivity {
    public static final String EXTRA_INDEX = "index";

    public static void start(Context context, int index) {
        context.startActivity(new Intent(context, EyeDescActivity.class).putExtra(EXTRA_INDEX, index));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eye_desc);
        // Without the index extra, index 0 is looked up. The text views are filled from whatever
        // this lookup returns.
        Exercise exercise = ExerciseRepository.exercises.get(getIntent().getIntExtra(EXTRA_INDEX, 0));
        ((TextView) findViewById(R.id.tv_name)).setText(exercise.name);
        ((TextView) findViewById(R.id.tv_desc)).setText(exercise.description);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }
}
