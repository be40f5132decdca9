/*
 * Shows the clinician's scheduled shifts as an aligned grid with a day column, a details panel and
 * a three-colour legend. onCreate creates two adapters of the same type over separate lists, takes
 * the shift definition type from the intent and calls setupGrid. setupGrid hides the content and
 * compares device and user time zones. When they match, or when the mismatch dialog is cancelled,
 * it calls loadShifts, which observes the application's available shift configuration through a
 * ShiftConfigObserver; confirming instead opens the system date settings, and their return reruns
 * setupGrid. fetchShifts requests the scheduled view for one definition type and hands the result
 * to a MyShiftGridLoadObserver, and job-related pushes repeat it without the loading overlay.
 */
package com.brasano.prnondemand.views.clinician;

import aligningrecyclerview.AligningRecyclerView;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.MutableLiveData;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.CL_MyShiftGridAdapter;
import com.brasano.prnondemand.adapters.common.ColorGuideLineAdapter;
import com.brasano.prnondemand.models.local_model.BaseModel;
import com.brasano.prnondemand.models.local_model.GridGuideLine;
import com.brasano.prnondemand.models.local_model.UserDateTime;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;

import app.shifts.AppUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.LiveDataCallback;
import app.ui.DialogActionCallback;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.callbacks.BaseDrawerActivity;
import app.clinician.callbacks.MyShiftGridAdapterListener;
import app.clinician.callbacks.MyShiftGridClickListener;
import app.clinician.callbacks.MyShiftGridLayouter;
import app.clinician.callbacks.MyShiftGridLoadObserver;
import app.clinician.callbacks.MyShiftGridRetry;
import app.clinician.callbacks.ShiftConfigObserver;
import app.clinician.callbacks.ShiftGridSnackbarRetry;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

public class CL_MyShiftGridViewActivity extends BaseDrawerActivity {

    //region Data Members
    @BindView(R.id.current_date)
    public TextView currentDate;
    @BindView(R.id.message)
    public TextView message;
    @BindView(R.id.month_name)
    public TextView monthName;
    @BindView(R.id.recycler_view)
    public AligningRecyclerView gridView;
    @BindView(R.id.days_rv)
    public AligningRecyclerView daysRV;
    @BindView(R.id.facility_logo)
    public ImageView facilityLogo;
    @BindView(R.id.facility_name)
    public TextView facilityName;
    @BindView(R.id.facility_address)
    public TextView facilityAddress;
    @BindView(R.id.day_date)
    public TextView dayDate;
    @BindView(R.id.shift_time)
    public TextView shiftTime;
    @BindView(R.id.rate)
    public TextView rate;
    @BindView(R.id.detail)
    public Button detail;
    @BindView(R.id.parent)
    public NestedScrollView parent;
    @BindView(R.id.group)
    public Group group;
    @BindView(R.id.color_guideline)
    public RecyclerView colorGuideLine;
    @BindView(R.id.shifts_rv)
    public RecyclerView shiftConfigRV;
    @BindView(R.id.header_view)
    public LinearLayout headerView;

    /**
     * The same adapter class serves both the shift grid and the vertical day column, each over its
     * own list.
     */
    public CL_MyShiftGridAdapter gridAdapter, daysAdapter;
    public ArrayList<BaseModel> gridItems, daysItems;
    /**
     * Starts at -1, which matches no list position.
     */
    public int selectedPosition = -1;
    public String lastQuery = "";
    /**
     * Defaults to "8_hr_shift" unless the intent supplies definition_type; push-driven refetches
     * reuse this field.
     */
    public String definitionType = "8_hr_shift";


    //endregion

    //region Android life cycle methods
    @Override
    public void handleFcmPush(FCMPushResponseModel pushResponse) {
        super.handleFcmPush(pushResponse);
        //fetch grid shifts again for job related pushes
        switch (pushResponse.getAction()) {
            case "fa_cancel_job":
            case "cl_open_shifts_expire":
            case "cl_job_confirm":
            case "cl_applied_summarized":
            case "cl_applied":
                // false skips the loading overlay, so the refetch runs behind the current content.
                fetchShifts(false,definitionType);
                break;
        }
    }

    @Override
    public String getAppName() {
        return getString(R.string.my_shifts);
    }

