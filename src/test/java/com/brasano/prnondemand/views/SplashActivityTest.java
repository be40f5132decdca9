/*
 * Starts the splash screen with no session stored from a login, and checks that the first screen
 * it opens is LoginActivity.
 */
package com.brasano.prnondemand.views;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends ServerTestCase {

    @Test
    public void withNoSessionTheSplashOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
