/*
 * Empty activity that the splash screen opens when no deeplink is present.
 */
package com.udemy.android;

import android.app.Activity;

public class HomeActivity extends Activity {
}
