package app.facility.listeners;

import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.ui.ButtonCallback;

public final class ShiftDetailFinishCallback implements ButtonCallback {
    public final FA_ShiftDetailActivity activity;

    public ShiftDetailFinishCallback(FA_ShiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(e.a.a.g_2 dialog, e.a.a.b_2 which) {
        // The result is -1, the platform's RESULT_OK, so the caller sees success.
        activity.setResult(-1);
        activity.finishAfterTransition();
    }
}
