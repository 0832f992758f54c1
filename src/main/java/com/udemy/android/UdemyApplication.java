/*
 * Application object that builds the shared Retrofit API client on creation, pointed at
 * UdemyAPIConstants.API_URL and using the header interceptor. It keeps itself in a static instance
 * along with the logged-in user and email. Static helpers read the current user and post device
 * JSON to the devices endpoint, and addToSharedPref writes strings into the private "UserInfo"
 * preferences that the lecture screens and tests also read.
 */
package com.udemy.android;

import android.app.Application;
import android.util.Log;

import com.udemy.android.client.UdemyAPI;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;

import org.json.JSONObject;

import retrofit.RestAdapter;
import retrofit.mime.TypedString;

public class UdemyApplication extends Application {

    private static UdemyApplication instance;

    public UdemyAPI api;
    public User currentUser;
    public String mLoggedUserEmail;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        api = new RestAdapter.Builder()
                .setEndpoint(UdemyAPIConstants.API_URL)
                .setRequestInterceptor(new UdemyAPIRequestInterceptor())
                .build()
                .create(UdemyAPI.class);
    }

    public static UdemyApplication getInstance() {
        return instance;
    }

    public static User getCurrentUser(UdemyApplication application) {
        return application.currentUser;
    }

    public static void registerDevice(UdemyApplication application, String tag, JSONObject deviceData) {
        // This is a blocking call (the interface method returns Response), so the log line is
        // reached only when no RetrofitError was thrown.
        application.api.registerDevice(new TypedString(deviceData.toString()));
        Log.i(tag, "device registered");
    }

    public boolean isUfbApp() {
        return getPackageName().endsWith(".ufb");
    }

    public void addToSharedPref(String key, String value) {
        getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
