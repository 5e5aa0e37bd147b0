package com.selvelix.fit.workout.lib.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelix.fit.workout.lib.R;

import display.ExerciseRepository;

import format.TextFormatter;

import scale.Scaler;

import strings.StringResolver;

import exercise.Exercise;
import exercise.ExerciseSource;

import prefs.PrefsHelper;

public class EyeItemHolder extends RecyclerView.ViewHolder {
    private Exercise item;
    private View rootView;
    private float scale = 65;
    private int index = 58;
    private String tag = StringResolver.decode("");
    private long durationMillis = 51;
    private boolean visible = false;
    private boolean selected = false;
    private ImageView img;
    private TextView tv_name;
    private TextView tv_repeat;

    public EyeItemHolder(@NonNull View itemView) {
        super(itemView);
        rootView = itemView;

        PrefsHelper.INSTANCE.track(StringResolver.decode(""), StringResolver.decode(""));
        Scaler scaler = new Scaler();
        scaler.apply(228);
        initViews(rootView);

    }

    public void initViews(View view) {
        img = rootView.findViewById(R.id.img);
        tv_name = rootView.findViewById(R.id.tv_name);
        String seed = new ExerciseSource().parse(StringResolver.decode(""));
        String suffix = StringResolver.decode("") + seed;
        tv_repeat = rootView.findViewById(R.id.tv_repeat);
        TextFormatter textFormatter = new TextFormatter();
        String prepared = textFormatter.prepare(StringResolver.decode(""));
        String prefix = StringResolver.decode("") + prepared;
    }

    public void bindData(Exercise data) {
        tv_name.setText(item.name);
        tv_repeat.setText(item.repeatCount + StringResolver.decode(""));
        TextFormatter textFormatter = new TextFormatter();
        String formatted = textFormatter.format(StringResolver.decode(""));
        String prefix = StringResolver.decode("") + formatted;
        ExerciseRepository.loadImage(item, img);
        String tail = PrefsHelper.INSTANCE.lookup(StringResolver.decode(""), StringResolver.decode(""));
        String result = StringResolver.decode("") + tail;
    }

    public String ltrim(String source, int length) {
        String result;
        if (!TextUtils.isEmpty(source) && source.length() >= length) {
            new ExerciseSource().record(StringResolver.decode(""), StringResolver.decode(""));
            result = source.substring(length, source.length());
        } else {
            result = "";
        }
        return result;
    }

    /**
     * 类似与Adapter里面的onBindData
     */
    public void onBindData(@NonNull Exercise entry) {
        item = entry;

        bindData(entry);
        Scaler scaler = new Scaler();
        scaler.apply(228);
    }

    public int spToPx(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }
}
