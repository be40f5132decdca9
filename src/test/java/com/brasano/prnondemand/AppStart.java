/*
 * Each screen is launched from the Intent the previous one started, from SplashActivity through
 * login to whichever dashboard the sign-in leads to. Each is printed by walking its window's view
 * tree depth first and listing the text of every visible, non-empty TextView.
 */
package com.brasano.prnondemand;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.SplashActivity;
import com.brasano.prnondemand.views.login.LoginActivity;

import org.junit.Test;

/**
 * The README's start command (not part of the test run): the server stand-in, then the app from SplashActivity
 * under Robolectric, signing in with a seeded user (-Dstart.user=facility for the facility admin) and printing each
 * screen it reaches.
 */
public class AppStart extends ServerTestCase {

    @Test
    public void start() throws Exception {
        // Any value other than facility, including an unset property, signs in as the clinician.
        boolean facility = "facility".equals(System.getProperty("start.user"));
        System.out.println("Server stand-in at " + server.url());

        SplashActivity splash = launch(SplashActivity.class, new Intent());
        print(splash);
        Intent next = nextStarted(splash);
        // The second screen's class comes from the splash Intent rather than being fixed, but it
        // is cast to LoginActivity below, so the splash has to lead there.
        Activity login = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        print(login);

        String email = facility ? FACILITY_ADMIN : CLINICIAN;
        System.out.println("Signing in as " + email);
        next = logIn((LoginActivity) login, email, facility ? FACILITY_ADMIN_PASSWORD : CLINICIAN_PASSWORD);
        Activity dashboard = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        // More than one request means the dashboard has called the server after the login; the
        // half-second pause gives replies still arriving time to land before printing.
        waitUntil("the dashboard", () -> server.requestCount() > 1);
        Thread.sleep(500);
        waitUntil("the dashboard", () -> true);
        print(dashboard);
    }

    private static void print(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + text);
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden or gone view skips its whole subtree; Buttons are TextViews, so their labels
        // are listed too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
