/*
 * Shows a full-screen tip overlay with no title bar and a bottom bar spanning the screen width,
 * where a SwitchView animates a hand view. onCreate sets the display density, then the window
 * flags and content, then sizes the bar and starts the animation, in that order. Tapping the close
 * button or any touch that reaches the activity calls finish, which also stops the animation.
 */
package com.selvelix.fit.workout.ui.permission

import a9.DimenUtils
import a9.ScreenUtils
import android.app.Activity
import android.app.Application
import android.graphics.Point
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.view.SwitchView
import k7.StringDecoder

class TipActivity : AppCompatActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(Bundle())
        // Runs before setContentView so that dp values in the inflated layout use the rescaled
        // density.
        setCustomDensity(this, VApp.application())
        // Window features must be requested before content is set, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_tip)
        makeFullScreen()
        setViews()
    }

    // Stretch the tip bar to the full screen width and pin it to the bottom
    private fun makeFullScreen() {
        val contentLayout = findViewById<View>(R.id.container)
        val frameLP = contentLayout.layoutParams as FrameLayout.LayoutParams
        val screenSize = getScreenSize()
        frameLP.width = screenSize.x
        val height = DimenUtils.dp2px(104.0f)
        frameLP.height = height
        // The top margin is the screen height minus the bar height, so the bar sits at the bottom;
        // for example, a 1920-pixel screen and a 312-pixel bar give a margin of 1608.
        frameLP.topMargin = screenSize.y - height
        contentLayout.layoutParams = frameLP
    }

    private fun setViews() {
        findViewById<View>(R.id.closeBtn).setOnClickListener(this)

        val switchView: SwitchView = findViewById(R.id.switchView)
        val handView: View = findViewById(R.id.handView)
        switchView.startAnim(this, handView)
    }

    override fun finish() {
        super.finish()
        val switchView: SwitchView = findViewById(R.id.switchView)
        switchView.stopAnim()
    }

    fun getScreenSize(): Point {
        // The decoded service name must yield a WindowManager, or the cast throws.
        val windowManager = getSystemService(StringDecoder.decode("NgoNJiwW")) as WindowManager
        val defaultDisplay = windowManager.getDefaultDisplay()
        val out = Point()
        defaultDisplay.getSize(out)
        return out
    }

    override fun onClick(v: View?) {
        // Compares by reference with the close button.
        if (v == findViewById<View>(R.id.closeBtn)) {
            finish()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any touch the child views do not consume dismisses the overlay.
        finish()
        return super.onTouchEvent(event)
    }

    // Scale the density so that the screen width spans 360dp
    fun setCustomDensity(activity: Activity, application: Application) {
        val width = ScreenUtils.screenWidth()
        val target = 360f
        // A 1080-pixel width gives a density of 3.0 and a densityDpi of 480.
        val density = width / target
        val densityDpi = (density * DisplayMetrics.DENSITY_MEDIUM).toInt()
        val activityMetrics = activity.getResources().getDisplayMetrics()
        activityMetrics.densityDpi = densityDpi
        activityMetrics.density = density
        // The application metrics are set too, so views inflated with the application context
        // match the activity's scaling.
        val appMetrics = application.getResources().getDisplayMetrics()
        appMetrics.densityDpi = densityDpi
        appMetrics.density = density
    }

}
