/*
 * Click listener for the toolbar menu icon; it opens the start-side drawer of its
 * BaseDrawerActivity.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.view.GravityCompat;

/**
 * Listener for toggling the drawer.
 */
public final class DrawerToggleClickListener implements View.OnClickListener {

    public DrawerToggleClickListener(BaseDrawerActivity t) {
        activity = t;
    }

    @Override
    public final void onClick(View view) {
        // Drawer...
        if (!activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    public final BaseDrawerActivity activity;
}
