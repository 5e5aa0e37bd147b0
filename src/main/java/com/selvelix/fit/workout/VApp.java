/*
 * Application class that stores itself in a static field at startup so the static getters can hand
 * out a context. It also registers a receiver for connectivity changes. All five getters return
 * that same object, which stays null until onCreate has run. planMap loads the training plans from
 * the assets' plans folder on first use and keys them by plan id.
 */
package com.selvelix.fit.workout;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.selvelix.fit.workout.lib.util.NetworkConnectChangedReceiver;
import com.selvelix.fit.workout.ui.workout.model.TrainingPlanModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

/** The application: holds itself for the helpers that need a context, and the plans by id. */
public class VApp extends Application {
    public static VApp sIns;
    private static Map<Integer, TrainingPlanModel> plans;

    @Override
    public void onCreate() {
        super.onCreate();
        sIns = this;
        plans = null;
        registerReceiver(new NetworkConnectChangedReceiver(this), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static VApp get() {
        return sIns;
    }

    public static VApp getInstance() {
        return sIns;
    }

    public static Context getContext() {
        return sIns;
    }

    public static Context context() {
        return sIns;
    }

    public static Application application() {
        return sIns;
    }

    /** The plans of assets/plans, by plan id. */
    public static synchronized Map<Integer, TrainingPlanModel> planMap() {
        // The map is built on the first call and reused afterwards, and synchronized keeps two
        // threads from building it at once. If two files share a plan id, the one listed later
        // stays in the map. Any read error makes the call throw.
        if (plans == null) {
            plans = new HashMap<>();
            try {
                for (String name : sIns.getAssets().list("plans")) {
                    try (Reader reader = new InputStreamReader(sIns.getAssets().open("plans/" + name))) {
                        TrainingPlanModel plan = new Gson().fromJson(reader, TrainingPlanModel.class);
                        plans.put(plan.getPlanId(), plan);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return plans;
    }
}
