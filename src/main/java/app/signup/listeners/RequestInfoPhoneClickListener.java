/*
 * On tap, leaves FARequestInfoForm for PhoneNoActivity with the form's forward transition and
 * finishes the form, so Back from the phone screen skips it.
 */
package app.signup.listeners;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.views.signup.FARequestInfoForm;
import com.brasano.prnondemand.views.signup.PhoneNoActivity;

public final class RequestInfoPhoneClickListener implements View.OnClickListener {

    public final FARequestInfoForm form;

    public RequestInfoPhoneClickListener(FARequestInfoForm form) {
        this.form = form;
    }

    @Override
    public final void onClick(View view) {
        form.startActivity(new Intent(form, PhoneNoActivity.class));
        form.applyForwardTransition();
        form.finish();
    }
}
