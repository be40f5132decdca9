/*
 * Covers the gates the splash screen passes before the app goes on: a newer version code reported
 * by the server, an immediate update offered through the static switch on AppUpdateManagerFactory,
 * server maintenance, and maintenance during sign-in. The server cases set fields on the local
 * server, which each test starts afresh. The update switch is static, so it is turned off in
 * finally. The back-press case installs a SecurityManager to turn the process exit into an
 * exception it can catch.
 */
package com.brasano.prnondemand.views;

import static com.brasano.prnondemand.views.NotificationActivityTest.infoDialogSays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.login.LoginActivity;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import org.junit.Assume;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;
import java.util.stream.Collectors;

public class UpdateMaintenanceTest extends ServerTestCase {

    private void signIn() {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), CLINICIAN, CLINICIAN_PASSWORD);
    }

    @Test
    public void aNewerVersionOnTheServerOpensTheUpdateScreenWhoseButtonOpensTheStoreAndBackExits() {
        signIn();
        // The server is set to report version code 48, which the test treats as newer than the
        // installed app's.
        server.setCurrentVersionCode(48);
        Intent next = nextStarted(launch(SplashActivity.class, new Intent()));
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());

        UpdateActivity update = launch(UpdateActivity.class, next);
        assertEquals(update.getString(R.string.upgrade_message), ((TextView) update.findViewById(R.id.message2)).getText().toString());
        click(update, R.id.update);
        // The update button must open the store page for the app's package id.
        assertEquals("market://details?id=com.brasano.prnondemand", nextStarted(update).getDataString());

        // back ends the process: a security manager turns that exit into an exception (Java 17 allows one)
        SecurityManager previous = System.getSecurityManager();
        try {
            // checkPermission is overridden to allow everything, so the manager blocks nothing but
            // the exit.
            System.setSecurityManager(new SecurityManager() {
                @Override public void checkPermission(Permission permission) {
                }

                // checkExit throws instead of letting the JVM stop, and the exception's message
                // carries the exit status.
                @Override public void checkExit(int status) {
                    throw new SecurityException("exit " + status);
                }
            });
        } catch (UnsupportedOperationException newerJava) {
            // Newer JDKs refuse to install a security manager. assumeNoException then marks the
            // test as skipped, not failed, after the assertions above have already passed.
            Assume.assumeNoException(newerJava);
        }
        try {
            // onBackPressed is expected to exit with status 0. If it returns normally, fail ends
            // the test.
            update.onBackPressed();
            fail("back should end the process");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // This restores the previous manager on every path, so exits in later code are not
            // trapped.
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void anUpdateInThePlayStoreMustBeInstalledBeforeTheAppGoesOn() {
        // The switch must be set before the splash is launched, which is when the app asks for an
        // update.
        AppUpdateManagerFactory.setImmediateUpdateAvailable(true);
        try {
            SplashActivity splash = launch(SplashActivity.class, new Intent());
            ShadowLooper.idleMainLooper();
            // The update flow is started for a result with request code 256, and the intent points
            // at the store page.
            ShadowActivity.IntentForResult store = shadowOf(splash).getNextStartedActivityForResult();
            assertEquals(256, store.requestCode);
            String storePage = "market://details?id=com.brasano.prnondemand";
            assertEquals(storePage, store.intent.getDataString());
            // This drains the plain start queue. Every entry must also be the store page, so no
            // other screen may open while the update is pending.
            for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; )
                assertEquals("nothing but the store page opens", storePage, started.getDataString());

            // A cancelled result stands for the user leaving the store without updating.
            shadowOf(splash).receiveResult(store.intent, Activity.RESULT_CANCELED, null);
            // The app must then block use with this exact message in an info dialog.
            assertTrue(infoDialogSays("New app update is available. You can no more use this version of the app. "
                    + "Please update the app in order to proceed with its usage."));
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // The dialog's button must start the store flow again, with the same request code.
            assertEquals(256, shadowOf(splash).getNextStartedActivityForResult().requestCode);
        } finally {
            AppUpdateManagerFactory.setImmediateUpdateAvailable(false);
        }
    }

    @Test
    public void http503OpensTheMaintenanceScreenWhoseRetryStartsTheAppAgain() {
        signIn();
        // With maintenance on, the server answers with HTTP 503, which must route the splash to
        // the maintenance screen.
        server.maintenance = true;
        Intent next = nextStarted(launch(SplashActivity.class, new Intent()));
        assertEquals(ServerMaintenanceActivity.class.getName(), next.getComponent().getClassName());

        // Maintenance is turned off before the retry; the test checks only that retry restarts the
        // splash.
        server.maintenance = false;
        ServerMaintenanceActivity maintenance = launch(ServerMaintenanceActivity.class, next);
        click(maintenance, R.id.retry);
        Intent again = nextStarted(maintenance);
        assertEquals(SplashActivity.class.getName(), again.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so the restart replaces the whole task.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void a503OnSignInIsReportedWithoutThePassword() {
        // Maintenance is on before the login, so the sign-in request itself gets the 503.
        server.maintenance = true;
        Intent next = logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), CLINICIAN, CLINICIAN_PASSWORD);
        assertEquals(ServerMaintenanceActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric's ShadowLog keeps the lines logged under the FirebaseAnalytics tag. The test
        // joins their messages, one per line, to search the events.
        String events = ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg).collect(Collectors.joining("\n"));
        assertTrue(events, events.contains("event SERVER_ERROR"));
        // The joined events are also the assertion message, so a failure shows what was logged.
        // The password must not appear in them.
        assertFalse(events, events.contains(CLINICIAN_PASSWORD));
    }
}
