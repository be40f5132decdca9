/*
 * Lists facility shifts with their start and end times, lets the user change them through an hour
 * picker and posts the change. Each time label gets a click listener object that holds this
 * adapter, the holder and the shift. showTimePicker opens an HourPickerSheet bounded by the
 * shift's hours and registers a ShiftSaveCallback for it. saveAvailability sends an availability
 * model and watches the response with an AvailabilitySaveObserver. context and rowView come from
 * onCreateViewHolder, and showTimePicker requires that context to be a BaseDrawerActivity.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.FA_AvailabilityPostModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityShift;

import app.ui.helpers.ViewUtils;
import app.shifts.AppUtils;
import app.ui.profilelisteners.AvailabilityStartTimeClickListener;
import app.ui.profilelisteners.AvailabilitySaveObserver;
import app.ui.profilelisteners.AvailabilityEndTimeClickListener;
import app.ui.profilelisteners.ShiftSaveCallback;
import app.ui.profilelisteners.SnackbarRetryAction;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.ui.callbacks.BaseDrawerActivity;
import app.shift.picker.HourPickerSheet;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;

import java.util.Calendar;
import java.util.List;

public class FacilityAvailability extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shift_name) public TextView shiftName;
        @BindView(R.id.start_time) public TextView startTime;
        @BindView(R.id.end_time) public TextView endTime;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public List<FacilityShift> shifts;
    /**
     * Last inflated row, used only as the anchor for the no-internet snackbar.
     */
    public View rowView;
    public Context context;

    public FacilityAvailability(List<FacilityShift> shifts) {
        this.shifts = shifts;
    }


    @Override
    public int getItemCount() {
        return shifts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ChildViewHolder childHolder = (ChildViewHolder) holder;
        // Row data is read through getAdapterPosition() instead of the position argument.
        FacilityShift shift = shifts.get(childHolder.getAdapterPosition());

        String shiftName = shift.getShiftName();

        childHolder.shiftName.setText( shiftName );
        childHolder.startTime.setText( shift.getFormattedShiftStartTime(context) );
        childHolder.endTime.setText( shift.getFormattedShiftEndTime(context) );
        childHolder.startTime.setOnClickListener( new AvailabilityStartTimeClickListener(this, childHolder, shift) );
        childHolder.endTime.setOnClickListener( new AvailabilityEndTimeClickListener(this, childHolder, shift) );

        // For user type 3 the time labels are disabled, so their click listeners do not fire.
        if (UserPrefs.getInstance(context).getUserType() == 3){
            childHolder.startTime.setEnabled(false);
            childHolder.endTime.setEnabled(false);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        rowView = ViewUtils.inflateLayout(parent, R.layout.item_fa_profile_facility_availability, parent, false);
        return new ChildViewHolder(rowView);
    }

    public void showTimePicker(final ChildViewHolder holder, FacilityShift shift, int initialTab) {
        // The bounds are whole hours: start hour 7 and end hour 15 become "7:00:00" and "15:00:00"
        // before parsing.
        Calendar minTime = AppUtils.parseCalendar("HH:mm:ss", shift.getShiftStartHour() + ":00:00" );
        Calendar maxTime = AppUtils.parseCalendar("HH:mm:ss", shift.getShiftEndHour() + ":00:00" );
        // The second argument is true only for shift numbers below 3, e.g. 1 and 2 but not 3.
        HourPickerSheet pickerFragment = new HourPickerSheet(initialTab, (shift.getShiftNumber() < 3), minTime, maxTime);
        // The cast throws ClassCastException unless the rows were inflated under a
        // BaseDrawerActivity.
        pickerFragment.show( ((BaseDrawerActivity)context).getSupportFragmentManager(), "" );

        ShiftSaveCallback callback = new ShiftSaveCallback(this, shift, holder);
        // The listener is assigned after show, which works because the sheet is added by a
        // transaction that commits later.
        pickerFragment.listener = callback;

        pickerFragment.setCancelable( false );
    }

    public final void saveAvailability(BaseDrawerActivity activity, final ChildViewHolder holder, FacilityShift shift, FA_AvailabilityPostModel model) {

        // A null activity ends the save with no request and no snackbar.
        if (activity == null)
            return;

        if (NetworkUtils.isNetworkAvailable(activity)) {
            activity.showLoading();
            ApiRepository repository = activity.getViewModel().repository;
            MutableLiveData observable = ViewUtils.createObservable(repository);
            // The response reaches the observable through GeneralResponseCallbackOne; the observer
            // below is bound to the activity's lifecycle.
            repository.apiService.postShiftAvailability(model).enqueue(new GeneralResponseCallbackOne(repository, observable));

            AvailabilitySaveObserver observer = new AvailabilitySaveObserver(this, shift, model, holder, activity);
            observable.observe(activity, observer);
        }
        else {
            // Offline, nothing is sent or changed; the snackbar's retry action receives the same
            // activity, holder, shift and model.
            SnackbarHelper.getInstance(activity).showNoInternetSnackbar(rowView, new SnackbarRetryAction(this, activity, holder, shift, model));
        }
    }

}
