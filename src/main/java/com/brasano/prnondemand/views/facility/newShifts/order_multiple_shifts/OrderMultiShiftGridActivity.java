/*
 * Shows a scrollable grid of shift cells, with one row per day and one column per shift slot,
 * where a facility marks shifts to order and sends them as one batch. Startup runs onCreate, then
 * checkTimeZone, then setupColorGuideLine, which requests the shift definitions that buildGrid
 * needs before it can create cells. loadPostedJobs fetches posted-job state, and the observers and
 * callbacks that receive results are given this activity. gridItems, shiftDefinitions, postModel
 * and hasUnsavedChanges are public and shared with those helpers and the grid adapter. sendShifts
 * reads each ShiftModel's order and status to build the request, while onBackPressed and FCM
 * refreshes consult hasUnsavedChanges before discarding anything.
 */
package com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts;

import aligningrecyclerview.AligningRecyclerView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.common.ColorGuideLineAdapter;
import com.brasano.prnondemand.adapters.facility.FA_OrderShiftGridAdapter;
import com.brasano.prnondemand.models.local_model.BaseModel;
import com.brasano.prnondemand.models.local_model.GridGuideLine;
import com.brasano.prnondemand.models.local_model.UserDateTime;
import com.brasano.prnondemand.models.local_model.gridModel.DayModel;
import com.brasano.prnondemand.models.post_models.GetMultiplePostedJobPostModel;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.CreateMultipleJobs;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.CurrentGridState;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.ShiftModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.BaseRate;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinition;

import com.afollestad.materialdialogs.MaterialDialog;
import app.shifts.AppUtils;
import app.shifts.ShiftLabels;
import app.ui.UiUtils;
import app.ui.AppConfig;
import app.ui.NetworkUtils;
import app.ui.DialogActionCallback;
import app.ui.DialogPositiveListener;
import app.ui.DialogCallbackListener;
import app.ui.ErrorLogger;
import app.ui.SnackbarHelper;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.LiveDataCallback;
import app.ui.callbacks.BaseDrawerActivity;
import app.facility.shifts.order.OrderGridCreateJobsObserver;
import app.facility.shifts.order.GridShiftGridAdapterCallback;
import app.facility.shifts.order.GridShiftDefinitionRetryCallback;
import app.facility.shifts.order.GridPostedJobsReloadCallback;
import app.facility.shifts.order.GridShiftDefinitionObserver;
import app.facility.shifts.order.GridSendRetryCallback;
import app.facility.shifts.order.GridPostedJobStatusObserver;
import app.facility.shifts.order.GridHeightUpdater;
import app.facility.shifts.order.ShiftSelectionListener;
import app.facility.shifts.order.ShiftGridAdapterCallback;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;
import java.util.LinkedList;

public class OrderMultiShiftGridActivity extends BaseDrawerActivity {

    @BindView(R.id.parent)
    public NestedScrollView parent;
    @BindView(R.id.month_name)
    public TextView monthName;
    @BindView(R.id.increase_base_rate)
    public CheckBox increaseBaseRate;
    @BindView(R.id.send)
    public Button send;
    @BindView(R.id.reset)
    public FloatingActionButton reset;
    @BindView(R.id.recycler_view)
    public AligningRecyclerView gridView;
    @BindView(R.id.days_rv)
    public AligningRecyclerView daysRV;
    @BindView(R.id.color_guideline)
    public RecyclerView colorGuideLine;
    @BindView(R.id.header_view)
    public LinearLayout headerView;
    @BindView(R.id.batch_limit)
    public TextView batchLimit;
    @BindView(R.id.base_rate)
    public TextView baseRateTV;
    @BindView(R.id.facility_name)
    public TextView facilityName;

    /**
     * Adapter position that both lists scroll back to after a rebuild, so the first day row is in
     * view.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Shift cells in row-major order: the cell for day d and slot s (1-based) sits at index d *
     * cellsCount + s - 1, because buildGrid appends them day by day.
     */
    public LinkedList<BaseModel> gridItems;
    /**
     * One DayModel per grid day, shown in the separate day column.
     */
    public LinkedList<BaseModel> dayItems;
    public ArrayList<ShiftDefinition> shiftDefinitions;
    public FA_OrderShiftGridAdapter gridAdapter, daysAdapter;
    /**
     * Request body taken from the caller's intent; sendShifts fills in its grid state and job list
     * before posting it.
     */
    public CreateMultipleJobs postModel;
    public BaseRate baseRate;
    /**
     * Replaced in onCreate by the definition_type extra; buildGrid derives the column count from
     * it through ShiftLabels.getShiftHours.
     */
    public String definitionType = "8_hr_shift";
    public Toast toast, alternateToast;

