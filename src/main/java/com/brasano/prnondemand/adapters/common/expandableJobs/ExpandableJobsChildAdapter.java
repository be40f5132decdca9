/*
 * Lists the shifts (JobStatus entries) of one job as child rows and sets up their action buttons
 * according to a mode fixed at construction. onCreateViewHolder inflates
 * item_expanded_child_job_list into a ViewHolderClass. onBindViewHolder fills the id, rate,
 * position count and start and end times, then chooses which of the two buttons to show and which
 * listener each gets. ExpandableJobsParentAdapter refills the same statuses list in place, calls
 * notifyDataSetChanged, and assigns actionListener and secondaryActionListener.
 */
package com.brasano.prnondemand.adapters.common.expandableJobs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;

import app.shifts.AppUtils;
import app.ui.expandablejobs.listeners.ChildDeleteClickListener;
import app.ui.expandablejobs.listeners.ChildItemClickListener;
import app.ui.expandablejobs.listeners.ChildItemPressListener;
import app.ui.expandablejobs.listeners.ChildItemTapListener;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

@Deprecated
public class ExpandableJobsChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller by reference, and must be non-null because getItemCount reads its
     * size.
     */
    public ArrayList<JobStatus> statuses;
    public Context context;
    /**
     * Selects the button setup: 1 shows a cancel button, 2 shows an accept button, 3 shows
     * recreate and delete buttons, and 4 or any other value hides both.
     */
    public int mode;


    /**
     * Assigned by ExpandableJobsParentAdapter each time it binds an expanded row, with callbacks
     * tied to that parent row.
     */
    public ActionListener actionListener;
    public SecondaryActionListener secondaryActionListener;

    public ExpandableJobsChildAdapter(Context context, ArrayList<JobStatus> statuses, int mode) {
        this.context = context;
        this.statuses = statuses;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        ViewHolderClass class_holder = (ViewHolderClass) holder;

        JobStatus status = statuses.get(position);
        // Shows the id with a leading #, so id 42 becomes #42.
        class_holder.jobID.setText("#" + status.getId());

        // A null rate hides the field. Otherwise the text is the hourly_symbol string, then the
        // rate, then " /hr", so a rate of 25 reads as the symbol followed by 25 /hr.
        if (status.getHourlyRate() != null) {
            class_holder.hourlyRate.setVisibility(View.VISIBLE);
            class_holder.hourlyRate.setText(context.getString(R.string.hourly_symbol).concat(status.getHourlyRate()+" /hr"));
        } else {
            class_holder.hourlyRate.setVisibility(View.GONE);
        }

        class_holder.noOfPosition.setText(status.getNumberOfPositions());
        // Both times are reparsed from the 24-hour yyyy-MM-dd HH:mm form into a month-first
        // 12-hour form with an AM/PM marker; the conversion itself is left to AppUtils.
        class_holder.startTime.setText(AppUtils.convertUtcDateFormat(context, status.getStartDateTime(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));
        class_holder.endTime.setText(AppUtils.convertUtcDateFormat(context, status.getEndDateTime(), "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma"));

        // Every branch sets the visibility of both buttons, because a recycled holder still
        // carries the button state of the row it showed before.
        if (mode == 2) {

            class_holder.actionButton.setText(context.getString(R.string.accept_job));
            class_holder.actionButton.setVisibility(View.VISIBLE);
            class_holder.actionButton2.setVisibility(View.GONE);

            // The listener receives the holder, the bound position and the status, so it acts on
            // this exact shift.
            class_holder.actionButton.setOnClickListener(new ChildItemClickListener(class_holder, position, status));

        } else if (mode == 1) {

            class_holder.actionButton.setVisibility(View.VISIBLE);
            class_holder.actionButton.setText(context.getString(R.string.cancel_job));
            class_holder.actionButton.setOnClickListener(new ChildItemTapListener(class_holder, position,status));
            class_holder.actionButton2.setVisibility(View.GONE);

        } else if (mode == 3) {

            class_holder.actionButton.setVisibility(View.VISIBLE);
            class_holder.actionButton2.setVisibility(View.VISIBLE);

            class_holder.actionButton.setText(context.getString(R.string.recreate));
            class_holder.actionButton2.setText(context.getString(R.string.delete));

            class_holder.actionButton.setOnClickListener(new ChildItemPressListener(class_holder, position,status));
            // In mode 3 the two buttons get separate listeners: the first for recreate, the second
            // for delete.
            class_holder.actionButton2.setOnClickListener(new ChildDeleteClickListener(class_holder, position, status));

        } else if (mode == 4) {

            // Mode 4 and unknown modes both hide the buttons. Their old click listeners stay
            // attached but receive no taps while the buttons are GONE.
            class_holder.actionButton.setVisibility(View.GONE);
            class_holder.actionButton2.setVisibility(View.GONE);
        } else {

            class_holder.actionButton.setVisibility(View.GONE);
            class_holder.actionButton2.setVisibility(View.GONE);

        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = ViewUtils.inflateLayout(parent, R.layout.item_expanded_child_job_list, parent, false);
        return new ViewHolderClass(inflate);
    }

    public interface SecondaryActionListener {

    }

    public interface ActionListener {

    }

    /**
     * The class is an inner class, not static, so each holder is tied to the adapter instance that
     * created it.
     */
    public class ViewHolderClass extends RecyclerView.ViewHolder {
        // The adapter this holder belongs to, for listeners built outside the adapter.
        public final ExpandableJobsChildAdapter adapter = ExpandableJobsChildAdapter.this;

        @BindView(R.id.positions)
        public TextView noOfPosition;
        @BindView(R.id.job_id)
        public TextView jobID;
        @BindView(R.id.end_time)
        public TextView endTime;
        @BindView(R.id.start_time)
        public TextView startTime;
        @BindView(R.id.hourly_rate)
        public TextView hourlyRate;
        @BindView(R.id.notes)
        public TextView notes;
        @BindView(R.id.action_button)
        public Button actionButton;
        @BindView(R.id.action_button_2)
        public Button actionButton2;

        public ViewHolderClass(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
