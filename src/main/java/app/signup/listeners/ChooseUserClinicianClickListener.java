/*
 * Marks the clinician option as selected on the user-type chooser, then moves on to the
 * phone-number screen through ChooseUserPhoneRunnable; it mirrors the facility listener with the
 * two sides swapped.
 */
package app.signup.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.signup.ChooseUserActivity;

public final class ChooseUserClinicianClickListener implements View.OnClickListener {

    public final ChooseUserActivity chooseUserActivity;

    public ChooseUserClinicianClickListener(ChooseUserActivity chooseUserActivity) {
        this.chooseUserActivity = chooseUserActivity;
    }

    /**
     * The bordered background and shown button move to the clinician side and away from the
     * facility side first, and navigation is posted 100 ms later on the clinician button, so the
     * new selection is drawn before the chooser finishes.
     */
    @Override
    public final void onClick(View view) {
        ((LinearLayout) chooseUserActivity.findViewById(R.id.clinician)).setBackgroundResource(R.drawable.twenty_dp_round_offwhite_with_boarder);
        ((FloatingActionButton) chooseUserActivity.findViewById(R.id.clinicianFAB)).show();
        ((LinearLayout) chooseUserActivity.findViewById(R.id.facility)).setBackgroundResource(R.drawable.twenty_dp_round_offwhite);
        ((FloatingActionButton) chooseUserActivity.findViewById(R.id.facFAB)).hide();
        ((FloatingActionButton) chooseUserActivity.findViewById(R.id.clinicianFAB)).postDelayed(new ChooseUserPhoneRunnable(chooseUserActivity), 100);
    }
}
