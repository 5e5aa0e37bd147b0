/*
 * Shows on/off switches for three reminders (water, eye and stand) and keeps each switch image in
 * step with the flag stored in the shared ReminderPrefs instance. Each tap reads the current flag
 * first: turning a reminder on is written at once, while turning it off opens a confirm dialog and
 * writes only when the user confirms. After every write, load re-reads all three flags and redraws
 * every image, so the screen shows what was stored rather than what was tapped.
 */
package com.selvelix.fit.workout.ui.reminder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvelix.fit.workout.R;
import com.selvelix.fit.workout.VApp;
import com.selvelix.fit.workout.ui.base.ActivitySupport;

import k7.StringDecoder;

import n8.ReminderPrefs;

import y8.DialogHelper;

public class MoreRemindersActivity extends ActivitySupport implements View.OnClickListener {
    private ImageView water_trigger;
    private ImageView eye_trigger;
    private ImageView stand_trigger;
    private TextView water_title;
    private TextView eye_title;
    private TextView stand_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_reminder);
        findViewById(R.id.iv_back_toolbar).setOnClickListener(v -> onBackPressed());
        // Replaces the listener above; the back view is then handled in onClick
        findViewById(R.id.iv_back_toolbar).setOnClickListener(this);
        water_trigger = findViewById(R.id.water_trigger);
        eye_trigger = findViewById(R.id.eye_trigger);
        stand_trigger = findViewById(R.id.stand_trigger);

        water_title = findViewById(R.id.water_title);
        eye_title = findViewById(R.id.eye_title);
        stand_title = findViewById(R.id.stand_title);

        water_trigger.setOnClickListener(this);
        eye_trigger.setOnClickListener(this);
        stand_trigger.setOnClickListener(this);
        // Runs after the three image fields are assigned, because load dereferences them; this
        // makes the switches show the stored state on first display.
        load();
    }

    /**
     * Reads each flag fresh from ReminderPrefs instead of caching it, so one call after any setter
     * resyncs the whole screen; e.g. water on with eye and stand off gives one reminder_on image
     * and two reminder_off images.
     */
    private void load() {
        water_trigger.setImageResource(ReminderPrefs.getInstance(VApp.sIns).isWaterEnabled() ?
                R.drawable.reminder_on : R.drawable.reminder_off);

        eye_trigger.setImageResource(ReminderPrefs.getInstance(VApp.sIns).isEyeEnabled() ?
                R.drawable.reminder_on : R.drawable.reminder_off);

        stand_trigger.setImageResource(ReminderPrefs.getInstance(VApp.sIns).isStandEnabled() ?
                R.drawable.reminder_on : R.drawable.reminder_off);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_toolbar:
                // Nothing needs saving here, since every change was already written to
                // ReminderPrefs when it was made.
                this.finish();
                break;
            case R.id.water_trigger:
                // Enabled now, so disabling needs confirmation; the flag stays unchanged until
                // onConfirm runs, and cancelling leaves it on with the image untouched.
                if (ReminderPrefs.getInstance(VApp.sIns).isWaterEnabled()) {
                    DialogHelper.showConfirm(this, StringDecoder.decode(""), StringDecoder.decode(""), new DialogHelper.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // Write before reloading, so the redraw picks up the new stored value.
                            ReminderPrefs.getInstance(VApp.sIns).setWaterEnabled(false);
                            load();
                        }

                        @Override
                        public void onCancel() {}
                    });
                }
                else {
                    // Disabled now, so enabling is applied at once with no dialog.
                    ReminderPrefs.getInstance(VApp.sIns).setWaterEnabled(true);
                    load();
                }
                break;
            case R.id.eye_trigger:
                // Same confirm-to-disable, enable-at-once flow as the water case, on the eye flag.
                if (ReminderPrefs.getInstance(VApp.sIns).isEyeEnabled()) {
                    DialogHelper.showConfirm(this, StringDecoder.decode(""), StringDecoder.decode(""), new DialogHelper.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            ReminderPrefs.getInstance(VApp.sIns).setEyeEnabled(false);
                            load();
                        }

                        @Override
                        public void onCancel() {}
                    });
                }
                else {
                    ReminderPrefs.getInstance(VApp.sIns).setEyeEnabled(true);
                    load();
                }
                break;
            case R.id.stand_trigger:
                // Same flow again, on the stand flag.
                if (ReminderPrefs.getInstance(VApp.sIns).isStandEnabled()) {
                    DialogHelper.showConfirm(this, StringDecoder.decode(""), StringDecoder.decode(""), new DialogHelper.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            ReminderPrefs.getInstance(VApp.sIns).setStandEnabled(false);
                            load();
                        }

                        @Override
                        public void onCancel() {}
                    });
                }
                else {
                    ReminderPrefs.getInstance(VApp.sIns).setStandEnabled(true);
                    load();
                }
                break;
        }
    }
}
