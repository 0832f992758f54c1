/*
 * Startup check for the splash screen. While the activity is visible, it either restores a stored
 * login from the UserInfo preferences and starts StoredLoginTask, or clears the global bearer
 * token and logged-in email and then routes to home or to the deep link.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashStartupCheck implements Runnable {

    final SplashActivity activity;

    public SplashStartupCheck(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // If the activity is no longer visible nothing happens, so no task or navigation starts.
        if (activity.isVisible()) {
            final SharedPreferences p = UdemyApplication.getInstance()
                    .getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            if (p.contains("com.udemy.android.sa.greenScreenPhotograp.user.bearer_token")) {
                UdemyAPIConstants.bearerToken = p.getString(
                        "com.udemy.android.sa.greenScreenPhotograp.user.bearer_token",
                        null);
                activity.app.mLoggedUserEmail = p.getString(
                        "com.udemy.android.sa.greenScreenPhotograp.user.logged_in_user_email",
                        null);
                new StoredLoginTask(this, activity).execute();
            } else {
                // Clear out stale stored "Bearer Token" used for api calls, since that user is no longer logged-in
                UdemyAPIConstants.bearerToken = null;
                activity.app.mLoggedUserEmail = null;
                // Home is chosen when there is no deep link, when the deep link needs a logged-in
                // user, or when isUfbApp is true; otherwise the deep link opens directly.
                if (!activity.hasDeeplink
                        || p.getBoolean("deeplink_needs_logged_in_user", false)
                        || activity.app.isUfbApp()) {
                    SplashActivity.launchHome(activity);
                } else {
                    SplashActivity.launchDeeplink(activity);
                }
            }
        }
    }
}
