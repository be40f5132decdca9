/*
 * Binds PaymentsFragment's view fields to views found by id in the inflated layout, and routes
 * clicks on the two date cards to the fragment's onClick; unbind undoes this. The constructor
 * looks each view up with findRequiredView, which fails with the given field description when the
 * id is absent, and castView checks its type. The two clickable cards are also kept in their own
 * fields so unbind can detach their listeners. Unbinding works once; a second call throws
 * IllegalStateException.
 */
package com.brasano.prnondemand.views.fragments.payments;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentsFragment_ViewBinding implements Unbinder
{
    /**
     * Cleared by unbind, and its null value marks the bindings as already released.
     */
    public PaymentsFragment target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    public View endDateLayoutView;
    public View startDateLayoutView;

    public PaymentsFragment_ViewBinding(final PaymentsFragment target, View source)
    {
        this.target = target;

        View view;
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", ConstraintLayout.class);
        target.error = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'error'"), R.id.error_message, "field 'error'", TextView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", CamomileSpinner.class);
        target.loadMoreSpinner = Utils.castView(Utils.findRequiredView(source, R.id.load_more_spinner, "field 'loadMoreSpinner'"), R.id.load_more_spinner, "field 'loadMoreSpinner'", CamomileSpinner.class);
        target.loadMoreFAB = Utils.castView(Utils.findRequiredView(source, R.id.load_more, "field 'loadMoreFAB'"), R.id.load_more, "field 'loadMoreFAB'", FloatingActionButton.class);
        target.ytd = Utils.castView(Utils.findRequiredView(source, R.id.ytd, "field 'ytd'"), R.id.ytd, "field 'ytd'", TextView.class);
        target.total = Utils.castView(Utils.findRequiredView(source, R.id.total, "field 'total'"), R.id.total, "field 'total'", TextView.class);
        target.endDate = Utils.castView(Utils.findRequiredView(source, R.id.end_date, "field 'endDate'"), R.id.end_date, "field 'endDate'", TextView.class);
        // Fetched once and used for both the field and the click listener; the description names
        // both for the failure message.
        view = Utils.findRequiredView(source, R.id.end_date_layout, "field 'endDateLayout' and method 'onClick'");
        target.endDateLayout = Utils.castView(view, R.id.end_date_layout, "field 'endDateLayout'", CardView.class);
        endDateLayoutView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still being handled, so one press opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                // Calls through the constructor's final parameter, not the target field that
                // unbind nulls.
                target.onClick(clickedView);
            }
        });
        target.startDate = Utils.castView(Utils.findRequiredView(source, R.id.start_date, "field 'startDate'"), R.id.start_date, "field 'startDate'", TextView.class);
        target.sendEmail = Utils.castView(Utils.findRequiredView(source, R.id.send_email, "field 'sendEmail'"), R.id.send_email, "field 'sendEmail'", FloatingActionButton.class);
        view = Utils.findRequiredView(source, R.id.start_date_layout, "field 'startDateLayout' and method 'onClick'");
        target.startDateLayout = Utils.castView(view, R.id.start_date_layout, "field 'startDateLayout'", CardView.class);
        startDateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });
        target.filterLayout = Utils.castView(Utils.findRequiredView(source, R.id.filter_layout, "field 'filterLayout'"), R.id.filter_layout, "field 'filterLayout'", ConstraintLayout.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'"), R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind()
    {
        // The local copy lets the field be cleared first while the fragment's view fields are
        // still nulled through it.
        PaymentsFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views, so a repeated call reaches the check above and throws.
        this.target = null;

        target.recyclerView = null;
        target.parent = null;
        target.error = null;
        target.progressBar = null;
        target.loadMoreSpinner = null;
        target.loadMoreFAB = null;
        target.ytd = null;
        target.total = null;
        target.endDate = null;
        target.endDateLayout = null;
        target.startDate = null;
        target.sendEmail = null;
        target.startDateLayout = null;
        target.filterLayout = null;
        target.swipeRefreshLayout = null;

        // Detaches the anonymous listeners, which hold the fragment, from the views before
        // dropping the references.
        this.endDateLayoutView.setOnClickListener(null);
        this.endDateLayoutView = null;
        this.startDateLayoutView.setOnClickListener(null);
        this.startDateLayoutView = null;
    }
}
