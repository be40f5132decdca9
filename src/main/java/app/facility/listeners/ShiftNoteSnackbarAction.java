/*
 * Snackbar retry callback that keeps a note string and a position. On retry it calls loadShiftData
 * with both, repeating the shift-data request with the same arguments.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.SnackbarHelper;

/**
 * Retries loading the shift data from the snackbar action.
 */
public final class ShiftNoteSnackbarAction implements SnackbarHelper.RetryCallback {

    public final FA_ShiftDetailActivity activity;
    public final String note;
    /**
     * Boxed Integer, handed to loadShiftData as stored, including null.
     */
    public final Integer position;

    public ShiftNoteSnackbarAction(FA_ShiftDetailActivity activity, String note, Integer position) {
        this.activity = activity;
        this.note = note;
        this.position = position;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        activity.loadShiftData(note, position);
    }
}
