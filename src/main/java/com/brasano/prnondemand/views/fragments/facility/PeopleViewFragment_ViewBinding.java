/*
 * Binds each view in the fragment's layout to its field on PeopleViewFragment, and routes clicks
 * on the name and the two date layouts to the fragment's onClick. The constructor looks up each
 * view as required, so a layout missing one of these ids, or holding the wrong view type, fails at
 * bind time. It keeps the three clickable views so unbind can detach their listeners. unbind nulls
 * the fragment's view fields and this object's references, and a second call throws.
 */
package com.brasano.prnondemand.views.fragments.facility;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;

/*
 * Here each view of the layout has been drawn out to their respective
 * field in the parent fragment via bindings. And the clicks of the name
 * and date layouts are routed to the onClick of the parent fragment.
 */

public class PeopleViewFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; unbind sets it to null, and a null here marks the bindings as already
     * cleared.
     */
    public PeopleViewFragment target;

    /**
     * Kept only so unbind can remove the click listeners; the views are already reachable through
     * the fragment.
     */
    public View nameView;
    public View startDateLayoutView;
    public View endDateLayoutView;

    public PeopleViewFragment_ViewBinding(PeopleViewFragment target, View source) {
        this.target = target;

        // The description string goes into the exception message when the view is missing or of
        // the wrong class.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"),
                R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.error = Utils.castView(Utils.findRequiredView(source, R.id.error_message, "field 'error'"),
                R.id.error_message, "field 'error'", TextView.class);

        // A single lookup serves both the name field and its click handler.
        View nameSource = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");

        target.name = Utils.castView(nameSource, R.id.name, "field 'name'", TextView.class);
        nameView = nameSource;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // opens one sheet rather than two.
        nameSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                // Uses the captured constructor argument rather than the field, which unbind sets
                // to null.
                target.onClick(clickView);
            }
        });
        target.startDate = Utils.castView(Utils.findRequiredView(source, R.id.start_date, "field 'startDate'"),
                R.id.start_date, "field 'startDate'", TextView.class);
        target.endDate = Utils.castView(Utils.findRequiredView(source, R.id.end_date, "field 'endDate'"),
                R.id.end_date, "field 'endDate'", TextView.class);
        target.filterLayout = Utils.castView(Utils.findRequiredView(source, R.id.filter_layout, "field 'filterLayout'"),
                R.id.filter_layout, "field 'filterLayout'", CardView.class);

        target.loadMoreSpinner = Utils.castView(Utils.findRequiredView(source, R.id.load_more_spinner, "field 'loadMoreSpinner'"),
                R.id.load_more_spinner, "field 'loadMoreSpinner'", CamomileSpinner.class);
        target.loadMoreFAB = Utils.castView(Utils.findRequiredView(source, R.id.load_more, "field 'loadMoreFAB'"),
                R.id.load_more, "field 'loadMoreFAB'", FloatingActionButton.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"),
                R.id.progress_bar, "field 'progressBar'", CamomileSpinner.class);

        View startDateSource = Utils.findRequiredView(source, R.id.start_date_layout, "field 'startDateLayout' and method 'onClick'");

        target.startDateLayout = Utils.castView(startDateSource, R.id.start_date_layout, "field 'startDateLayout'", ConstraintLayout.class);
        startDateLayoutView = startDateSource;
        startDateSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        View endDateSource = Utils.findRequiredView(source, R.id.end_date_layout, "field 'endDateLayout' and method 'onClick'");

        target.endDateLayout = Utils.castView(endDateSource, R.id.end_date_layout, "field 'endDateLayout'", ConstraintLayout.class);
        endDateLayoutView = endDateSource;
        endDateSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // The swipe refresh layout is bound last; it needs no click routing.
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'"),
                R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The fragment is copied to a local before the field is nulled, so its view fields can
        // still be cleared below.
        PeopleViewFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the field first makes any later unbind fail the check above.
        this.target = null;

        // Each bound view field on the fragment is cleared, so it holds no views after
        // onDestroyView.
        target.recyclerView = null;
        target.error = null;
        target.name = null;
        target.startDate = null;
        target.endDate = null;
        target.filterLayout = null;

        target.loadMoreSpinner = null;
        target.loadMoreFAB = null;
        target.progressBar = null;
        target.startDateLayout = null;
        target.endDateLayout = null;
        target.swipeRefreshLayout = null;

        // Each listener is detached from its kept view before that reference is dropped.
        nameView.setOnClickListener(null);
        nameView = null;

        startDateLayoutView.setOnClickListener(null);
        startDateLayoutView = null;

        endDateLayoutView.setOnClickListener(null);
        endDateLayoutView = null;
    }

}
