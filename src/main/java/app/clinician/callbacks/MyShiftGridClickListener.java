/*
 * Click handler on the My Shifts grid screen that opens CL_ShiftDetailActivity for the id held in
 * the activity's lastQuery field.
 */
package app.clinician.callbacks;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

// Opens the shift detail screen for the invite ID in lastQuery, unless it is empty.
public final class MyShiftGridClickListener implements View.OnClickListener {

    private final CL_MyShiftGridViewActivity activity;

    public MyShiftGridClickListener(CL_MyShiftGridViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The literal is on the left, so a null lastQuery also passes this check and is sent as
        // the extra. Only an empty string blocks the launch.
        if (!"".equals(activity.lastQuery)) {
            Intent intent = new Intent(activity, CL_ShiftDetailActivity.class);
            intent.putExtra("invite_id", activity.lastQuery);
            // The detail screen's result comes back with request code 101. The forward transition
            // is applied right after the launch.
            activity.startActivityForResult(intent, 101);
            activity.applyForwardTransition();
        }
    }
}
