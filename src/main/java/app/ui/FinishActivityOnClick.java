package app.ui;

import com.brasano.prnondemand.views.clinician.TimeClockActivity;

public final class FinishActivityOnClick implements e.a.a.g_2.c_2 {
    public final TimeClockHolder holder;

    @Override
    public final void a(e.a.a.g_2 dialog, e.a.a.b_2 which) {
        final TimeClockHolder holder = this.holder;
        dialog.dismiss();
        // The dialog always closes; a holder of another type throws ClassCastException, and a null
        // one skips finishing.
        if (holder != null) {
            ((TimeClockActivity.LocationHolder)holder).timeClockActivity.finish();
        }
    }

    public FinishActivityOnClick(TimeClockHolder holder) {
        this.holder = holder;
    }
}
