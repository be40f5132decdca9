/*
 * Makes the scrolling main container of the personal information screen visible when run,
 * revealing the form whenever this task is posted or called.
 */
package app.signup.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.signup.PersonalInformationActivity;

public final class PersonalInfoShowFormRunnable implements Runnable {

    public final PersonalInformationActivity activity;

    public PersonalInfoShowFormRunnable(PersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((NestedScrollView) activity.findViewById(R.id.mainParent)).setVisibility(View.VISIBLE);
    }
}
