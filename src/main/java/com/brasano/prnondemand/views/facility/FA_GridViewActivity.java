/*
 * Shows a facility's shift grid, with one row per day and one column per shift. A day list on the
 * left is bound to the grid so they scroll together, and a header row gives shift names and times.
 * On creation it sets up both list adapters and builds a default job query (type 1, setting 1,
 * "8_hr_shift") that intent extras can replace, then checks the device time zone before fetching
 * posted jobs. The type buttons and choice sheets change the query's type or setting and fetch
 * again. buildGrid rebuilds cells and header from shiftDefinitions and the query's definition
 * type, and network results arrive through observer objects handed this activity.
 */
package com.brasano.prnondemand.views.facility;

import aligningrecyclerview.AligningRecyclerView;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.common.ColorGuideLineAdapter;
import com.brasano.prnondemand.adapters.facility.FA_GridAdapter;
import com.brasano.prnondemand.models.local_model.BaseModel;
import com.brasano.prnondemand.models.local_model.GridGuideLine;
import com.brasano.prnondemand.models.local_model.UserDateTime;
import com.brasano.prnondemand.models.local_model.gridModel.DayModel;
import com.brasano.prnondemand.models.post_models.GetMultiplePostedJobPostModel;
import com.brasano.prnondemand.models.response_models.clinicianTypes.Type;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.ShiftModel;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.AvailableShift;
import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinition;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;

import app.ui.helpers.ViewUtils;
import app.shifts.AppUtils;
import app.shifts.ShiftLabels;
import app.ui.adapters.ShiftAdapter;
import app.ui.AppConfig;
import app.ui.DialogActionCallback;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UiUtils;
import app.ui.UserPrefs;
import app.ui.callbacks.BaseDrawerActivity;
import app.facility.listeners.GridAdapterListener;
import app.facility.listeners.GridLayoutRunnable;
import app.facility.listeners.GridViewConfigObserver;
import app.facility.listeners.GridViewDataObserver;
import app.facility.listeners.GridViewPostedJobsObserver;
import app.facility.listeners.GridViewRefreshListener;
import app.facility.listeners.GridViewRepostListener;
import app.facility.listeners.GridViewRetryAction;

import java.util.ArrayList;
import java.util.LinkedList;

public class FA_GridViewActivity extends BaseDrawerActivity {

    /**
     * Root layout: the anchor for every no-internet snackbar and the parent used when inflating
     * header cells.
     */
    @BindView(R.id.parent) public ConstraintLayout parent;

    /**
     * Used both as the scroll target when a grid is built and as the fallback selected index in
     * the choice sheets.
     */
    public static final int DEFAULT_POSITION = 0;
    @BindView(R.id.settings) public Button settings;
    @BindView(R.id.button_cna) public Button buttonCna;
    @BindView(R.id.button_lpn) public Button buttonLpn;
    @BindView(R.id.button_other) public Button buttonOther;
    @BindView(R.id.month_name) public TextView monthName;
    @BindView(R.id.recycler_view)
    public AligningRecyclerView gridView;
    @BindView(R.id.days_rv)
    public AligningRecyclerView daysRV;

    @BindView(R.id.color_guideline)
    public RecyclerView colorGuideLine;

    @BindView(R.id.header_view)
    public LinearLayout headerView;

    @BindView(R.id.shifts_rv)
    public RecyclerView shiftConfigRV;

    /**
     * Lists offered by the settings and Other choice sheets; they start null and are only read in
     * this class, never filled.
     */
    public ArrayList<Type> clinicianTypes = null;
    public ArrayList<Type> clinicianSkills = null;

    /**
     * buildGrid clears and refills these same instances, then calls notifyDataSetChanged on the
     * adapters built from them in onCreate.
     */
    public LinkedList<BaseModel> gridItems, dayItems;

    /**
     * The one job query shared by the type buttons, the choice sheets, the retry snackbars and
     * buildGrid's column count.
     */
    public GetMultiplePostedJobPostModel postModel;
    public FA_GridAdapter gridAdapter, dayAdapter;

