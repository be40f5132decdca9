/*
 * Loads the fragment's current page with its current filter on click; the page is read, not
 * advanced, so the request uses whatever page the fragment holds at that moment.
 */
package app.people.listeners;

import android.view.View;

import com.brasano.prnondemand.views.fragments.facility.PeopleViewFragment;

/**
 * Loads the current page of shifts on click
 */
public final class PeopleLoadMoreClickListener implements View.OnClickListener {

    public final PeopleViewFragment fragment;

    public PeopleLoadMoreClickListener(PeopleViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.loadJobStatuses(fragment.page, fragment.postModel);
    }

}
