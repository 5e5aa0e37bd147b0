package com.selvelix.fit.workout.lib.util;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selvelix.fit.workout.lib.adapter.reminder.XIntrPxyActivity;

import loader.ConfigLoader;

import strings.StringResolver;

import text.StringHelper;

public class SignInActivity extends XIntrPxyActivity {
    public Bundle savedInstanceState;
    public String title = StringResolver.decode("");

    public Intent launchIntent = new Intent();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;

        String token = StringHelper.INSTANCE.format(StringResolver.decode(""), 162);
        String marker = StringResolver.decode("") + token;

        super.onCreate(this.savedInstanceState);

        String color = StringResolver.decode("");
        getWindow().getDecorView().setBackgroundColor(Color.parseColor(color));

        String value = ConfigLoader.INSTANCE.loadConfig(StringResolver.decode(""));
        String resultText = StringResolver.decode("") + value;
    }

}