    /**
     * Entry i describes shift column i; buildGrid enables a column's cells only when that entry
     * has a start time.
     */
    public ArrayList<ShiftDefinition> shiftDefinitions;
    public ArrayList<AvailableShift> availableShifts;
    public ShiftAdapter shiftAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_grid_view);
        ButterKnife.bind(this);

        toolbarSubtitle.setText(getString(R.string.grid_view));
        toolbarSubtitle.setVisibility(View.VISIBLE);
        monthName.setText(AppUtils.getCurrentMonth(this));
        shiftDefinitions = new ArrayList<>();
        availableShifts = new ArrayList<>();

        gridItems = new LinkedList<>();
        dayItems = new LinkedList<>();
        // Both lists use the same adapter class; the grid's layout manager is set later in
        // buildGrid, because its column count depends on the shift length.
        gridAdapter = new FA_GridAdapter(this, gridItems);
        dayAdapter = new FA_GridAdapter(this, dayItems);
        gridView.setAdapter(gridAdapter);
        daysRV.setAdapter(dayAdapter);
        daysRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        shiftAdapter = new ShiftAdapter(availableShifts);

        // Runs on the grid view's message queue, so it executes after onCreate has returned.
        gridView.post(new GridLayoutRunnable(this));

        gridAdapter.listener = new GridAdapterListener(this);

        parent.setVisibility(View.GONE);

        // Defaults used when the intent does not carry a full query.
        postModel = new GetMultiplePostedJobPostModel(1);
        postModel.setType(1);
        postModel.setSetting(1);
        postModel.setDefinitionType("8_hr_shift");

        if (getIntent() != null) {
            // Extras replace the defaults only when all three are present; with any one missing,
            // all three defaults are kept.
            if (getIntent().hasExtra("cl_type") &&
                    getIntent().hasExtra("settings") &&
                    getIntent().hasExtra("definition_type")) {
                postModel.setType(getIntent().getIntExtra("cl_type", 1));
                postModel.setSetting(getIntent().getIntExtra("settings", 1));
                postModel.setDefinitionType(getIntent().getStringExtra("definition_type"));
            }
        }

        // Posted jobs are fetched only through the time-zone check, never directly from onCreate.
        checkTimeZone();
        setupColorGuideLine();
    }

    @Override
    public String getAppName() {
        // Name shown for the app comes from the stored user preferences.
        return UserPrefs.getInstance(this).getName();
    }

    @Override
    public boolean hasNavigationDrawer() {
        if (getIntent() != null) {
            // The drawer is hidden only when the "source" extra equals "from_inbox"; a missing
            // extra yields null, which is not equal, so the drawer shows.
            return !"from_inbox".equals(getIntent().getStringExtra("source"));
        }
        return true;
    }

    /**
     * Builds the four-entry colour legend in a two-column grid. Each call adds grid spacing to the
     * legend again, and checkTimeZone calls it too.
     */
    public final void setupColorGuideLine() {
        ArrayList<GridGuideLine> items = new ArrayList<>();
        items.add(new GridGuideLine("Posted Shift(s)", getResources().getColor(R.color.grid_blue)));
        items.add(new GridGuideLine("Completely Filled", getResources().getColor(R.color.grid_green)));
        items.add(new GridGuideLine("Partially Filled", getResources().getColor(R.color.grid_red)));
        items.add(new GridGuideLine("Empty", getResources().getColor(R.color.disable_grid_item)));

        ColorGuideLineAdapter adapter = new ColorGuideLineAdapter(items);
        ViewUtils.addGridSpacing(2, R.dimen._2sdp, false, colorGuideLine);
        colorGuideLine.setLayoutManager(new GridLayoutManager(this, 2));
        colorGuideLine.setAdapter(adapter);
    }

    public final void loadPostedJobs() {
        // Offline, nothing is fetched; the snackbar carries a retry action bound to this activity.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            getMyApplication().getDashboardData().observe(this, new GridViewDataObserver(this));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new GridViewRetryAction(this));
        }
    }

    /**
     * Fetches posted jobs for the given query. Offline, the snackbar keeps the query so a retry
     * sends the same one.
     */
    public final void postJobs(GetMultiplePostedJobPostModel postModel) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            getViewModel().fetchPostedJobs(postModel).observe(this, new GridViewPostedJobsObserver(this, postModel));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new GridViewRepostListener(this, postModel));
        }
    }

    /**
     * Clears the no-internet or server-error snackbar before a retry posts the jobs again.
     */
    public final void dismissSnackbar() {
        SnackbarHelper.getInstance(this).dismissNoInternetSnackbar();
        SnackbarHelper.getInstance(this).dismissServerErrorSnackbar();
    }

    /**
     * Loads shift configuration without showing the loading indicator; offline, a refresh action
     * is offered instead.
     */
    public final void loadAvailableShifts() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            getMyApplication().getAvailableShiftsConfig().observe(this, new GridViewConfigObserver(this));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new GridViewRefreshListener(this));
        }
    }

    // Check if the device is set to correct time zone.
    public final void checkTimeZone() {
        // If device and user times match, jobs load at once. Otherwise a dialog offers the system
        // date settings (request 901, picked up in onActivityResult) or loading anyway on cancel.
        UserDateTime dateTime = AppUtils.getUserDateTime(this);
        setupColorGuideLine();
        if (dateTime.isTimeEqual()) {
            loadPostedJobs();
        } else {
            String timeZoneMsg = getString(R.string.time_zone_mismatch, dateTime.getDeviceTimeZone(), dateTime.getUserTimeZone());
            AppUtils.showTimeZoneConflictDialog(this, timeZoneMsg, new DialogActionCallback() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                    startActivityForResult(intent, 901);
                    applyForwardTransition();
                }

                @Override
                public void onCancel() {
                    loadPostedJobs();
                }
            });
        }
    }

    public final void buildGrid() {
        // Loading the grid will always start with current data (i.e with offset:0)
        String date = AppUtils.formatOffsetDate(this, "yyyy-MM-dd", 0, 0);

        // Columns per day are 24 divided by the shift length in hours, using integer division. If
        // getShiftHours returns 8, there are 3 columns, and a length of 5 would give 4. A length
        // of 0 makes the division throw.
        int numberOfShiftsInADay = 24/ShiftLabels.getShiftHours(postModel.getDefinitionType());
        // For example, 7 days at 3 shifts gives 21 cells.
        int totalItems = AppConfig.getInstance().numberOfDaysForGrid * numberOfShiftsInADay;

        GridLayoutManager manager = new GridLayoutManager(this, numberOfShiftsInADay);
        gridView.setLayoutManager(manager);

        if (gridItems == null) {
            gridItems = new LinkedList<>();
        }
        gridItems.clear();
        dayItems.clear();

        // i counts cells, shiftIndex is the column within the current day, and j is the day offset
        // used for cell dates. dayIndex is used only to fill the day list.
        for (int j = 0, dayIndex = 0, shiftIndex = 0, i = 0; i < totalItems; i++, shiftIndex++) {
            // Day rows are added in the first numberOfDaysForGrid iterations, one per iteration,
            // regardless of shift boundaries. That fills the whole day list early in the loop.
            if (dayItems.size() < AppConfig.getInstance().numberOfDaysForGrid) {
                String formattedDate = AppUtils.formatOffsetDate(this, "yyyy-MM-dd", dayIndex, 0);
                String shortDate = AppUtils.convertLocalDateFormat(formattedDate, "yyyy-MM-dd", "MM-dd");
                dayItems.add(new DayModel(AppUtils.getDayName(this, dayIndex), shortDate));
                dayIndex++;
            }

            ShiftModel model = new ShiftModel();
            // When the column index reaches the column count, the next day begins. With 3 columns,
            // i = 3 moves j to 1, recomputes the date for offset 1 and resets the column to 0.
            if (shiftIndex == numberOfShiftsInADay) {
                j++;
                date = AppUtils.formatOffsetDate(this, "yyyy-MM-dd", j, 0);
                shiftIndex = 0;
            }

            // Shift numbers are 1-based: column 0 is shift 1.
            model.setShiftNumber(shiftIndex+1);
            model.setDate(date);
            // A cell is enabled only if a definition exists for its column and that definition has
            // a start time. Columns beyond the list, or a null list, are disabled.
            if (shiftDefinitions != null) {
                if (shiftDefinitions.size() > shiftIndex) {
                    model.setEnabled(shiftDefinitions.get(shiftIndex).getStartTime() != null);
                } else {
                    model.setEnabled(false);
                }
            } else {
                // disable all items
                model.setEnabled(false);
            }

            gridItems.add(model);
        }

        // Old header cells are removed so repeated builds do not stack headers.
        headerView.removeAllViews();

        int screenWidth = UiUtils.screenWidth(this) - getResources().getDimensionPixelOffset(R.dimen._60sdp);
        // With fewer than 4 columns, they share the screen width minus a _60sdp margin. For
        // example, 3 columns on 900 px usable each get 300 px. With 4 or more, each takes a fixed
        // _70sdp.
        int viewWidth = numberOfShiftsInADay < 4 ? screenWidth / numberOfShiftsInADay : getResources().getDimensionPixelOffset(R.dimen._70sdp);
        for (int i = 0; i < numberOfShiftsInADay; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_header_grid_view, parent, false);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = viewWidth;

            TextView shift = view.findViewById(R.id.shift_name);
            TextView time = view.findViewById(R.id.shift_time);

            // Columns without a definition keep the layout's default texts. The time line is shown
            // only when a start time exists.
            if (shiftDefinitions != null && shiftDefinitions.size() > i) {
                shift.setText(shiftDefinitions.get(i).getShiftName());
                if (shiftDefinitions.get(i).getStartTime() != null) {
                    String shiftTime = AppUtils.formatTimeRange(
                            this, shiftDefinitions.get(i).getStartTime(), shiftDefinitions.get(i).getEndTime()
                    );
                    time.setText(shiftTime);
                    time.setVisibility(View.VISIBLE);
                }
            }

            // Measuring with 0 (unspecified) gives each text's natural height. The cell height is
            // both heights plus a fixed 50 px.
            shift.measure(0, 0);
            time.measure(0, 0);
            params.height = shift.getMeasuredHeight() + time.getMeasuredHeight() + 50;

            headerView.addView(view);

            // The month label is resized to match the header cell height so it lines up with the
            // header row.
            monthName.measure(0,0);
            if (monthName.getMeasuredHeight() != params.height)
                monthName.setHeight(params.height);
        }

        // set initial position
        daysRV.smoothScrollToPosition(DEFAULT_POSITION);
        gridView.smoothScrollToPosition(DEFAULT_POSITION);
        // Binding each list to the other, in both directions, keeps the day rows and grid rows
        // scrolling in step whichever is dragged.
        daysRV.bindTo(gridView, 1);
        gridView.bindTo(daysRV, 1);

        // Both adapters are told to redraw only after both lists are fully rebuilt.
        dayAdapter.notifyDataSetChanged();
        gridAdapter.notifyDataSetChanged();
    }

    public final void showChoiceSheet(int title, ArrayList<Type> types, boolean skill) {
        // Settings are 1-based, so setting n maps to index n-1, and -1 falls back to index 0.
        // Types 1 and 2 belong to the CNA and LPN buttons, so the sheet lists types from 3: type 5
        // maps to index 2, and types 1 or 2 fall back to index 0.
        int index = DEFAULT_POSITION;
        if (skill) {
            if (postModel.getSetting() != -1) {
                index = postModel.getSetting()-1;
            }
        } else {
            if (postModel.getType() > 2) {
                index = postModel.getType()-3;
            }
        }
        final int selected = index;

        SingleChoiceListBS bottomSheet = SingleChoiceListBS.newInstance(types);
        bottomSheet.title = getString(title);
        bottomSheet.selectedIndex = selected;
        bottomSheet.show(getSupportFragmentManager(), "");
        // Picking an item updates the label and the query, then fetches jobs again. The label is
        // the text before the first "-" if there is one, otherwise the first three characters
        // uppercased ("Aide" becomes "AID"). Type position 2 stores type 5.
        bottomSheet.callback = new SingleChoiceListBS.ItemSelectionListener() {

            @Override
            public void onItemSelected(int position, String itemName) {
                if (skill) {
                    settings.setText(itemName);
                    postModel.setSetting(position+1);
                } else {
                    if (itemName.contains("-")) {
                        buttonOther.setText(itemName.split("-")[0]);
                    } else {
                        buttonOther.setText(itemName.substring(0, Math.min(3, itemName.length())).toUpperCase());
                    }
                    postModel.setType(position+3);
                }
                postJobs(postModel);
            }

            @Override
            public void onCancel() {
                // Cancelling restores the label of the previously selected item. For types, the
                // model is set back to the type of that entry. Jobs are
                // fetched again either way.
                String itemName = types.get(selected).getTypeName();
                if (!skill) {
                    if (itemName.contains("-")) {
                        buttonOther.setText(itemName.split("-")[0]);
                    } else {
                        buttonOther.setText(itemName.substring(0, Math.min(3, itemName.length())).toUpperCase());
                    }
                    showLoading();
                    postModel.setType(selected + 3);
                } else {
                    settings.setText(itemName);
                }
                postJobs(postModel);
            }
        };
    }

    /**
     * Highlights the pressed type button with a dark fill and white text, and sets the other two
     * to a border with primary-coloured text. CNA and LPN also reset the Other label, and an
     * unknown id changes nothing.
     */
    public final void updateTypeButtons(int id) {
        switch (id) {
            case R.id.button_cna:
                buttonCna.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
                buttonLpn.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                buttonOther.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                buttonCna.setTextColor(getResources().getColor(R.color.white));
                buttonLpn.setTextColor(getResources().getColor(R.color.colorPrimary));
                buttonOther.setTextColor(getResources().getColor(R.color.colorPrimary));
                buttonOther.setText(getString(R.string.other));
                break;

            case R.id.button_lpn:
                buttonOther.setText(getString(R.string.other));
                buttonCna.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                buttonLpn.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
                buttonOther.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                buttonCna.setTextColor(getResources().getColor(R.color.colorPrimary));
                buttonLpn.setTextColor(getResources().getColor(R.color.white));
                buttonOther.setTextColor(getResources().getColor(R.color.colorPrimary));
                buttonOther.setText(getString(R.string.other));
                break;

            case R.id.button_other:
                buttonOther.setText(getString(R.string.other));
                buttonCna.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                buttonLpn.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                buttonOther.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
                buttonCna.setTextColor(getResources().getColor(R.color.colorPrimary));
                buttonLpn.setTextColor(getResources().getColor(R.color.colorPrimary));
                buttonOther.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    @Override
    public void handleFcmPush(FCMPushResponseModel fcmPushResponseModel) {
        super.handleFcmPush(fcmPushResponseModel);

        // These four actions rebuild the empty grid and fetch jobs again; any other action gets
        // only the base class handling.
        switch (fcmPushResponseModel.getAction()) {
            case "fa_job_posting":
            case "fa_cancel_job":
            case "cl_cancel_job":
            case "fa_shift_not_filled":
                buildGrid();
                loadPostedJobs();
                break;
        }
    }

    // callback from TimeZone settings
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-runs the time-zone check after returning from the date settings, so the dialog comes
        // back until the times match or the user cancels.
        if (requestCode == 901 || resultCode == 101) {
            checkTimeZone();
        }
    }

    @OnClick({R.id.settings, R.id.button_cna, R.id.button_lpn, R.id.button_other})
    public void onClick(View v) {
        // CNA and LPN set type 1 or 2 and fetch at once. Settings and Other only open a choice
        // sheet, whose callbacks do the fetch.
        switch (v.getId()) {
            case R.id.settings:
                showChoiceSheet(R.string.choose_clinician_skills, clinicianSkills, true);
                break;

            case R.id.button_cna:
                buttonOther.setText(getString(R.string.other));
                postModel.setType(1);
                updateTypeButtons(v.getId());
                postJobs(postModel);
                break;

            case R.id.button_lpn:
                buttonOther.setText(getString(R.string.other));
                postModel.setType(2);
                updateTypeButtons(v.getId());
                postJobs(postModel);
                break;

            case R.id.button_other:
                updateTypeButtons(R.id.button_other);
                showChoiceSheet(R.string.choose_clinician_type, clinicianTypes, false);
                break;
        }
    }
}
