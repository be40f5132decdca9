package com.brasano.prnondemand.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.brasano.prnondemand.R;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.network.HttpClientFactory;
import app.shifts.AppUtils;
import app.ui.AppConfig;
import app.ui.NetworkUtils;
import app.ui.ScreenHelper;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;
import server.StubServer;

/**
 * Runs the app under Robolectric against the server stand-in (stubs/server) on loopback: AppConfig.apiUrl points
 * at it, and the app's singletons start afresh for each test, as they would in a new process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    public static final String CLINICIAN = "clinician@example.com";
    public static final String CLINICIAN_PASSWORD = "Clinician#1";
    public static final String FACILITY_ADMIN = "admin@example.com";
    public static final String FACILITY_ADMIN_PASSWORD = "Facility#1";

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        UserPrefs.instance = null;
        SnackbarHelper.instance = null;
        NetworkUtils.instance = null;
        ScreenHelper.instance = null;
        HttpClientFactory.instance = null;
        AppConfig.instance = null;
        AppUtils.INSTANCE.setRetrofit(null);
        // lifecycle keeps the first Application it saw in its view-model factory; each test has a new one
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // FileProvider keeps the folders of the first app it served; each test's app has its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Robolectric's clock starts at a fixed date; the app's "today" rules and the server read the real one
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        server = StubServer.start();
        AppConfig.getInstance().apiUrl = server.url();
    }

    @After
    public void stopServer() throws Exception {
        // runs what the test left queued, e.g. ButterKnife's re-enabling of clicks, which is static
        ShadowLooper.idleMainLooper();
        server.shutdown();
    }

    /** Runs the main looper until the condition holds; the app's HTTP answers arrive on other threads. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil("an activity to start", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity that the intent names, as Android would. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** Logs in from LoginActivity as a person does and returns the intent of the screen it opens. */
    public static Intent logIn(Activity login, String email, String password) {
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        click(login, R.id.login_button);
        return nextStarted(login);
    }
}
