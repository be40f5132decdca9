/*
 * Pull-to-refresh handler that restarts the my-shifts list from page one.
 */
package app.clinician.shifts;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasano.prnondemand.views.fragments.clinician.MyShiftsFragment;

public final class MyShiftsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MyShiftsFragment fragment;

    public MyShiftsRefreshListener(MyShiftsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        MyShiftsFragment f = this.fragment;
        // Setting isLoading makes the status observer replace the list instead of appending to it.
        f.isLoading = true;

        f.currentPage = 1;
        // Resets the load-more listener's remembered item total along with the page, so paging
        // starts over.
        f.loadMoreListener.previousTotal = (0);

        f.loadMoreSpinner.stop();
        f.loadMoreSpinner.setVisibility(View.GONE);

        f.loadMoreFAB.hide();

        f.loadShifts(f.activity, f.currentPage, f.postModel);
    }
}
