/*
 * Drives three drawer destinations of the signed-in notification screen: help and support, the
 * legal links and the avatar viewer. Each test starts from signedInDrawerScreen, which logs the
 * clinician in and opens NotificationActivity, then launches the next screen from the intent each
 * tap started.
 */
package com.brasano.prnondemand.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ui.UserPrefs;

public class UtilityScreensTest extends ServerTestCase {

    /**
     * Clears intents queued during login and launch so that the first intent a test reads
     * afterwards is the one its own tap started.
     */
    private NotificationActivity signedInDrawerScreen() {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), CLINICIAN, CLINICIAN_PASSWORD);
        NotificationActivity screen = launch(NotificationActivity.class, new Intent());
        shadowOf(screen).clearNextStartedActivities();
        return screen;
    }

    @Test
    public void helpAndSupportFromTheDrawerLoadsTheServersChatPage() {
        NotificationActivity screen = signedInDrawerScreen();
        // The drawer's list is measured and laid out at 800 by 2400 pixels so that row 6 has a
        // view holder to click; before layout, findViewHolderForAdapterPosition finds no holder.
        screen.drawerRecycler.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        screen.drawerRecycler.layout(0, 0, 800, 2400);
        assertTrue(screen.drawerRecycler.findViewHolderForAdapterPosition(6).itemView.performClick());
        HelpSupportActivity help = launch(HelpSupportActivity.class, nextStarted(screen));

        waitUntil("the chat page", () -> shadowOf(help.webView).getLastLoadedUrl() != null);
        // The expected address swaps the "api/" segment of the server's base URL for
        // "files/help-1.html", so the chat page must come from the same host.
        assertEquals(server.url().replace("api/", "files/help-1.html"), shadowOf(help.webView).getLastLoadedUrl());
    }

    @Test
    public void theDrawersLegalLinkLeadsToBothPagesInTheBrowser() {
        NotificationActivity screen = signedInDrawerScreen();
        click(screen, R.id.legal);
        LegalActivity legal = launch(LegalActivity.class, nextStarted(screen));

        click(legal, R.id.term_condition);
        Intent terms = nextStarted(legal);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        // The actual address doubles as the failure message.
        assertTrue(terms.getDataString(), terms.getDataString().endsWith("/contractor-agreement"));
        click(legal, R.id.privacy);
        assertTrue(nextStarted(legal).getDataString().endsWith("/privacy"));
    }

    @Test
    public void theDrawersAvatarOpensThePictureFullScreen() {
        NotificationActivity screen = signedInDrawerScreen();
        // The picture URL is stored before the tap because the avatar click is expected to pass it
        // on as the "path" extra, which the viewer then keeps as imagePath.
        UserPrefs.getInstance(screen).editor.putString("picture", "https://pictures.example/casey.jpg").apply();
        click(screen, R.id.imageView);
        Intent open = nextStarted(screen);
        assertEquals("https://pictures.example/casey.jpg", open.getStringExtra("path"));

        ImageViewActivity viewer = launch(ImageViewActivity.class, open);
        assertEquals("https://pictures.example/casey.jpg", viewer.imagePath);
        assertTrue(viewer.imageView.getDrawable() != null);
        click(viewer, R.id.close);
        waitUntil("the viewer to close", viewer::isFinishing);
    }
}