    /**
     * When true, leaving through back reports RESULT_OK to the calling activity.
     */
    public boolean resultChanged = false;
    public int maxColumns = 4, defaultBatchSize = 20;

    /**
     * Guards unsent edits: while true, FCM pushes do not rebuild the grid and back shows a
     * confirmation dialog; reset and the dialog's Go Back action clear it.
     */
    public Boolean hasUnsavedChanges = false;

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean hasNavigationDrawer() {
        return false;
    }

    @Override
    public void handleFcmPush(FCMPushResponseModel fcmPushResponseModel) {
        super.handleFcmPush(fcmPushResponseModel);
        try {
            // Switching on a null action throws NullPointerException, which the catch below
            // reports instead of letting it crash the activity.
            switch (fcmPushResponseModel.getAction()) {
                case "cl_cancel_job":
                case "fa_cancel_job":
                case "fa_shift_not_filled":
                case "fa_job_posting":

                    // Rebuilding recreates every cell without its local selection, so the refresh
                    // runs only when nothing is pending, and the posted-job state is then fetched
                    // again.
                    if (!hasUnsavedChanges) {
                        buildGrid();

                        loadPostedJobs(new GetMultiplePostedJobPostModel(postModel.getClinicianType(), postModel.getSetting(), postModel.getDefinitionType(), 0));
                    }

                    break;
            }
        } catch (Exception ex) { ErrorLogger.reportException(ex); }
    }

    @Override
    public String getAppName() {
        // The title includes the clinician type passed in the cl_type extra.
        return getString(R.string.order_shift_with_type, getIntent().getStringExtra("cl_type"));
    }

    @OnClick({R.id.send, R.id.reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send:
                sendShifts();

                break;
            case R.id.reset:
                // Reverts every shift that is not yet posted: its rush-hour value goes back to the
                // original, and order -1 marks it unselected, the value hasOrderedShifts and
                // sendShifts treat as not ordered. Posted shifts are left as they are.
                for (int i = 0; i < gridItems.size(); i++) {

                    if (gridItems.get(i) instanceof ShiftModel) {

                        ShiftModel shiftModel = (ShiftModel) gridItems.get(i);
                        if (!"posted".equals(shiftModel.getStatus())) {

                            shiftModel.setUpdatedRushHour(shiftModel.getOriginalRushHour());
                            shiftModel.setOrder(-1);

                            // Cleared only when at least one non-posted shift exists; with none,
                            // the flag keeps its previous value.
                            hasUnsavedChanges = false;
                        }
                    }
                }
                gridAdapter.notifyDataSetChanged();

                reset.hide();

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_multi_shift_grid);

        // Binds the @BindView fields and the send/reset click handler through
        // OrderMultiShiftGridActivity_ViewBinding; every view field used below depends on this
        // running first.
        ButterKnife.bind(this, getWindow().getDecorView());

        monthName.setText(AppUtils.getCurrentMonth(this));

        gridItems = new LinkedList<>();
        dayItems = new LinkedList<>();
        shiftDefinitions = new ArrayList<>();

        baseRate = getIntent().getParcelableExtra("base_rate");

        definitionType = getIntent().getStringExtra("definition_type");
        postModel = getIntent().getParcelableExtra("post_model");
        if (postModel == null) {
            finish();
        }
        // Copies the grid's definition type into the request, so sends and the FCM reload use the
        // same shift length as the grid.
        postModel.setDefinitionType(definitionType);

        // Both adapters use the same class but hold separate lists: gridItems for shift cells and
        // dayItems for day labels.
        gridAdapter = new FA_OrderShiftGridAdapter(OrderMultiShiftGridActivity.this, gridItems);
        daysAdapter = new FA_OrderShiftGridAdapter(OrderMultiShiftGridActivity.this, dayItems);
        daysRV.setAdapter(daysAdapter);
        daysRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        gridView.setAdapter(gridAdapter);
        // Queued with post, so GridHeightUpdater runs later on the main thread instead of before
        // the grid is laid out.
        gridView.post(new GridHeightUpdater(this));

        // Starts the loading chain that leads to the shift-definition request.
        checkTimeZone();

        // Tap and long-press handling live in separate callback classes that receive this
        // activity.
        gridAdapter.clickListener = new ShiftGridAdapterCallback(this);
        gridAdapter.longClickListener = new GridShiftGridAdapterCallback(this);

        increaseBaseRate.setOnCheckedChangeListener(new ShiftSelectionListener(this));
    }

