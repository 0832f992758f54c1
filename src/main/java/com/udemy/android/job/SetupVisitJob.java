/*
 * Runnable that asks the API to set up a visit and passes the result to a VisitSetupCallback. All
 * refresh scheduling goes through one private static main-looper handler.
 */
package com.udemy.android.job;

import android.os.Handler;
import android.os.Looper;

import com.udemy.android.UdemyApplication;

import unnamed.VisitSetupCallback;

public class SetupVisitJob implements Runnable {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public final UdemyApplication context;

    public SetupVisitJob(final UdemyApplication context) {
        this.context = context;
    }

    @Override
    public void run() {
        context.api.setupVisit(new VisitSetupCallback(this));
    }

    public static void updateVisitRefreshTimer(UdemyApplication context) {
        // Clearing every pending callback on the shared handler before posting keeps at most one
        // refresh queued; 30 * 60 * 1000 gives 1,800,000 ms, which is thirty minutes.
        HANDLER.removeCallbacksAndMessages(null);
        HANDLER.postDelayed(new SetupVisitJob(context), 30 * 60 * 1000);
    }
}
