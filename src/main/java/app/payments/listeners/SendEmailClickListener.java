/*
 * Passes the fragment's current filter to applyFilter, the same call that SendEmailRetryAction and
 * SendEmailSnackbarAction repeat with a captured filter.
 */
package app.payments.listeners;

import android.view.View;

import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;

/**
 * Requests the payments e-mail for the current filter
 */
public final class SendEmailClickListener implements View.OnClickListener {

    public final PaymentsFragment fragment;

    public SendEmailClickListener(PaymentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.applyFilter(fragment.filter);
    }

}