    /**
     * Fetches posted-job status for the request described by model and hands the result to
     * GridPostedJobStatusObserver. When offline, the snackbar's retry callback carries the same
     * model, so a retry repeats this exact request.
     */
    public final void loadPostedJobs(GetMultiplePostedJobPostModel model) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            getViewModel().fetchPostedJobs(model).observe(this, new GridPostedJobStatusObserver(this, model));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new GridPostedJobsReloadCallback(this, model));
        }
    }

    /**
     * Requests shift definitions for definitionType and the clinician type, or offers a retry
     * snackbar when offline. In both cases it then fills the legend.
     */
    public final void setupColorGuideLine() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            getViewModel().fetchShiftDefinition(definitionType, postModel.getClinicianType()).observe(this, new GridShiftDefinitionObserver(this));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new GridShiftDefinitionRetryCallback(this));
        }

        // The legend is static and is built even without a network: six label and colour pairs
        // shown in two columns.
        ArrayList<GridGuideLine> gridGuideLines = new ArrayList<>();
        gridGuideLines.add(new GridGuideLine("Added Shift(s)", getResources().getColor(R.color.grid_yellow)));
        gridGuideLines.add(new GridGuideLine("Posted Shift(s)", getResources().getColor(R.color.grid_blue)));
        gridGuideLines.add(new GridGuideLine("Completely Filled", getResources().getColor(R.color.grid_green)));
        gridGuideLines.add(new GridGuideLine("Partially Filled", getResources().getColor(R.color.grid_red)));
        gridGuideLines.add(new GridGuideLine("Empty", getResources().getColor(R.color.disable_grid_item)));
        gridGuideLines.add(new GridGuideLine("Change Base Rate", getResources().getColor(R.color.grid_purple)));

        ColorGuideLineAdapter colorGuideLineAdapter = new ColorGuideLineAdapter(gridGuideLines);
        ViewUtils.addGridSpacing(2, R.dimen._0sdp, false, colorGuideLine);


        colorGuideLine.setLayoutManager(new GridLayoutManager(OrderMultiShiftGridActivity.this, 2));
        colorGuideLine.setAdapter(colorGuideLineAdapter);
    }

    public final void checkTimeZone() {
        final UserDateTime dateTime = AppUtils.getUserDateTime(this);
        // Hides the whole content from here on; nothing in this method makes it visible again.
        parent.setVisibility(View.GONE);
        if (dateTime.isTimeEqual()) {
            setupColorGuideLine();
        } else {
            // On a mismatch the user chooses: Confirm opens the system date settings with request
            // code 901, and onActivityResult re-runs this check on return; Cancel continues
            // loading despite the mismatch.
            AppUtils.showTimeZoneConflictDialog(this, getString(R.string.time_zone_mismatch, dateTime.getDeviceTimeZone(), dateTime.getUserTimeZone()), new DialogActionCallback() {
                @Override
                public void onConfirm() {
                    Intent timeIntent = new Intent(Settings.ACTION_DATE_SETTINGS);
                    startActivityForResult(timeIntent, 901);
                    applyForwardTransition();
                }

                @Override
                public void onCancel() {
                    setupColorGuideLine();
                }
            });
        }
    }

    /**
     * Rebuilds both lists from scratch using shiftDefinitions and the configured number of days,
     * then recreates the column headers and links scrolling between the two lists.
     */
    public final void buildGrid() {
        int startIndex = 0;
        String startDate = AppUtils.formatOffsetDate(this, "yyyy-MM-dd", 0, startIndex);
        // Columns per day are 24 divided by the shift length; if getShiftHours returns 8 the grid
        // gets 3 columns, and integer division drops any remainder.
        int cellsCount = (24 / ShiftLabels.getShiftHours(definitionType));
        int totalCellsCount = cellsCount * AppConfig.getInstance().numberOfDaysForGrid;
        gridView.setLayoutManager(new GridLayoutManager(this, cellsCount));

        // k: shift column within the current day, l: index of the last day row, dayOffset: day of the current shifts
        int k = 0, l = -1, dayOffset = 0;
        if (gridItems == null) {
            gridItems = new LinkedList<>();
        }

        gridItems.clear();
        dayItems.clear();
        for (int i = 0; i < totalCellsCount; i++) {

            // Day rows come from the first numberOfDaysForGrid iterations, with l stepping from 0
            // one day at a time. Day rows therefore exist even when no definitions are loaded.
            if (dayItems.size() < AppConfig.getInstance().numberOfDaysForGrid) {
                String date = AppUtils.convertLocalDateFormat(AppUtils.formatOffsetDate(this, "yyyy-MM-dd", ++l, 0), "yyyy-MM-dd", "MM-dd");
                dayItems.add(new DayModel(AppUtils.getDayName(this, l), date));
            }

            // Without definitions no cells are created, leaving an empty grid beside the day
            // column.
            if (shiftDefinitions.size() > 0) {
                ShiftModel shiftModel = new ShiftModel();

                // k counts slots within a day; once it reaches cellsCount the next cell starts a
                // new row and the date moves forward a day. With 3 columns, cells 0 to 2 get day 0
                // with shift numbers 1 to 3, and cell 3 resets to day 1, shift 1.
                if (k == cellsCount) {
                    k = 0;
                    startDate = AppUtils.formatOffsetDate(this, "yyyy-MM-dd", ++dayOffset, 0);
                }

                shiftModel.setShiftNumber(++k);
                shiftModel.setDate(startDate);

                // The slot's definition is looked up at k - 1, so shiftDefinitions needs at least
                // cellsCount entries. A definition with no start time makes the cell disabled and
                // leaves its date-time unset.
                if (shiftDefinitions.get(k - 1).getStartTime() != null) {
                    shiftModel.setEnabled(true);
                    shiftModel.setDateTime(startDate.concat(" " + shiftDefinitions.get(k - 1).getStartTime()));
                } else {
                    shiftModel.setEnabled(false);
                }

                gridItems.add(shiftModel);
            }
        }
        headerView.removeAllViews();

        int spacing = getResources().getDimensionPixelOffset(R.dimen._60sdp);
        int itemWidth = (UiUtils.screenWidth(this) - spacing);

        // Fewer than 4 columns share the screen width minus 60sdp equally; 4 or more columns use a
        // fixed 70sdp each.
        if (cellsCount < 4) {
            itemWidth /= cellsCount;
        } else {
            itemWidth = getResources().getDimensionPixelOffset(R.dimen._70sdp);
        }

        // One header per column; a column with no matching definition gets no name or time set
        // here.
        for (int i = 0; i < cellsCount; i++) {

            View headers = LayoutInflater.from(this).inflate(R.layout.item_header_grid_view, parent, false);
            headers.getLayoutParams().width = itemWidth;
            TextView shiftName = headers.findViewById(R.id.shift_name);
            TextView shiftTime = headers.findViewById(R.id.shift_time);
            if (shiftDefinitions.size() > i) {
                shiftName.setText(shiftDefinitions.get(i).getShiftName());

                if (shiftDefinitions.get(i).getStartTime() != null) {

                    shiftTime.setText(AppUtils.formatTimeRange(this, shiftDefinitions.get(i).getStartTime(), shiftDefinitions.get(i).getEndTime()));
                    shiftTime.setVisibility(View.VISIBLE);
                }
            }

            // measure(0, 0) measures with an unspecified size, which gives each TextView its
            // natural height. The header height is that sum plus 50 px, and monthName is resized
            // to match so the corner cell lines up with the headers.
            shiftName.measure(0, 0);
            shiftTime.measure(0, 0);
            int height = shiftName.getMeasuredHeight() + shiftTime.getMeasuredHeight() + 50;
            headers.getLayoutParams().height = height;

            headerView.addView(headers);

            monthName.measure(0, 0);
            if (monthName.getMeasuredHeight() != height) {
                monthName.setHeight(height);
            }
        }

        daysAdapter.notifyDataSetChanged();
        gridAdapter.notifyDataSetChanged();

        daysRV.scrollToPosition(DEFAULT_POSITION);
        gridView.scrollToPosition(DEFAULT_POSITION);

        // Link the day column and the grid so they scroll together
        AligningRecyclerView[] alignable = new AligningRecyclerView[]{daysRV, gridView};
        // The nested loop binds daysRV to gridView and gridView to daysRV, and the equals check
        // skips binding a list to itself. This runs on every rebuild.
        for (AligningRecyclerView a : alignable) {
            for (AligningRecyclerView b : alignable) {
                if (!a.equals(b))
                    a.bindTo(b, AligningRecyclerView.VERTICAL);
            }
        }
    }

    /**
     * Returns true as soon as one cell has an order of 0 or more and is not posted; posted shifts
     * never count, even when they have an order.
     */
    public final boolean hasOrderedShifts() {
        for (int i = 0; i < gridItems.size(); i++) {
            if (gridItems.get(i) instanceof ShiftModel) {
                ShiftModel shiftModel = (ShiftModel) gridItems.get(i);
                if (shiftModel.getOrder() > -1 && !"posted".equals(shiftModel.getStatus())) {
                    return true;
                }
            }
        }
        return false;
    }


    public final void sendShifts() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            CreateMultipleJobs localModel = null;

            // Nothing is sent unless hasOrderedShifts finds a new selection; otherwise an info
            // dialog asks the user to pick one.
            if (hasOrderedShifts()) {
                ArrayList<ShiftModel> shiftModels = new ArrayList<>();
                ArrayList<ShiftModel> gridShifts = new ArrayList<>();
                for (int i = 0; i < gridItems.size(); i++) {
                    if (gridItems.get(i) instanceof ShiftModel) {

                        ShiftModel shiftModel = (ShiftModel) gridItems.get(i);


                        // gridShifts is a snapshot of every cell with need, have or an order,
                        // posted or not, and is sent as the current grid state. shiftModels holds
                        // only new selections and becomes the job list, so a posted ordered cell
                        // appears only in the snapshot.
                        if (shiftModel.getNeed() > 0 || shiftModel.getHave() > 0 || shiftModel.getOrder() > -1) {
                            gridShifts.add(shiftModel);
                        }

                        if (shiftModel.getOrder() > -1 && !"posted".equals(shiftModel.getStatus())) {
                            shiftModels.add(shiftModel);
                        }
                    }
                }

                // Changes the postModel taken from the intent, so any later send starts from these
                // values.
                postModel.setCurrentGridState(new CurrentGridState(gridShifts));
                postModel.setJobs(shiftModels);

                localModel = postModel;
            } else {
                AppUtils.showInfoDialog(this, getString(R.string.please_select_atleast_one_shift));
            }

            if (localModel != null) {
                showLoading();
                ApiRepository repository = getViewModel().repository;
                // The request is enqueued with LiveDataCallback and liveData, and
                // OrderGridCreateJobsObserver, tied to this activity's lifecycle, handles the
                // outcome.
                MutableLiveData liveData = ViewUtils.createObservable(repository);
                repository.apiService.createMultipleJobs(localModel).enqueue(new LiveDataCallback<>(repository, liveData));
                liveData.observe(this, new OrderGridCreateJobsObserver(this));
            }

        } else {
            // When offline, GridSendRetryCallback on the snackbar lets the user try the send
            // again.
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new GridSendRetryCallback(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 901 is the date settings screen opened from checkTimeZone; on return, whatever
        // the result code, the time zone is checked again.
        switch (requestCode) {
            case 901:
                checkTimeZone();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With unsent edits, back shows a non-cancelable dialog instead of leaving.
        if (hasUnsavedChanges) {

            DialogActionCallback callback = new DialogActionCallback() {
                // OK keeps the user on this screen with their edits.
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    // Go Back clears the flag and re-enters onBackPressed, which then takes the
                    // normal exit path.
                    hasUnsavedChanges = false;
                    onBackPressed();
                }
            };

            // The dialog is built only while the window is showing; otherwise this back press does
            // nothing.
            if (getWindow().getDecorView().getRootView().isShown()) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.backgroundColor(getResources().getColor(R.color.white));
                builder.titleColor(getResources().getColor(R.color.black));

                builder.content("Your shifts are not sent. Please tap 'Send' in order to send your shifts. If you go back, the changes will be lost.");
                builder.contentColor(getResources().getColor(R.color.black));
                builder.cancelable(false);
                builder.canceledOnTouchOutside(false);

                builder.positiveText("OK");
                builder.positiveColor(getResources().getColor(R.color.red));
                builder.negativeText("Go Back");
                builder.negativeColor(getResources().getColor(R.color.black));

                builder.onPositive(new DialogPositiveListener(callback));
                builder.onNegative(new DialogCallbackListener(callback));

                builder.build().show();

            }

        } else if (resultChanged) {
            // Tells the caller that something changed on this screen.
            setResult(Activity.RESULT_OK);
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

}
