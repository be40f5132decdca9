/*
 * Click listener that passes the click on to the drawer activity's legal text view, so that view's
 * own click handling runs.
 */
package app.ui.callbacks;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final BaseDrawerActivity activity;

    public ViewClickListener(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.legalText.performClick();
    }
}
