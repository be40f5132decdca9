/*
 * Click listener on the phone number screen that switches to the login screen.
 */
package app.signup.listeners;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.views.login.LoginActivity;
import com.brasano.prnondemand.views.signup.PhoneNoActivity;


public final class PhoneNoLoginClickListener implements View.OnClickListener {

    private final PhoneNoActivity activity;

    public PhoneNoLoginClickListener(PhoneNoActivity phoneNoActivity) {
        this.activity = phoneNoActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.applyForwardTransition();
        // Finishing after the transition removes the phone number screen, so pressing Back from
        // login does not return to it.
        activity.finish();
    }
}
