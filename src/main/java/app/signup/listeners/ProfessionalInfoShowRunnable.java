/*
 * Runnable that sets the parentView scroll view of the professional information activity to
 * visible when run; whoever posts it decides when the form appears, and running it again changes
 * nothing.
 */
package app.signup.listeners;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.signup.ProfessionalInformationActivity;

public final class ProfessionalInfoShowRunnable implements Runnable {

    public final ProfessionalInformationActivity activity;

    public ProfessionalInfoShowRunnable(final ProfessionalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((NestedScrollView) activity.findViewById(R.id.parentView)).setVisibility(View.VISIBLE);
    }
}
