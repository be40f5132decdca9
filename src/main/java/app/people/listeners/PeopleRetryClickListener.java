/*
 * Hides the error view and retries the current page with the current filter object. This is the
 * same request PeopleLoadMoreClickListener makes, and neither the page nor the list is reset.
 */
package app.people.listeners;

import android.view.View;

import com.brasano.prnondemand.views.fragments.facility.PeopleViewFragment;

/**
 * Hides the error view and loads the current page again
 */
public final class PeopleRetryClickListener implements View.OnClickListener {

    public final PeopleViewFragment fragment;

    public PeopleRetryClickListener(PeopleViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.error.setVisibility(View.GONE);
        fragment.loadJobStatuses(fragment.page, fragment.postModel);
    }

}
