/*
 * Restarts the shift list on pull-to-refresh. It sets loading so PeopleJobsObserver replaces
 * rather than appends rows, resets the page to 1 and previousTotal to 0, hides the load-more
 * spinner and button, and then loads.
 */
package app.people.listeners;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasano.prnondemand.views.fragments.facility.PeopleViewFragment;

/**
 * Reloads the first page of shifts when the list is pulled to refresh
 */
public final class PeopleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PeopleViewFragment fragment;

    public PeopleRefreshListener(PeopleViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loading = true;
        fragment.page = 1;
        fragment.endlessScrollListener.previousTotal = 0;
        fragment.loadMoreSpinner.stop();
        fragment.loadMoreSpinner.setVisibility(View.GONE);
        fragment.loadMoreFAB.hide();
        fragment.loadJobStatuses(fragment.page, fragment.postModel);
    }

}