    @Override
    public boolean hasNavigationDrawer() {
        Intent intent = getIntent();
        if (intent != null) {
            // The drawer is hidden only when the screen is opened with source "from_inbox";
            // calling equals on the literal also covers a missing extra.
            return !"from_inbox".equals(intent.getStringExtra("source"));
        }
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 901 is the request code used for the date settings screen
        if (requestCode == 901 || resultCode == 101) {
            setupGrid();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cl_my_shift_grid_view);
        ButterKnife.bind(this, getWindow().getDecorView());

        gridItems = new ArrayList<>();
        daysItems = new ArrayList<>();
        gridAdapter = new CL_MyShiftGridAdapter(this, gridItems);
        gridView.setAdapter(gridAdapter);
        daysAdapter = new CL_MyShiftGridAdapter(this, daysItems);
        daysRV.setAdapter(daysAdapter);
        daysRV.setLayoutManager(new LinearLayoutManager
                (CL_MyShiftGridViewActivity.this, LinearLayoutManager.VERTICAL, false));
        if(getIntent().getStringExtra("definition_type")!=null) {
            definitionType = getIntent().getStringExtra("definition_type");
        }
        setupGrid();
        detail.setOnClickListener(new MyShiftGridClickListener(this));
        toolbarSubtitle.setText(getString(R.string.grid_view));
        toolbarSubtitle.setVisibility(View.VISIBLE);
        gridAdapter.listener = new MyShiftGridAdapterListener(this);
    }
    //endregion

    //region Cross Module Methods
    public final void fetchShifts(boolean showLoading, String shiftDefinitionType) {
        // The group is hidden at the start of every fetch, even when offline.
        group.setVisibility(View.INVISIBLE);
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (showLoading)
                showLoading();

            ApiRepository repository = getViewModel().repository;
            // The observable is created and the Retrofit call enqueued with a LiveDataCallback
            // feeding it before the observer is attached; LiveData hands its latest value to an
            // observer once it becomes active, so a fast response is still delivered.
            MutableLiveData shifts = ViewUtils.createObservable(repository);
            repository.apiService.getScheduledView(shiftDefinitionType).enqueue(new LiveDataCallback<>(repository, shifts));
            shifts.observe(this, new MyShiftGridLoadObserver(this, showLoading, shiftDefinitionType));
        } else {
            // Offline, the retry snackbar carries the same showLoading flag and definition type,
            // so a retry repeats this exact request.
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new ShiftGridSnackbarRetry(this, showLoading, shiftDefinitionType));
        }
    }

    public final void loadShifts() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            // The configuration comes from the application object and is delivered to a
            // ShiftConfigObserver built with this activity.
            getMyApplication().getAvailableShiftsConfig().observe(this, new ShiftConfigObserver(this));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new MyShiftGridRetry(this));
        }
    }

    public final void setupGrid() {
        UserDateTime dateTime = AppUtils.getUserDateTime(this);
        // Content is hidden on each setup, including reruns after the date settings screen.
        parent.setVisibility(View.GONE);
        if (dateTime.isTimeEqual()) {
            loadShifts();
        } else {
            AppUtils.showTimeZoneConflictDialog(this, getString(R.string.time_zone_mismatch, dateTime.getDeviceTimeZone(), dateTime.getUserTimeZone()), new DialogActionCallback() {
                @Override
                public void onConfirm() {

                    // Confirming defers loading until the settings screen returns; cancelling
                    // loads shifts despite the mismatch.
                    Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                    startActivityForResult(intent, 901);
                    applyForwardTransition();
                }

                @Override
                public void onCancel() {
                    loadShifts();
                }
            });
        }
        // The layouter is posted to the grid's message queue, so it runs after the current UI work
        // rather than inside setupGrid, and it is posted whether or not shifts load right away.
        gridView.post(new MyShiftGridLayouter(this));
        ArrayList<GridGuideLine> guideLines = new ArrayList<>();
        // Legend labels are fixed English strings, not resources.
        guideLines.add(new GridGuideLine("Applied", getResources().getColor(R.color.yellowDark)));
        guideLines.add(new GridGuideLine("Confirmed", getResources().getColor(R.color.grid_green)));
        guideLines.add(new GridGuideLine("Selected", getResources().getColor(R.color.grid_yellow)));
        ColorGuideLineAdapter adapter = new ColorGuideLineAdapter(guideLines);
        // Three columns let the three legend entries share a single row.
        ViewUtils.addGridSpacing(3, R.dimen._2sdp, false, colorGuideLine);
        colorGuideLine.setLayoutManager(new GridLayoutManager(this,3));
        colorGuideLine.setAdapter(adapter);
    }
    //endregion
}
