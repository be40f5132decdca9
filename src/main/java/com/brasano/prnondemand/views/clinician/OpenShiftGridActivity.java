/*
 * Shows open shifts as a grid with one row per day and one column per shift of the day, beside a
 * day list bound to it. buildGrid reads the type, facility id and shift definition from the
 * launching intent, then fills the grid with empty cells and the header labels. It loads open
 * shifts from the server once the device and user time zones agree or the user declines to change
 * them. Selected shifts collect in acceptedJobs, which the send button posts together with the
 * shift definition. Pushes can reload the grid, clear a cancelled shift from its cell and from the
 * selection, or report that these shifts expired.
 */
package com.brasano.prnondemand.views.clinician;

import aligningrecyclerview.AligningRecyclerView;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.MutableLiveData;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.CL_OpenShiftGridAdapter;
import com.brasano.prnondemand.adapters.common.ColorGuideLineAdapter;
import com.brasano.prnondemand.models.local_model.BaseModel;
import com.brasano.prnondemand.models.local_model.GridGuideLine;
import com.brasano.prnondemand.models.local_model.UserDateTime;
import com.brasano.prnondemand.models.local_model.gridModel.DayModel;
import com.brasano.prnondemand.models.post_models.clinicianMultiAccept.AcceptedJob;
import com.brasano.prnondemand.models.post_models.clinicianMultiAccept.ClinicianMultiAccept;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.ClinicianNewRequests;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.GridShift;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.MultiShift;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;

import app.ui.helpers.ViewUtils;
import app.shifts.AppUtils;
import app.shifts.ShiftLabels;
import app.network.callbacks.LiveDataCallback;
import app.network.callbacks.ApiRepository;
import app.ui.callbacks.BaseDrawerActivity;
import app.clinician.callbacks.AcceptJobsClickListener;
import app.clinician.callbacks.AcceptMultipleJobsObserver;
import app.clinician.callbacks.OpenShiftCancelDialogListener;
import app.clinician.callbacks.OpenShiftGridAdapterListener;
import app.clinician.callbacks.OpenShiftGridBackHandler;
import app.clinician.callbacks.OpenShiftGridLayouter;
import app.clinician.callbacks.OpenShiftGridSnackbarListener;
import app.clinician.callbacks.OpenShiftRequestsObserver;
import app.clinician.callbacks.OpenShiftRetryListener;
import app.ui.AppConfig;
import app.ui.DialogActionCallback;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UiUtils;

import java.util.ArrayList;

public class OpenShiftGridActivity extends BaseDrawerActivity {

    @BindView(R.id.send)
    public Button send;
    @BindView(R.id.recycler_view)
    public AligningRecyclerView gridRV;
    @BindView(R.id.days_rv)
    public AligningRecyclerView daysRV;
    @BindView(R.id.facility_name)
    public TextView facilityName;
    @BindView(R.id.facility_address)
    public TextView facilityAddress;
    @BindView(R.id.facility_logo)
    public ImageView facilityLogo;
    /**
     * gridShifts holds one cell per shift slot in day order, and dayModels holds one entry per
     * row. Each is the list object given to its adapter, so buildGrid clears and refills them
     * instead of replacing them.
     */
    public ArrayList<BaseModel> gridShifts, dayModels;
    /**
     * Jobs the user has picked. A cancel push removes the job with the named invite id, and
     * acceptShifts sends the whole list.
     */
    public ArrayList<AcceptedJob> acceptedJobs;
    public CL_OpenShiftGridAdapter gridAdapter, daysAdapter;
    public ClinicianNewRequests newRequests;
    /**
     * True until the expiry dialog has been shown. The expire push sets it to false so this screen
     * shows that dialog only once.
     */
    public boolean expiryNoticeShown = true;
    /**
     * Width in pixels for each shift header, set by buildGrid.
     */
    public int headerWidth;
    /**
     * Replaced by the intent's definition_type in buildGrid and handleFcmPush, and sent with
     * accepted jobs. It also sets how many shifts fit in a day.
     */
    public String shiftDefinition = "8_hr_shift";
    @BindView(R.id.month_name)
    public TextView monthName;
    @BindView(R.id.parent)
    public NestedScrollView parent;
    @BindView(R.id.color_guideline)
    public RecyclerView colorGuideLine;
    @BindView(R.id.header_view)
    public LinearLayout headerView;
    @BindView(R.id.message)
    public TextView message;


