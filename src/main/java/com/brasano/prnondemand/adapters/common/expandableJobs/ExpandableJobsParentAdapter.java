/*
 * Shows a list of jobs as collapsible cards whose bodies list each job's shifts through one shared
 * ExpandableJobsChildAdapter. The constructor creates that child adapter over childStatuses, and
 * every ViewHolderClass gives its nested RecyclerView that same adapter. onBindViewHolder reads
 * Job.isExpanded() and either refills childStatuses with the job's shifts and shows the nested
 * list, or hides it. It also attaches a ParentRowExpandListener that receives this adapter, the
 * job and its position. Because the list and child adapter are shared, they hold the shifts of the
 * expanded job bound most recently.
 */
package com.brasano.prnondemand.adapters.common.expandableJobs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.generalMultiShift.Job;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;

import app.ui.expandablejobs.listeners.ParentClickCallback;
import app.ui.expandablejobs.listeners.ParentDeleteCallback;
import app.ui.expandablejobs.listeners.ParentRowExpandListener;
import app.ui.DividerItemDecoration;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

@Deprecated
public class ExpandableJobsParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ExpandableJobsChildAdapter childAdapter;
    /**
     * Cleared and refilled in place by onBindViewHolder, because the child adapter keeps this same
     * list object.
     */
    public ArrayList<JobStatus> childStatuses;
    public ArrayList<Job> jobs;
    /**
     * -1 means no row is recorded as expanded; resetExpandedPosition restores this value.
     */
    public int expandedPosition = -1;
    public Context context;
    public RecyclerView recyclerView;

    public ChildExpandListener childExpandListener;

    /**
     * A color resource id, resolved with getColor on each bind and applied to every card's
     * background.
     */
    public int headerColor;
    public ChildActionListener childActionListener;

    public ExpandableJobsParentAdapter(Context context, ArrayList<Job> jobs, int childMode, int headerColor) {
        this.context = context;
        this.jobs = jobs;
        this.headerColor = headerColor;
        childStatuses = new ArrayList<>();
        childAdapter = new ExpandableJobsChildAdapter(context, childStatuses, childMode);
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final ViewHolderClass class_holder = (ViewHolderClass) holder;
        // The job lookup, the child callbacks and the row listener all use this adapter position
        // rather than the position argument.
        final int adapterPosition = class_holder.getAdapterPosition();

        Job job = jobs.get(adapterPosition);
        class_holder.heading.setText(job.getHeading());

        if (job.isExpanded()) {

            // clear and addAll keep the list object the child adapter reads. Assigning a new list
            // here would leave the child adapter showing the old contents.
            childStatuses.clear();
            childStatuses.addAll(job.getShifts());

            childAdapter.notifyDataSetChanged();
            class_holder.recyclerView.setVisibility(View.VISIBLE);

            // The expanded look puts the expand-less arrow at the header's right on a darkWhite
            // background. The else branch sets the matching collapsed look, so a recycled holder
            // drops whatever state it showed before.
            class_holder.heading.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.ic_expand_less_blue_24dp), null);
            ViewUtils.setViewBackgroundColor(context, R.color.darkWhite, class_holder.heading);


            // On each expanded bind, the child adapter's listeners are replaced with callbacks
            // tied to this holder and position.
            childAdapter.actionListener = new ParentClickCallback(class_holder, adapterPosition);
            childAdapter.secondaryActionListener = new ParentDeleteCallback(class_holder, adapterPosition);


        } else {

            class_holder.recyclerView.setVisibility(View.GONE);
            class_holder.heading.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.ic_expand_more_blue_24dp), null);
            ViewUtils.setViewBackgroundColor(context, R.color.white, class_holder.heading);


        }

        class_holder.parentCard.setCardBackgroundColor(context.getResources().getColor(headerColor));

        // A new listener per bind carries the current job and position to the handler for a row
        // tap.
        class_holder.itemView.setOnClickListener(new ParentRowExpandListener(this, job, adapterPosition));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // RecyclerView passes itself as parent, so the cast holds; the reference is kept in the
        // public recyclerView field.
        recyclerView = (RecyclerView) parent;

        View inflate = ViewUtils.inflateLayout(parent, R.layout.item_recycler_view_with_header, parent, false);
        return new ViewHolderClass(inflate);
    }

    /**
     * onBindViewHolder takes the expanded state from Job.isExpanded() and not from
     * expandedPosition, so the refresh requested here does not depend on when the field is reset.
     */
    public void resetExpandedPosition() {
        notifyDataSetChanged();
        expandedPosition = -1;
    }

    public interface ChildExpandListener {

    }

    public interface ChildActionListener {
        /**
         * Takes the parent row index, the child index within that row, and that child's status.
         */
        void onChildAction(int parentIndex, int childIndex, JobStatus status);
    }

    public class ViewHolderClass extends RecyclerView.ViewHolder {
        // The adapter this holder belongs to, for listeners built outside the adapter.
        public final ExpandableJobsParentAdapter adapter = ExpandableJobsParentAdapter.this;

        @BindView(R.id.recycler_view)
        public RecyclerView recyclerView;
        @BindView(R.id.header)
        public TextView heading;
        @BindView(R.id.parent_card)
        public CardView parentCard;

        public ViewHolderClass(View view) {
            super(view);

            ButterKnife.bind(this, view);
            // This must run after ButterKnife.bind has filled recyclerView. The inner class reads
            // the outer adapter's context and childAdapter, both set in the adapter constructor
            // before any holder exists.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // A vertical divider with _16sdp insets on both sides separates the shift rows.
            recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, R.dimen._16sdp, R.dimen._16sdp, false));
            recyclerView.setAdapter(childAdapter);


        }
    }


}
