/*
 * Runnable that builds the device parameter JSON, adds the device token, saves that token to the
 * UserInfo preferences and then registers the device with the server through UdemyApplication. The
 * current user's id is passed when a user with a non-null id exists, otherwise null is passed.
 */
package unnamed;

import android.content.Context;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

/**
 * The Device registration task - registers a device with the server.
 * */
public class DeviceRegistrationTask implements Runnable {

    final UdemyApplication application;

    final String deviceToken;
    final String tag;


    /**
     * Instantiates a new Device registration task.
     *
     * @param application the application
     * @param deviceToken the device token
     * @param tag         the tag
     */
    public DeviceRegistrationTask(
            final UdemyApplication application,
            final String deviceToken,
            final String tag) {
        this.application = application;
        this.deviceToken = deviceToken;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            final JSONObject deviceData = AnalyticsHelper.getDeviceParameters(
                    (UdemyApplication.getCurrentUser(application) != null && UdemyApplication.getCurrentUser(application).getId() != null)
                            ? UdemyApplication.getCurrentUser(application).getId().toString()
                            : null);
            deviceData.put("deviceToken", deviceToken);
            // commit writes synchronously, so the token is stored before registration is sent.
            application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE)
                    .edit()
                    .putString("com.udemy.android.sa.greenScreenPhotograp.device_token", deviceToken)
                    .commit();
            UdemyApplication.registerDevice(application, tag, deviceData);
        } catch (Throwable e) {
            L.e(e);
        }
    }
}
