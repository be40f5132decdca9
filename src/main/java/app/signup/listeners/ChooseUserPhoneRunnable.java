/*
 * Runs after the clinician option is chosen: it opens PhoneNoActivity, plays the chooser's forward
 * transition and finishes the chooser, which removes it from the back stack.
 */
package app.signup.listeners;

import android.content.Intent;

import com.brasano.prnondemand.views.signup.ChooseUserActivity;
import com.brasano.prnondemand.views.signup.PhoneNoActivity;

public final class ChooseUserPhoneRunnable implements Runnable {

    public final ChooseUserActivity chooseUserActivity;

    public ChooseUserPhoneRunnable(ChooseUserActivity chooseUserActivity) {
        this.chooseUserActivity = chooseUserActivity;
    }

    @Override
    public final void run() {
        chooseUserActivity.startActivity(new Intent(chooseUserActivity, PhoneNoActivity.class));
        chooseUserActivity.applyForwardTransition();
        chooseUserActivity.finish();
    }
}
