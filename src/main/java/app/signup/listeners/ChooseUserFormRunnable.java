/*
 * Runs after the facility option is chosen: it opens FARequestInfoForm, plays the chooser's
 * forward transition and finishes the chooser, so Back from the form does not return to it.
 */
package app.signup.listeners;

import android.content.Intent;

import com.brasano.prnondemand.views.signup.ChooseUserActivity;
import com.brasano.prnondemand.views.signup.FARequestInfoForm;

public final class ChooseUserFormRunnable implements Runnable {

    public final ChooseUserActivity chooseUserActivity;

    public ChooseUserFormRunnable(ChooseUserActivity chooseUserActivity) {
        this.chooseUserActivity = chooseUserActivity;
    }

    @Override
    public final void run() {
        chooseUserActivity.startActivity(new Intent(chooseUserActivity, FARequestInfoForm.class));
        chooseUserActivity.applyForwardTransition();
        chooseUserActivity.finish();
    }
}
