/*
 * Click handler for the close button of the time sheet viewer. Any click finishes the activity,
 * and the clicked view is not inspected.
 */
package app.clinician.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.clinician.ViewTimeSheetActivity;

/**
 * ===============================================
 * Class : ViewTimeSheetCloseListener
 * Click listener for [ViewTimeSheetActivity] to manage close button click
 * ===============================================
 *
 */
public final class ViewTimeSheetCloseListener implements View.OnClickListener {
    public final ViewTimeSheetActivity activity;

    public ViewTimeSheetCloseListener(ViewTimeSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

}