    @Override
    public boolean hasNavigationDrawer() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String getAppName() {
        return getString(R.string.open_shifts);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_shift_grid_2);
        ButterKnife.bind(this, getWindow().getDecorView());

        monthName.setText(AppUtils.getCurrentMonth(this));

        gridShifts = new ArrayList<>();
        dayModels = new ArrayList<>();
        acceptedJobs = new ArrayList<>();

        gridAdapter = new CL_OpenShiftGridAdapter(this, gridShifts);
        // One adapter class serves both lists; only the grid adapter is given a listener below.
        daysAdapter = new CL_OpenShiftGridAdapter(this, dayModels);

        daysRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        daysRV.setAdapter(daysAdapter);
        gridAdapter.listener = new OpenShiftGridAdapterListener(this);

        // Must run after both adapters exist, because buildGrid attaches gridAdapter and notifies
        // both.
        buildGrid();

        send.setOnClickListener(new AcceptJobsClickListener(this));

        // Legend of the five cell colours, laid out three per row.
        ArrayList<GridGuideLine> gridGuideLines = new ArrayList<>();
        gridGuideLines.add(new GridGuideLine("Available", getResources().getColor(R.color.grid_blue)));
        gridGuideLines.add(new GridGuideLine("Selected", getResources().getColor(R.color.grid_yellow)));
        gridGuideLines.add(new GridGuideLine("Applied", getResources().getColor(R.color.yellowDark)));
        gridGuideLines.add(new GridGuideLine("Confirmed", getResources().getColor(R.color.grid_green)));
        gridGuideLines.add(new GridGuideLine("Booked", getResources().getColor(R.color.grid_grey)));

