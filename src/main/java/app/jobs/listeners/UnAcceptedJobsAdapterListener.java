/*
 * Implements the expandable jobs adapter's child expand listener type while holding only a
 * reference to the unaccepted jobs screen; it declares no methods of its own.
 */
package app.jobs.listeners;

import com.brasano.prnondemand.adapters.common.expandableJobs.ExpandableJobsParentAdapter;
import com.brasano.prnondemand.views.jobs.UnAcceptedJobsActivity;

public final  class   UnAcceptedJobsAdapterListener
        implements ExpandableJobsParentAdapter.ChildExpandListener
{
    public final UnAcceptedJobsActivity activity;

    public UnAcceptedJobsAdapterListener(UnAcceptedJobsActivity activity) {
        this.activity   =   activity;
    }


}
