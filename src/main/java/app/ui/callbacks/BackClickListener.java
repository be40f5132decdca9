/*
 * Click listener that ignores which view was clicked and hands every click to the stored drawer
 * activity's back handling.
 */
package app.ui.callbacks;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final BaseDrawerActivity activity;

    public BackClickListener(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