        ColorGuideLineAdapter colorGuideLineAdapter = new ColorGuideLineAdapter(gridGuideLines);
        colorGuideLine.setLayoutManager(new GridLayoutManager(this, 3));
        colorGuideLine.setAdapter(colorGuideLineAdapter);

    }

    public final void acceptShifts() {
        // With an empty selection, only a toast appears. Otherwise the request goes out only when
        // online; offline, the snackbar's listener gets this activity so the user can try again.
        if (acceptedJobs.size() > 0) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                showLoading();
                ClinicianMultiAccept clinicianMultiAccept = new ClinicianMultiAccept();
                clinicianMultiAccept.setAcceptedJobs(acceptedJobs);
                clinicianMultiAccept.setShiftDefinition(shiftDefinition);
                ApiRepository repository = getViewModel().repository;
                MutableLiveData result = ViewUtils.createObservable(repository);
                repository.apiService.acceptMultipleJobs(clinicianMultiAccept).enqueue(new LiveDataCallback<>(repository, result));
                result.observe(this, new AcceptMultipleJobsObserver(this));
            } else {
                SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new OpenShiftGridSnackbarListener(this));
            }

        } else {
            AppUtils.showToast(this, getString(R.string.please_select_available_job));
        }
    }

    /**
     * loadingShown decides whether the full loading indicator appears; push-triggered reloads pass
     * false. type and faId are sent as text. The observer and the retry listener both keep the
     * same four arguments, so the response handler and a retry see the original request.
     */
    public final void loadOpenShifts(boolean loadingShown, int type, int faId, String shiftDefinition) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (loadingShown) {
                showLoading();
            }
            String typeText = String.valueOf(type);
            String faIdText = String.valueOf(faId);
            ApiRepository repository = getViewModel().repository;
            MutableLiveData result = ViewUtils.createObservable(repository);
            repository.apiService.getPostedJobsGrid(typeText, faIdText, shiftDefinition).enqueue(new LiveDataCallback<>(repository, result));
            result.observe(this, new OpenShiftRequestsObserver(this, loadingShown, type, faId, shiftDefinition));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new OpenShiftRetryListener(this, loadingShown, type, faId, shiftDefinition));
        }
    }

    @Override
    public void handleFcmPush(FCMPushResponseModel fcmPushResponseModel) {
        super.handleFcmPush(fcmPushResponseModel);
        // Intent extras are read again on each push, with type and fa_id defaulting to 1 when
        // absent. shiftDefinition is overwritten with the intent value.
        int type = getIntent().getIntExtra("type", 1);
        int fa_id = getIntent().getIntExtra("fa_id", 1);
        shiftDefinition = getIntent().getStringExtra("definition_type");
        switch (fcmPushResponseModel.getAction()) {
            case "cl_job_posting":
                loadOpenShifts(false, type, fa_id, shiftDefinition);
                break;

            case "fa_cancel_job":
                // For a cancel, every cell holding the named invite id is reset to a single empty
                // MultiShift. The job with that id, parsed with Integer.parseInt, is then dropped
                // from the selection; indexOf finds it through AcceptedJob.equals. The break
                // leaves only the inner loop, so later cells are still checked.
                if (fcmPushResponseModel.getInviteID() != null) {
                    for (int i = 0; i < gridShifts.size(); i++) {
                        // The cast expects each grid entry to be a GridShift, the type buildGrid
                        // adds.
                        GridShift gridShift = (GridShift) gridShifts.get(i);
                        for (int j = 0; j < gridShift.getMultiShifts().size(); j++) {
                            if (fcmPushResponseModel.getInviteID().equals(String.valueOf(gridShift.getMultiShifts().get(j).getInviteId()))) {
                                ArrayList<MultiShift> multiShifts = new ArrayList<>();
                                multiShifts.add(new MultiShift());
                                gridShift.setMultiShifts(multiShifts);
                                gridAdapter.notifyDataSetChanged();
                                int index = acceptedJobs.indexOf(new AcceptedJob(Integer.parseInt(fcmPushResponseModel.getInviteID())));
                                if (index != -1) {
                                    acceptedJobs.remove(index);
                                }
                                break;
                            }
                        }
                    }
                }

                // Runs for every cancel push, with or without an invite id. shiftRemoved stays
                // true only when no cell holds a shift with an invite id, and then the cancelled
                // dialog is shown. The labelled break stops at the first cell that still has one.
                boolean shiftRemoved = true;
                gridadaperloop:
                for (int i = 0; i < gridShifts.size(); i++) {
                    GridShift gridShift = (GridShift) gridShifts.get(i);
                    for (int j = 0; j < gridShift.getMultiShifts().size(); j++) {
                        if (gridShift.getMultiShifts().get(j).getInviteId() != null) {
                            shiftRemoved = false;
                            break gridadaperloop;
                        }
                    }
                }

                if (shiftRemoved) {
                    AppUtils.showInfoDialogWithCallback(this, getString(R.string.open_shift_cancelled), new OpenShiftCancelDialogListener(this));
                }
                break;

            case "cl_open_shifts_expire":
                // The expiry notice applies only when the push names this screen's shift
                // definition and facility and the notice has not yet been shown. A push with
                // either field null is ignored.
                if (fcmPushResponseModel.getDefinitionType() != null && fcmPushResponseModel.getFaID() != null) {
                    if (fcmPushResponseModel.getDefinitionType().equals(shiftDefinition) && fcmPushResponseModel.getFaID().equals(String.valueOf(fa_id)) && expiryNoticeShown) {
                        expiryNoticeShown = false;
                        AppUtils.showInfoDialogWithCallback(this, getString(R.string.open_shift_expired), new OpenShiftGridBackHandler(this));
                    }
                }
                break;

            default:
                break;
        }
    }

    /*---------------------------------------------------------------------------------------*
     UI related stuff
     *---------------------------------------------------------------------------------------*/
    public final void buildGrid() {
        // Hidden at the start of every build, including the rebuild after returning from date
        // settings.
        parent.setVisibility(View.GONE);

        UserDateTime userDateTime = AppUtils.getUserDateTime(this);

        int type = getIntent().getIntExtra("type", 1);
        int fa_id = getIntent().getIntExtra("fa_id", 1);
        shiftDefinition = getIntent().getStringExtra("definition_type");

        if (gridShifts == null) {
            gridShifts = new ArrayList<>();
        }
        gridShifts.clear();

        if (dayModels == null) {
            dayModels = new ArrayList<>();
        }
        dayModels.clear();
        // Integer division: if ShiftLabels.getShiftHours returns 8, the day has 24 / 8 = 3 shifts,
        // so the grid has 3 columns and shiftCount is numberOfDaysForGrid times 3.
        int noOfShiftsForDay = 24 / ShiftLabels.getShiftHours(shiftDefinition);

        int shiftCount = AppConfig.getInstance().numberOfDaysForGrid * noOfShiftsForDay;
        int currentIncrementTime = 1;
        String normalizedDateFormat = "yyyy-MM-dd";
        String currentDate = AppUtils.formatOffsetDate(this, normalizedDateFormat, 0, 0);
        int dayCounter = 0;
        int dayModelIndex = 0;

        gridRV.setLayoutManager(new GridLayoutManager(this, noOfShiftsForDay));
        gridRV.setAdapter(gridAdapter);

        // Each pass adds one cell. During the first numberOfDaysForGrid passes it also adds one
        // day row, with the day name and an MM-dd date for that offset, so the day list matches
        // the grid's row count.
        for (int i = 0; i < shiftCount; i++) {
            if (dayModels.size() < AppConfig.getInstance().numberOfDaysForGrid) {
                String dateText = AppUtils.formatOffsetDate(this, normalizedDateFormat, dayModelIndex, 0);
                String convertedDate = AppUtils.convertLocalDateFormat(dateText, normalizedDateFormat, "MM-dd");
                dayModels.add(new DayModel(AppUtils.getDayName(this, dayModelIndex), convertedDate));
                dayModelIndex++;
            }

            GridShift gridShift = new GridShift();
            // Trace with 3 shifts per day: cells get facShift 1, 2 and 3 with today's date. On the
            // fourth pass currentIncrementTime is 4, so it resets to 1 and the date moves one day
            // on, giving 1, 2 and 3 for the next day.
            if (currentIncrementTime == noOfShiftsForDay + 1) { //increment the date once the current time equals no of shifts
                currentIncrementTime = 1;
                dayCounter++;
                currentDate = AppUtils.formatOffsetDate(this, normalizedDateFormat, dayCounter, 0);
            }
            gridShift.setFacShift(currentIncrementTime++);
            gridShift.setDateStart(currentDate);
            ArrayList<MultiShift> multiShifts = new ArrayList<>();
            MultiShift multiShift = new MultiShift();
            multiShifts.add(multiShift);
            // Each cell starts with one empty MultiShift, the same shape a cancel push restores.
            gridShift.setMultiShifts(multiShifts);

            gridShifts.add(gridShift);
        }

        headerView.removeAllViews();
        // Fewer than four shifts split the screen width left after a 60sdp margin; four or more
        // get a fixed 70sdp each. Example: 3 shifts on a 1080-pixel screen with a 180-pixel margin
        // give 900 / 3 = 300 pixels per header.
        int totalWidth = UiUtils.screenWidth(this) - getResources().getDimensionPixelOffset(R.dimen._60sdp);
        if (noOfShiftsForDay < 4) {
            headerWidth = totalWidth / noOfShiftsForDay;
        } else {
            headerWidth = getResources().getDimensionPixelOffset(R.dimen._70sdp);
        }

        for (int i = 0; i < noOfShiftsForDay; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_header_grid_view, parent, false);
            view.getLayoutParams().width = headerWidth;
            TextView shift_name = view.findViewById(R.id.shift_name);
            // Header labels use 1-based shift numbers, the same values given to the cells as
            // facShift.
            shift_name.setText(ShiftLabels.getShiftLabel(i + 1, shiftDefinition));
            headerView.addView(view);
        }
        gridAdapter.notifyDataSetChanged();
        daysAdapter.notifyDataSetChanged();
        // The day list and the grid are bound to each other in both directions with the same
        // argument, so each follows the other.
        daysRV.bindTo(gridRV, 1);
        gridRV.bindTo(daysRV, 1);

        // Shifts load only after the time zone check. A match loads at once, and cancelling the
        // dialog loads anyway. Confirming opens the system date settings with request code 901,
        // which onActivityResult answers with a fresh buildGrid.
        if (userDateTime.isTimeEqual()) {
            loadOpenShifts(true, type, fa_id, shiftDefinition);
        } else {
            AppUtils.showTimeZoneConflictDialog(this, getString(R.string.time_zone_mismatch, userDateTime.getDeviceTimeZone(), userDateTime.getUserTimeZone()), new DialogActionCallback() {
                @Override
                public void onConfirm() {
                    Intent i = new Intent(Settings.ACTION_DATE_SETTINGS);
                    startActivityForResult(i, 901);
                    applyForwardTransition();
                }

                @Override
                public void onCancel() {
                    loadOpenShifts(true, type, fa_id, shiftDefinition);
                }
            });
        }

        // Queued on the grid's message queue, so it runs after buildGrid returns, not during it.
        gridRV.post(new OpenShiftGridLayouter(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from date settings triggers a rebuild; buildGrid then repeats the time
        // zone check with the new device time.
        if (requestCode == 901) {
            buildGrid();
        }
    }

    @Override
    public void onResume() {
        // Set before super.onResume() so the flag is already true while the base class resumes;
        // onStop clears it after super.onStop().
        drawerFilterActive = true;
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        drawerFilterActive = false;
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed() finishes the activity, so the caller
        // receives RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
        applyBackTransition();
    }
}
