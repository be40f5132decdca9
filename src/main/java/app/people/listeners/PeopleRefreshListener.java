package app.people.listeners;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasano.prnondemand.views.fragments.facility.PeopleViewFragment;

/**
 * Reloads the first page of shifts when the list is pulled to refresh
 */
public final class PeopleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The fragment is held strongly for as long as the layout keeps this listener.
     */
    public final PeopleViewFragment fragment;

    public PeopleRefreshListener(PeopleViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        PeopleViewFragment fragment = this.fragment;
        // The jobs observer clears the list when this flag is set, so the first page replaces the
        // old rows instead of being appended.
        fragment.isRefreshing = true;
        fragment.currentPage = 1;
        // Zeroed together with the page so paging by scroll counts again from page 1.
        fragment.scrollListener.previousTotal = 0;
        fragment.loadMoreSpinner.e();
        fragment.loadMoreSpinner.setVisibility(View.GONE);
        fragment.loadMoreFAB.i();
        fragment.loadJobs(fragment.currentPage, fragment.postModel);
    }

}
