/*
 * Robolectric tests that drive the splash, push and lecture flows against the backend at
 * UdemyAPIConstants.API_URL. They check the resulting tokens, preferences, started activities and
 * view visibility. Helpers poll the main looper until a condition holds, start a splash with an
 * optional link and return the activity it launched, or open a lecture of one kind and keep its
 * title and content views. Static token fields and shared preferences persist between tests, so
 * some tests set them first.
 */
package unnamed;

import static com.udemy.android.client.helper.UdemyAPIRequestInterceptor.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.*;

import com.google.gson.Gson;
import com.udemy.android.*;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.job.SetupVisitJob;
import com.udemy.android.lecture.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Key prefix shared with LectureFragment's orientation key; the tests append suffixes to it.
     */
    static final String KEY = "com.udemy.android.sa.greenScreenPhotograp.";
    /**
     * Its last path segment is "video", so as a deeplink it opens a VideoLectureFragment.
     */
    static final Uri LINK = Uri.parse("app://lecture/video?title=Intro");

    final UdemyApplication app = (UdemyApplication) RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = app.getSharedPreferences("UserInfo", 0);
    LectureFragment fragment;
    View title;
    View content;

    static void await(Callable<Boolean> done) throws Exception {
        // Runs at most 200 rounds of 25 ms, about five seconds, draining the main looper each
        // round so posted callbacks run; the final assert fails if the condition never held.
        for (int i = 0; i < 200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.call());
    }

    Intent startSplash(Uri link) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent().setData(link)).setup().get();
        // Advancing the main clock by one second runs the SplashStartupCheck that onResume posts
        // with a 1000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    void openLecture(String kind) {
        fragment = (LectureFragment) Robolectric.buildActivity(LectureActivity.class, new Intent().setData(Uri.parse(
                "app://lecture/" + kind + "?title=Intro"))).setup().get().getFragmentManager().findFragmentById(android.R.id.content);
        // The indices follow LectureFragment's layout: 1 is the title and 2 is the content view.
        title = ((ViewGroup) fragment.getView()).getChildAt(1);
        content = ((ViewGroup) fragment.getView()).getChildAt(2);
    }

    @Test
    public void visitSetup() throws Exception {
        visitToken = null;
        Robolectric.setupActivity(SplashActivity.class);
        await(() -> visitToken != null);
        assertEquals(visitToken, prefs.getString(KEY + "visit", null));
        assertEquals(visitorToken, prefs.getString(KEY + "visitor", null));
        assertEquals("DE", prefs.getString(KEY + "country", null));

        Visit blank = new Gson().fromJson("{hash: ' ', visitor: {hash: 'new'}}", Visit.class);
        // A visit whose hash is only a space must leave the visitor token unchanged, even though
        // its visitor hash is "new".
        new VisitSetupCallback(new SetupVisitJob(app)).applyVisit(blank, null);
        assertNotEquals("new", visitorToken);
    }

    @Test
    public void splashWithoutLoginStartsHome() throws Exception {
        // With no stored login, a stale token must be cleared and the splash must go home.
        UdemyAPIConstants.bearerToken = "stale";
        assertEquals(HomeActivity.class.getName(), startSplash(null).getComponent().getClassName());
        assertNull(UdemyAPIConstants.bearerToken);

        // Even with this flag set, a deeplink without a stored login still ends on HomeActivity.
        prefs.edit().putBoolean("deeplink_needs_logged_in_user", true).commit();
        assertEquals(HomeActivity.class.getName(), startSplash(LINK).getComponent().getClassName());
    }

    @Test
    public void storedLoginOpensDeeplink() throws Exception {
        // With a stored token and email, the splash follows the link, and the user fetched from
        // the backend has id 42.
        prefs.edit().putString(KEY + "user.bearer_token", "stored-login-token")
                .putString(KEY + "user.logged_in_user_email", "student@example.com").commit();
        assertEquals(LINK, startSplash(LINK).getData());
        assertEquals(42L, (long) UdemyApplication.getCurrentUser(app).getId());
        assertEquals("student@example.com", app.mLoggedUserEmail);
    }

    @Test
    public void pausedSplashStartsNothing() {
        // The activity is paused before the one-second check fires, so no activity is started.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void deviceRegistration() throws Exception {
        String token = "push-" + System.nanoTime();
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", token));
        // The "\\A" delimiter reads the whole response, which is polled until the backend lists
        // the new token.
        await(() -> new Scanner(new URL(UdemyAPIConstants.API_URL + "/devices").openStream())
                .useDelimiter("\\A").next().contains(token));
        assertEquals(token, prefs.getString(KEY + "device_token", null));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeLectureClickShowsTitle() {
        // In landscape, a click on pdf, video or mashup content reveals the title, while the
        // article view shows it only when the touch ends.
        for (String kind : new String[] {"pdf", "video", "mashup"}) {
            openLecture(kind);
            content.performClick();
            assertEquals(kind, View.VISIBLE, title.getVisibility());
        }
        openLecture("article");
        content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.GONE, title.getVisibility());
        content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.VISIBLE, title.getVisibility());
    }

    @Test
    public void portraitVideoClickShowsControllerOnly() {
        // In portrait, a click shows the media controller for both video kinds but leaves the
        // title hidden.
        for (String kind : new String[] {"video", "mashup"}) {
            openLecture(kind);
            content.performClick();
            assertEquals(View.GONE, title.getVisibility());
            assertTrue(kind, ((VideoLectureFragment) fragment).controller.isShowing());
        }
    }
}
