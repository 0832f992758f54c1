/*
 * Splash screen that starts a visit setup as soon as it is created and, each time it resumes,
 * posts a SplashStartupCheck to the main looper one second later. The public app and hasDeeplink
 * fields and the visible flag are what that check and StoredLoginTask read. The two static
 * launchers then open HomeActivity or LectureActivity and finish the splash.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.udemy.android.job.SetupVisitJob;
import com.udemy.android.lecture.LectureActivity;

import unnamed.SplashStartupCheck;

public class SplashActivity extends Activity {

    public UdemyApplication app;
    public boolean hasDeeplink;
    private boolean visible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (UdemyApplication) getApplication();
        // Only the presence of a data URI is recorded here; launchDeeplink re-reads the URI from
        // the intent when it runs.
        hasDeeplink = getIntent().getData() != null;
        new SetupVisitJob(app).run();
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
        new Handler(Looper.getMainLooper()).postDelayed(new SplashStartupCheck(this), 1000);
    }

    @Override
    protected void onPause() {
        // Cleared before the platform pause, so a check that fires after the screen has left sees
        // isVisible return false.
        visible = false;
        super.onPause();
    }

    public boolean isVisible() {
        return visible;
    }

    public static void launchHome(SplashActivity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }

    public static void launchDeeplink(SplashActivity activity) {
        activity.startActivity(new Intent(activity, LectureActivity.class).setData(activity.getIntent().getData()));
        activity.finish();
    }
}
