/*
 * Tap handler attached to the permission message; each tap asks the fragment's location client to
 * request location permission through the host activity.
 */
package app.clinician.shifts;

import android.view.View;

public final class LocationRequestClickListener implements View.OnClickListener {

    public final ShiftListFragment fragment;

    public LocationRequestClickListener(ShiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ShiftListFragment f = this.fragment;
        f.locationProvider.requestPermissions(f.activity);
    }
}
