/*
 * Shows one row per weekday, each with a short day label and three shift switches, and sends every
 * switch change to the server. onBindViewHolder fills a row and wraps one listener per switch in a
 * UserCheckListener; those listeners hold this adapter, the availability and the holder.
 * handleShiftToggle posts the schedule model when online and hands the response to an
 * AdminTextSaveObserver. Offline, it shows a retry snackbar and reverts the switch. context and
 * rowView are captured in onCreateViewHolder, so binding and saving rely on at least one row
 * having been created first.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.helpers.ViewUtils;
import app.ui.profilelisteners.AdminTextDayCheckedListener;
import app.ui.profilelisteners.AdminTextEveningCheckedListener;
import app.ui.profilelisteners.AdminTextMidnightSwitchListener;
import app.ui.profilelisteners.AdminTextSaveObserver;
import app.ui.profilelisteners.AdminTextSnackbarCallback;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.network.callbacks.ApiRepository;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UserCheckListener;
import app.ui.UserPrefs;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.AdminTextSchedulePostModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.FATextAvailability;

import java.util.List;

public class AdminTextSchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FATextAvailability> availabilities;
    public Context context;
    public View rowView;
    /**
     * Set only when an offline attempt has reverted a switch. The next handleShiftToggle call
     * flips that switch again before sending, and every call clears the flag.
     */
    public boolean pendingRevert = false;

    public AdminTextSchAdapter(List<FATextAvailability> availabilities) {
        this.availabilities = availabilities;
    }

    @Override
    public int getItemCount() {
        return availabilities.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ChildViewHolder childHolder = (ChildViewHolder) holder;
        FATextAvailability availability = availabilities.get(position);

        // get first three day letters
        String day = availability.getDayName();
        // The day name must have at least three characters. Example: "MONDAY" becomes "MON" here,
        // and the next line turns it into "Mon".
        String dayName = day.substring(0 , 3);

        dayName = dayName.substring(0,1).toUpperCase() + dayName.substring(1).toLowerCase();
        childHolder.dayName.setText(dayName);
        childHolder.dayShift.setChecked(availability.getDayShift());
        childHolder.eveShift.setChecked(availability.getEveningShift());
        childHolder.midnightShift.setChecked(availability.getMidnightShift());

        // Each UserCheckListener below is registered on its switch for both checked changes and
        // touches, so one object sees both kinds of event.
        UserCheckListener dayCheckListener = new UserCheckListener(new AdminTextDayCheckedListener(this, availability, childHolder));
        UserCheckListener eveCheckListener = new UserCheckListener(new AdminTextEveningCheckedListener(this, availability, childHolder));
        UserCheckListener midCheckListener = new UserCheckListener(new AdminTextMidnightSwitchListener(this, availability, childHolder));

        childHolder.dayShift.setOnCheckedChangeListener(dayCheckListener);
        childHolder.dayShift.setOnTouchListener(dayCheckListener);
        childHolder.eveShift.setOnCheckedChangeListener(eveCheckListener);
        childHolder.eveShift.setOnTouchListener(eveCheckListener);
        childHolder.midnightShift.setOnCheckedChangeListener(midCheckListener);
        childHolder.midnightShift.setOnTouchListener(midCheckListener);

        // For user type 3 the three switches are disabled after their listeners are attached, so
        // the row shows the schedule without letting it be toggled.
        if (UserPrefs.getInstance(context).getUserType() == 3){
            childHolder.dayShift.setEnabled(false);
            childHolder.eveShift.setEnabled(false);
            childHolder.midnightShift.setEnabled(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // rowView keeps the most recently inflated row, which is not necessarily the row being
        // toggled; it is used only as the snackbar anchor.
        rowView = ViewUtils.inflateLayout(parent, R.layout.item_admin_schedule, parent, false);
        return new ChildViewHolder(rowView);
    }

    public final void handleShiftToggle(BaseDrawerActivity activity, Switch sh, AdminTextSchedulePostModel model) {

        // Example: a switch turned on while offline is set back to off with pendingRevert true. A
        // retry then turns it on again here, before the request is sent.
        if (pendingRevert) {
            sh.setChecked(!sh.isChecked());
        }

        pendingRevert = false;

        // The revert above still happens when activity is null; only the request is skipped.
        if (activity == null)
            return;

        if (NetworkUtils.isNetworkAvailable(activity)) {
            activity.showLoading();
            ApiRepository repository = activity.getViewModel().repository;
            MutableLiveData observable = ViewUtils.createObservable(repository);
            repository.apiService.scheduleAdminText( model ).enqueue( new GeneralResponseCallbackOne(repository, observable) );

            // The observer is tied to the activity's lifecycle, so it stops receiving the response
            // once the activity is destroyed.
            observable.observe(activity, new AdminTextSaveObserver(this, activity, sh, model) );
        }
        else {
            // offline: undo the toggle and remember to flip it back on the next attempt
            SnackbarHelper.getInstance(activity).showNoInternetSnackbar(rowView, new AdminTextSnackbarCallback(this, activity, sh, model) );
            sh.setChecked( !sh.isChecked() );
            pendingRevert = true;
        }
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.day_name) public TextView dayName;
        @BindView(R.id.day_shift) public Switch dayShift;
        @BindView(R.id.eve_shift) public Switch eveShift;
        @BindView(R.id.midnight_shift) public Switch midnightShift;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
