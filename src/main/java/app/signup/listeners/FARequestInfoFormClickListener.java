/*
 * Click listener that calls validateAndSubmit on the held FARequestInfoForm each time the view it
 * is attached to is clicked; the view itself is not read.
 */
package app.signup.listeners;

import android.view.View;

import com.brasano.prnondemand.views.signup.FARequestInfoForm;

public final class FARequestInfoFormClickListener implements View.OnClickListener {

    public final FARequestInfoForm activity;

    public FARequestInfoFormClickListener(final FARequestInfoForm activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.validateAndSubmit();
    }
}
