/*
 * A bottom-sheet dialog lets the user pick a start and an end date-time on two tabs, choose a rush
 * level from 0 to 4, and send an add-double request. onCreateView binds the views and creates a
 * fresh post model with rush level 0. It then styles the tabs, seeds both pickers from
 * startCalendar and endCalendar, shows the picker of the selected tab and wires tab switching and
 * the buttons. submit copies the ids from jobStatus into the model. When the network is up it
 * enqueues the request and observes the result, and otherwise it shows a tap-to-retry error. The
 * calendars and jobStatus are saved to the state bundle and restored in onCreate when the
 * no-argument constructor was used.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.AddDoublePostModel;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;

import app.facility.listeners.DoubleBottomSheetListener;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.ui.NetworkUtils;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.AddDoubleCloseClickListener;
import app.ui.bottomsheet.callbacks.AddDoubleResponseObserver;
import app.ui.bottomsheet.callbacks.AddDoubleSubmitClickListener;
import app.ui.bottomsheet.callbacks.DateRangeClickListener;
import app.ui.helpers.ViewUtils;

import java.util.Calendar;

public class AddDoubleBottomSheet extends BottomSheetDialogFragment {

    /**
     * Used only as the type of listener, which onCreate sets after a restore; nothing is invoked
     * on it in this class.
     */
    public interface OnDoneListener {
    }

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.timePickerStart)
    public SingleDateAndTimePicker timePickerStart;

    @BindView(R.id.timePickerEnd)
    public SingleDateAndTimePicker timePickerEnd;

    /**
     * Read only in onCreateView: 1 preselects the start tab, 2 the end tab, and any other value
     * skips tab preselection, leaving both pickers with their layout visibility.
     */
    public int selectedTabIndex = 1;
    /**
     * onCreateView reads startCalendar and endCalendar directly, so both must be non-null by then,
     * either from the three-argument constructor or from the restored bundle; defaultCalendar is
     * only saved and restored.
     */
    public Calendar startCalendar, endCalendar, defaultCalendar;
    public TabLayout.Tab startTab, endTab;

    /**
     * Set in onCreateView from the attached activity; submit and the tab listener resolve colors
     * and resources through it, so submit requires onCreateView to have run while attached.
     */
    public BaseDrawerActivity host;

    /**
     * submit reads the invite, clinician and job ids from this, so it must be non-null before
     * submitting; it is restored from the bundle along with the calendars.
     */
    public JobStatus jobStatus;

    @BindView(R.id.btnPositive)
    public Button btnPositive;

    @BindView(R.id.btnNegative)
    public Button btnNegative;

    @BindView(R.id.plus_zero_rush_rate)
    public Button plusZeroRushRate;

    @BindView(R.id.plus_one_rush_rate)
    public Button plusOneRushRate;

    @BindView(R.id.plus_two_rush_rate)
    public Button plusTwoRushRate;

    @BindView(R.id.plus_three_rush_rate)
    public Button plusThreeRushRate;

    @BindView(R.id.plus_four_rush_rate)
    public Button plusFourRushRate;

    /**
     * Created anew on every onCreateView, and onClick writes the chosen rush level into it.
     */
    public AddDoublePostModel postModel;


    @BindView(R.id.error_message)
    public TextView error;

    /**
     * These hold color resource ids, not color values, and every use resolves them with
     * ContextCompat.getColor against host.
     */
    public int unselectedColor = R.color.black;
    public int selectedColor = R.color.colorAccent;
    public int tabBackgroundColor = R.color.white;

    public Unbinder unbinder;
    public OnDoneListener listener;

    /**
     * The framework recreates fragments with this constructor, leaving the calendars null;
     * onCreate then restores them from the saved bundle.
     */
    public AddDoubleBottomSheet() {

    }

    public AddDoubleBottomSheet(Calendar start, Calendar end, Calendar defaultCalendar) {
        this.startCalendar = start;
        this.endCalendar = end;
        this.defaultCalendar = defaultCalendar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bottom-sheet theme is set before super.onCreate so it is in place before the dialog
        // is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyleBottomSheet);
        super.onCreate(savedInstanceState);
        // startCalendar being null shows the no-argument constructor was used, so state comes only
        // from the bundle; a fragment built with calendars ignores any bundle.
        if (savedInstanceState != null && startCalendar == null) {
            startCalendar = (Calendar) savedInstanceState.getSerializable("startCalendar");
            endCalendar = (Calendar) savedInstanceState.getSerializable("endCalendar");
            defaultCalendar = (Calendar) savedInstanceState.getSerializable("defaultCalendar");
            jobStatus = savedInstanceState.getParcelable("jobStatus");
            // The listener is rebuilt only when the host is a FA_ShiftDetailActivity and otherwise
            // stays null.
            if (getActivity() instanceof FA_ShiftDetailActivity) {
                listener = new DoubleBottomSheetListener((FA_ShiftDetailActivity) getActivity());
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys written here are the ones read back in onCreate; renaming one on one side only
        // loses that value on recreation.
        outState.putSerializable("startCalendar", startCalendar);
        outState.putSerializable("endCalendar", endCalendar);
        outState.putSerializable("defaultCalendar", defaultCalendar);
        outState.putParcelable("jobStatus", jobStatus);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bs_layout_add_double, container, false);

        // Binding fills the annotated view fields; the findViewById calls below look up three of
        // them again with the same ids.
        unbinder = ButterKnife.bind(this, view);

        // If the fragment is detached, the view is returned with nothing set up; the cast requires
        // the activity to be a BaseDrawerActivity.
        if ((host = (BaseDrawerActivity) getActivity() ) == null) return view;

        postModel = new AddDoublePostModel();
        // The model keeps rush level 0 until one of the rush buttons is clicked.
        postModel.setRushHour(0);

        tabLayout = view.findViewById(R.id.tabLayout);
        timePickerStart = view.findViewById(R.id.timePickerStart);
        timePickerEnd = view.findViewById(R.id.timePickerEnd);

        // Tabs at positions 0 and 1 act as start and end; getTabAt returns null when the layout
        // has fewer tabs, which the check below handles.
        startTab = tabLayout.getTabAt(0);
        endTab = tabLayout.getTabAt(1);

        // The sheet cannot be dismissed by back press or outside touch, so it closes only through
        // its own controls.
        setCancelable(false);


        BaseDrawerActivity context = host;

        int selectedPrimaryColor = selectedColor;
        int unselectedPrimaryColor = unselectedColor;
        int bgColor = tabBackgroundColor;

        tabLayout.setBackgroundColor(ContextCompat.getColor(context, bgColor));
        tabLayout.setTabTextColors(ContextCompat.getColor(context, unselectedPrimaryColor), ContextCompat.getColor(context, selectedPrimaryColor));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, selectedPrimaryColor));

        // Update tab colors to match
        if (tabLayout.getTabAt(0).getIcon() != null) {
            // Tab 0 is tinted selected and tab 1 unselected regardless of selectedTabIndex; the
            // branch below tints them again according to that index.
            tabLayout.getTabAt(0).getIcon().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, selectedPrimaryColor), PorterDuff.Mode.SRC_ATOP));
        }
        if (tabLayout.getTabAt(1).getIcon() != null) {
            tabLayout.getTabAt(1).getIcon().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, unselectedPrimaryColor), PorterDuff.Mode.SRC_ATOP));
        }

        timePickerStart.setMustBeOnFuture(true);
        timePickerEnd.setMustBeOnFuture(true);

        timePickerStart.setIsAmPm(true);
        timePickerEnd.setIsAmPm(true);

        timePickerStart.setDisplayDays(true);
        timePickerEnd.setDisplayDays(true);

        // Only the start picker gets a minimum date, startCalendar's time; the end picker is
        // limited only by the future-only setting.
        timePickerStart.setDefaultDate(startCalendar.getTime());
        timePickerEnd.setDefaultDate(endCalendar.getTime());
        timePickerStart.setMinDate(startCalendar.getTime());

        // If either tab is missing, preselection is skipped entirely.
        if  (startTab == null || endTab == null) { }
        else if (selectedTabIndex == 1) {
            // The tab listener is added only further down, so selecting here fires no callback;
            // this is why tinting and picker visibility are set by hand in this branch.
            startTab.select();

            int selectedColorInt = ContextCompat.getColor(host, selectedColor);
            int unselectedColorInt = ContextCompat.getColor(host, unselectedColor);

            if (startTab.getIcon() != null) {
                startTab.getIcon().setColorFilter(new PorterDuffColorFilter(selectedColorInt, PorterDuff.Mode.SRC_ATOP));
            }
            if (endTab.getIcon() != null) {
                endTab.getIcon().setColorFilter(new PorterDuffColorFilter(unselectedColorInt, PorterDuff.Mode.SRC_ATOP));
            }

            // Timer Layout Selected Update
            timePickerStart.setVisibility(View.VISIBLE);
            timePickerEnd.setVisibility(View.GONE);

        } else if (selectedTabIndex == 2) {
            // Mirrors the start branch: the end tab is selected and tinted, and only the end
            // picker is shown.
            endTab.select();

            int selectedColorInt = ContextCompat.getColor(host, selectedColor);
            int unselectedColorInt = ContextCompat.getColor(host, unselectedColor);

            if (endTab.getIcon() != null) {
                endTab.getIcon().setColorFilter(new PorterDuffColorFilter(selectedColorInt, PorterDuff.Mode.SRC_ATOP));
            }
            if (startTab.getIcon() != null) {
                startTab.getIcon().setColorFilter(new PorterDuffColorFilter(unselectedColorInt, PorterDuff.Mode.SRC_ATOP));
            }

            // Timer Layout Selected Update
            timePickerEnd.setVisibility(View.VISIBLE);
            timePickerStart.setVisibility(View.GONE);

        }

        // CALLBACKS

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // do nothing
            }

            // Unselecting only changes the tint; picker visibility is decided entirely in
            // onTabSelected.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Tint the tab icon with the unselected color
                int unselectedColor = ContextCompat.getColor(host, AddDoubleBottomSheet.this.unselectedColor);
                if (tab.getIcon() != null) {
                    tab.getIcon().setColorFilter(new PorterDuffColorFilter(unselectedColor, PorterDuff.Mode.SRC_ATOP));
                }
            }

            // The local color names shadow the fields, hence the qualified
            // AddDoubleBottomSheet.this access; position 0 shows the start picker and any other
            // position shows the end picker.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tint the tab icon with the selected color
                int selectedColor = ContextCompat.getColor(host, AddDoubleBottomSheet.this.selectedColor);
                if (tab.getIcon() != null) {
                    tab.getIcon().setColorFilter(new PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP));
                }

                if (tab.getPosition() == 0) {
                    // Timer Layout Selected Update
                    timePickerStart.setVisibility(View.VISIBLE);
                    timePickerEnd.setVisibility(View.GONE);
                } else {
                    // Timer Layout Selected Update
                    timePickerStart.setVisibility(View.GONE);
                    timePickerEnd.setVisibility(View.VISIBLE);
                }
            }
        });

        // Both handlers are separate classes that receive this fragment rather than inline code.
        btnNegative.setOnClickListener(new AddDoubleCloseClickListener(this));
        btnPositive.setOnClickListener(new DateRangeClickListener(this));

        return view;
    }

    /**
     * The passed model gets the three ids from jobStatus, overwriting any set before; it need not
     * be the same object as postModel.
     */
    public final void submit (AddDoublePostModel finalPostModel) {
        finalPostModel.setInviteId(jobStatus.getInviteId());
        finalPostModel.setClinicianId(jobStatus.getClinicianId());
        finalPostModel.setJobId(jobStatus.getJobId());

        // On the online path the previous error is hidden and loading is shown before the request
        // is enqueued.
        if (NetworkUtils.isNetworkAvailable(host)) {
            error.setVisibility(View.GONE);
            host.showLoading();
            ApiRepository apiRepository = host.getViewModel().repository;
            // A new observable is made for each submit, and the request callback delivers the
            // response into it.
            MutableLiveData liveData = ViewUtils.createObservable(apiRepository);
            apiRepository.apiService.addDoubleShift(finalPostModel).enqueue(new GeneralResponseCallbackOne(apiRepository, liveData));
            // The observer is tied to the host activity's lifecycle, not to this sheet's view, and
            // each submit registers another one on its own LiveData.
            liveData.observe(host, new AddDoubleResponseObserver(this, finalPostModel));
        } else {

            // On the offline path the message gets a wifi-off icon in the left compound slot.
            error.setText(host.getString(R.string.no_internet_tap_to_retry));
            error.setVisibility(View.VISIBLE);
            error.setCompoundDrawablesWithIntrinsicBounds(host.getResources().getDrawable(R.drawable.ic_signal_wifi_off_black_24dp), null, null, null);

            // Tapping the error passes the same already-filled model to the retry listener, so the
            // ids copied above are kept.
            error.setOnClickListener(new AddDoubleSubmitClickListener(this, finalPostModel));
        }
    }

    @Override
    public void onDestroyView() {
        // unbinder is null if onCreateView never ran; unbinding clears the bound view fields
        // before the view is released.
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }




    /**
     * Each rush button sets its own level and highlights itself while resetting the other four.
     * For example, tapping plus_two sets rushHour to 2 and gives that button the dark background
     * with white text. The other four get the border background with primary-color text.
     */
    @OnClick({ R.id.plus_zero_rush_rate, R.id.plus_one_rush_rate, R.id.plus_two_rush_rate, R.id.plus_three_rush_rate, R.id.plus_four_rush_rate })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.plus_zero_rush_rate:
                // The rush level is stored in the model first, so the chosen value is recorded
                // even if styling changes later.
                postModel.setRushHour(0);

                plusZeroRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
                plusOneRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusTwoRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusThreeRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusFourRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);

                ViewUtils.setSheetButtonColor(this, R.color.white, plusZeroRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusOneRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusTwoRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusThreeRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusFourRushRate);
                // Without break the next case would run and override both the rush level and the
                // highlighting.
                break;
            case R.id.plus_one_rush_rate:
                postModel.setRushHour(1);

                plusZeroRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusOneRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
                plusTwoRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusThreeRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusFourRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);

                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusZeroRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.white, plusOneRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusTwoRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusThreeRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusFourRushRate);
                break;
            case R.id.plus_two_rush_rate:
                postModel.setRushHour(2);

                plusZeroRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusOneRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusTwoRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
                plusThreeRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusFourRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);

                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusZeroRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusOneRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.white, plusTwoRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusThreeRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusFourRushRate);
                break;
            case R.id.plus_three_rush_rate:
                postModel.setRushHour(3);

                plusZeroRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusOneRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusTwoRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusThreeRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
                plusFourRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);

                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusZeroRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusOneRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusTwoRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.white, plusThreeRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusFourRushRate);
                break;
            case R.id.plus_four_rush_rate:
                postModel.setRushHour(4);

                plusZeroRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusOneRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusTwoRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusThreeRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusFourRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);

                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusZeroRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusOneRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusTwoRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.colorPrimary, plusThreeRushRate);
                ViewUtils.setSheetButtonColor(this, R.color.white, plusFourRushRate);
                break;
        }
    }
}
