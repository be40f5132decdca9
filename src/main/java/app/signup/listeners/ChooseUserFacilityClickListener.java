/*
 * Marks the facility option as selected on the user-type chooser, then moves on to the
 * FARequestInfoForm screen through ChooseUserFormRunnable; it mirrors the clinician listener with
 * the two sides swapped.
 */
package app.signup.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.signup.ChooseUserActivity;

public final class ChooseUserFacilityClickListener implements View.OnClickListener {

    public final ChooseUserActivity chooseUserActivity;

    public ChooseUserFacilityClickListener(ChooseUserActivity chooseUserActivity) {
        this.chooseUserActivity = chooseUserActivity;
    }

    /**
     * Selection styling flips to the facility side first, and navigation is posted 100 ms later on
     * the facility button, so the change is visible briefly before the chooser closes.
     */
    @Override
    public final void onClick(View view) {
        ((LinearLayout) chooseUserActivity.findViewById(R.id.facility)).setBackgroundResource(R.drawable.twenty_dp_round_offwhite_with_boarder);
        ((FloatingActionButton) chooseUserActivity.findViewById(R.id.facFAB)).show();
        ((LinearLayout) chooseUserActivity.findViewById(R.id.clinician)).setBackgroundResource(R.drawable.twenty_dp_round_offwhite);
        ((FloatingActionButton) chooseUserActivity.findViewById(R.id.clinicianFAB)).hide();
        ((FloatingActionButton) chooseUserActivity.findViewById(R.id.facFAB)).postDelayed(new ChooseUserFormRunnable(chooseUserActivity), 100);
    }
}
