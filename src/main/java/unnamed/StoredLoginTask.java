/*
 * Background task that fetches the current user from the API. Back on the main thread, it stores
 * that user in the application and leaves the splash for either the deeplinked lecture or the home
 * screen.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;

import retrofit.RetrofitError;

public class StoredLoginTask extends AsyncTask<Void, Void, User> {

    final SplashActivity activity;

    public StoredLoginTask(final SplashStartupCheck check, final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected User doInBackground(Void... params) {
        try {
            return activity.app.api.getMe();
        } catch (RetrofitError e) {
            // A failed request is logged and becomes a null user, so the splash still moves on.
            L.e(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user) {
        activity.app.currentUser = user;
        if (activity.hasDeeplink) {
            SplashActivity.launchDeeplink(activity);
        } else {
            SplashActivity.launchHome(activity);
        }
    }
}
