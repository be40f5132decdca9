/*
 * Collects a facility's shift order and sends it: a date, one of three predefined shifts or a
 * custom time range, a clinician type, a skill setting, a rush level and a number of positions.
 * onCreate binds the views, seeds the request and rate models, and then calls loadShiftData, which
 * registers observers for configuration and dashboard data. Taps go through onClick, which writes
 * into the shared shiftRequest and baseRate, while the update*Buttons methods repaint which option
 * looks selected. On send, onClick checks the inputs, puts the chosen date in front of the start
 * and end times, and passes the model to postSingleShift or resubmitSingleShift, whose results
 * come back through LiveData observers. The lists, the models and pendingCustomTime are public,
 * and the listener and observer classes are built with this activity.
 */
package com.brasano.prnondemand.views.facility.newShifts;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.CreateSingleShiftPostModel;
import com.brasano.prnondemand.models.response_models.clinicianTypes.Type;
import com.brasano.prnondemand.models.response_models.facilityProfile.BaseRate;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityShift;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;

import app.shifts.AppUtils;
import app.ui.AppConfig;
import app.ui.NetworkUtils;
import app.ui.ErrorLogger;
import app.ui.SnackbarHelper;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.FacilityShiftsCallback;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.ui.callbacks.BaseDrawerActivity;
import app.facility.customshift.ShiftConfigObserver;
import app.facility.customshift.ShiftDateSelectedListener;
import app.facility.customshift.ShiftTimeRangeListener;
import app.facility.customshift.RefreshAltAction;
import app.facility.customshift.TimeRangeCancelListener;
import app.facility.customshift.SaveShiftResponseObserver;
import app.facility.customshift.ClinicianDataObserver;
import app.facility.customshift.ResubmitSnackbarAction;
import app.facility.customshift.ReloadShiftsAction;
import app.facility.customshift.FacilityShiftsObserver;
import app.facility.customshift.SaveRetryAltSnackbarAction;
import app.facility.customshift.CustomShiftCreateObserver;
import app.shift.picker.DatePickerBottomSheet;
import app.shift.picker.RangeTimePickerSheet;

import app.ui.helpers.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Screen state lives in public fields so that the helper listeners, observers and snackbar actions
 * it creates with this activity can read and change it.
 */
public class CustomShiftActivity extends BaseDrawerActivity {
    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String getAppName() {
        // A caller-supplied "title" extra replaces the default order-custom-shift title.
        if (getIntent() != null && getIntent().hasExtra("title")) {
            return getIntent().getStringExtra("title");
        } else {
            return getString(R.string.order_custom_shift);
        }


    }


    @Override
    public boolean hasNavigationDrawer() {

        Intent intent = getIntent();
        // The drawer is shown unless the screen was opened with an "action_code" extra. A missing
        // intent also gets the drawer.
        return intent == null || !intent.hasExtra("action_code");

    }


    /**
     * Starting rush level set in onCreate. It equals the value the plus-zero rush button stores.
     */
    public static final int UNSET_VALUE = 0;

    /**
     * Sheet choices for the Other button. A position picked in the sheet indexes this list
     * directly, and clinicianType stores that position plus 3.
     */
    public ArrayList<Type> otherClinicianTypes = null;
    /**
     * updateClinicianTypeButtons reads entries 0 and 1 for the CNA and LPN buttons, so this list
     * must hold at least two types before either button is tapped.
     */
    public ArrayList<Type> cnaLpnTypes = null;
    /**
     * Choices for the settings sheet. shiftRequest.setting stores the picked position plus 1.
     */
    public ArrayList<Type> skillTypes = null;


    /**
     * Carries the selected clinician type's id and name. The hourly rate starts at 0 in onCreate.
     */
    public BaseRate baseRate;
    /**
     * The single request sent to the server. facShift is 1, 2 or 3 for the day, afternoon and
     * midnight tiles, 69 for a custom range and -1 after clearing. clinicianType is 1 for CNA, 2
     * for LPN and 3 or more for Other.
     */
    public CreateSingleShiftPostModel shiftRequest;

    /**
     * Entries 0, 1 and 2 back the day, afternoon and midnight tiles, so the list must hold three
     * shifts before those tiles are tapped.
     */
    public ArrayList<FacilityShift> facilityShifts;


    @BindView(R.id.clear_custom_shift)
    public ImageView clearCustomShift;
    @BindView(R.id.custom_shift_tv)
    public TextView customShiftTv;

    @BindView(R.id.button_cna)
    public Button buttonCna;
    @BindView(R.id.button_lpn)
    public Button buttonLpn;
    @BindView(R.id.button_other)
    public Button buttonOther;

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
    @BindView(R.id.send)
    public Button send;

    @BindView(R.id.parent)
    public ConstraintLayout parent;
    @BindView(R.id.settings)
    public Button buttonSettings;
    @BindView(R.id.number_of_positions)
    public TextView numberOfPositions;


    @BindView(R.id.clinician_minus)
    public FloatingActionButton clinicianMinus;
    @BindView(R.id.clinician_plus)
    public FloatingActionButton clinicianPlus;


    @BindView(R.id.current_date)
    public TextView currentDate;
    @BindView(R.id.current_date_layout)
    public RelativeLayout currentDateLayout;

    @BindView(R.id.day)
    public TextView day;
    @BindView(R.id.day_shift)
    public RelativeLayout dayShift;
    @BindView(R.id.day_shift_time)
    public TextView dayShiftTime;

    @BindView(R.id.after_noon)
    public TextView afterNoon;
    @BindView(R.id.afternoon_shift)
    public RelativeLayout afternoonShift;
    @BindView(R.id.afternoon_shift_time)
    public TextView afternoonShiftTime;

    @BindView(R.id.mid_night)
    public TextView midNight;
    @BindView(R.id.midnight_shift)
    public RelativeLayout midnightShift;
    @BindView(R.id.midnight_shift_time)
    public TextView midnightShiftTime;

    @BindView(R.id.custom_shift)
    public ConstraintLayout customShift;

    /**
     * On send with a custom range, the selected date is put in front of the custom times only
     * while this is true, and the flag is then reset to false.
     */
    public boolean pendingCustomTime = false;

    @OnClick
    public void onClick(View view) {
        // One handler serves every bound view. The branch is chosen by the view id.
        switch (view.getId()) {
            case R.id.button_cna:

                updateClinicianTypeButtons(view.getId());
                break;
            case R.id.button_lpn:

                updateClinicianTypeButtons(view.getId());
                break;
            case R.id.button_other:
                updateClinicianTypeButtons(view.getId());
                // Other is highlighted first and the type is committed only when the sheet reports
                // a pick or a cancel.
                showChoiceSheet(R.string.choose_clinician_type, otherClinicianTypes, false);
                break;
            case R.id.plus_zero_rush_rate:
                updateRushRateButtons(view.getId());
                break;
            case R.id.plus_one_rush_rate:
                updateRushRateButtons(view.getId());
                break;
            case R.id.plus_two_rush_rate:
                updateRushRateButtons(view.getId());
                break;
            case R.id.plus_three_rush_rate:
                updateRushRateButtons(view.getId());
                break;
            case R.id.plus_four_rush_rate:
                updateRushRateButtons(view.getId());
                break;
            case R.id.current_date:
            case R.id.current_date_layout:
                // 69 marks a custom shift
                if (shiftRequest.getFacShift() != null && shiftRequest.getFacShift() == 69) {
                    // The date cannot change while a custom range is active. Clearing the range
                    // resets facShift to -1, which unlocks the date picker again.
                    AppUtils.showInfoDialog(this, getString(R.string.not_allowed_to_choose_date_with_custom_date));
                    return;
                }

                // The picker opens on the date shown on screen, parsed with the same MM/dd/yyyy
                // pattern that onCreate uses to write it.
                DatePickerBottomSheet bottomSheetDialog = new DatePickerBottomSheet(
                        AppUtils.parseCalendar("MM/dd/yyyy", currentDate.getText())
                        , true);
                bottomSheetDialog.show(getSupportFragmentManager(), "");
                bottomSheetDialog.listener = new ShiftDateSelectedListener(this);
                break;
            case R.id.settings:
                showChoiceSheet(R.string.choose_clinician_skills, skillTypes, true);
                break;
            case R.id.clinician_plus:
                // The count is parsed from the label on every tap and capped by the configured
                // maximum. For example, with a maximum of 5 and a label of 5, a toast is shown
                // instead of 6.
                if (Integer.parseInt(numberOfPositions.getText().toString()) < AppConfig.getInstance().maxPositionsPerRequest) {
                    numberOfPositions.setText(String.valueOf(Integer.parseInt(numberOfPositions.getText().toString()) + 1));
                } else {
                    AppUtils.showToast(this, getString(R.string.you_cant_create_max_shift_in_single_request, AppConfig.getInstance().maxPositionsPerRequest));
                }


                break;
            case R.id.clinician_minus:
                // The count never goes below 1. Tapping minus at 1 only shows a toast.
                if (Integer.parseInt(numberOfPositions.getText().toString()) > 1) {
                    numberOfPositions.setText(String.valueOf(Integer.parseInt(numberOfPositions.getText().toString()) - 1));
                } else {
                    AppUtils.showToast(this, getString(R.string.please_select_atleast_one_clinician));
                }
                break;
            case R.id.day_shift:
                // The start timestamp comes from updateShiftTimestamps, as the selected date plus
                // the shift start. If it is earlier than now in the user's zone, the tile is
                // refused. An unparseable timestamp yields null and passes the check.
                Date dateCheck = AppUtils.parseDateInUserZone(this, facilityShifts.get(0).getShiftStartTimeStamp(), "yyyy-MM-dd HH:mm:ss");
                String dayShiftLog = "Start DATE " + dateCheck + "\nNOW " + AppUtils.getUserDate(this);
                if (dateCheck != null && dateCheck.before(AppUtils.getUserDate(this))) {
                    AppUtils.showInfoDialog(this, getString(R.string.sorry_you_cant_create_previous_time_shifts));
                } else {
                    updateShiftButtons(view.getId());
                    // Only time values are copied here. The date is added on send.
                    shiftRequest.setFacShift(1);
                    shiftRequest.setTimeStart(facilityShifts.get(0).getShiftStartTime());
                    shiftRequest.setTimeEnd(facilityShifts.get(0).getShiftEndTime());
                }
                break;
            case R.id.afternoon_shift:
                // Same past-start check as the day tile, using entry 1.
                Date dateToCheck = AppUtils.parseDateInUserZone(this, facilityShifts.get(1).getShiftStartTimeStamp(), "yyyy-MM-dd HH:mm:ss");
                String afternoonShiftLog = "Start DATE " + dateToCheck + "\nNOW " + AppUtils.getUserDate(this);
                if (dateToCheck != null && dateToCheck.before(AppUtils.getUserDate(this))) {
                    AppUtils.showInfoDialog(this, getString(R.string.sorry_you_cant_create_previous_time_shifts));
                } else {
                    updateShiftButtons(view.getId());
                    shiftRequest.setFacShift(2);
                    shiftRequest.setTimeStart(facilityShifts.get(1).getShiftStartTime());
                    shiftRequest.setTimeEnd(facilityShifts.get(1).getShiftEndTime());
                }
                break;
            case R.id.midnight_shift:
                // Same past-start check as the day tile, using entry 2.
                Date dateToCheckNight = AppUtils.parseDateInUserZone(this, facilityShifts.get(2).getShiftStartTimeStamp(), "yyyy-MM-dd HH:mm:ss");
                String midnightShiftLog = "Start DATE " + dateToCheckNight + "\nNOW " + AppUtils.getUserDate(this);
                if (dateToCheckNight != null && dateToCheckNight.before(AppUtils.getUserDate(this))) {
                    AppUtils.showInfoDialog(this, getString(R.string.sorry_you_cant_create_previous_time_shifts));
                } else {
                    updateShiftButtons(view.getId());
                    shiftRequest.setFacShift(3);
                    shiftRequest.setTimeStart(facilityShifts.get(2).getShiftStartTime());
                    shiftRequest.setTimeEnd(facilityShifts.get(2).getShiftEndTime());
                }
                break;
            case R.id.clear_custom_shift:
                // Clearing drops the times and sets facShift to -1. Sending afterwards stops at
                // "please select your shift" until a tile is chosen again.
                customShiftTv.setText(getString(R.string.asap_or_custom_time));
                clearCustomShift.setVisibility(View.GONE);
                customShift.setBackgroundResource(R.drawable.two_dp_round_primary);
                shiftRequest.setTimeStart(null);
                shiftRequest.setTimeEnd(null);
                shiftRequest.setFacShift(-1);
                break;
            case R.id.custom_shift:
            case R.id.custom_shift_tv:

                // Custom is marked before the picker opens, so the shift counts as custom even if
                // opening the picker fails below.
                shiftRequest.setFacShift(69);

                try {
                    Calendar calendar;
                    // With both times present and dated, the picker reopens on the earlier range;
                    // both times are parsed as yyyy-MM-dd HH:mm:ss.
                    if (shiftRequest.getTimeStart() != null && shiftRequest.getTimeEnd() != null
                            && shiftRequest.getTimeStart().contains(" ") && shiftRequest.getTimeEnd().contains(" ")) {
                        calendar = AppUtils.parseCalendar("yyyy-MM-dd HH:mm:ss", shiftRequest.getTimeStart());
                        Calendar calendar1 = AppUtils.parseCalendar("yyyy-MM-dd HH:mm:ss", shiftRequest.getTimeEnd());
                        RangeTimePickerSheet timePickerSheet = new RangeTimePickerSheet(calendar, calendar1);
                        timePickerSheet.listener =
                                new ShiftTimeRangeListener(this);
                        timePickerSheet.rangeCallback =
                                new TimeRangeCancelListener(this);
                        // The sheet cannot be dismissed by tapping outside it, so it ends only
                        // through its listener or its rangeCallback.
                        timePickerSheet.setCancelable(false);
                        timePickerSheet.show(getSupportFragmentManager(), "");
                    } else {
                        // With no dated range yet, the picker starts on the displayed date at the
                        // current clock time. For example, a clock reading of 09:30:00 is appended
                        // after the displayed MM/dd/yyyy date.
                        calendar = AppUtils.parseCalendar("MM/dd/yyyy HH:mm:ss", currentDate.getText() + " " + AppUtils.formatCurrentDate(this, "HH:mm:ss"));
                        RangeTimePickerSheet timePickerSheet = new RangeTimePickerSheet(calendar);
                        timePickerSheet.listener =
                                new ShiftTimeRangeListener(this);
                        timePickerSheet.rangeCallback =
                                new TimeRangeCancelListener(this);
                        timePickerSheet.setCancelable(false);
                        timePickerSheet.show(getSupportFragmentManager(), "");
                    }


                } catch (Exception e) {
                    // A parse failure is only reported. The custom tile is still highlighted
                    // below.
                    ErrorLogger.reportException(e);
                }

                updateShiftButtons(R.id.custom_shift);
                break;
            case R.id.send:
                // Checks run in a fixed order: setting, then clinician type, then shift. The first
                // missing item stops the send.
                if (shiftRequest.getSetting() == -1) {
                    AppUtils.showInfoDialog(CustomShiftActivity.this, getString(R.string.please_select_settings));
                } else if (shiftRequest.getClinicianType() == -1) {

                    AppUtils.showInfoDialog(CustomShiftActivity.this, getString(R.string.please_select_cl_type));
                } else {

                    // The position count is sent as the text shown in the counter.
                    shiftRequest.setNumberOfPositions(numberOfPositions.getText().toString());

                    // A "data" extra makes this a resubmission, which goes through
                    // resubmitSingleShift instead of postSingleShift.
                    boolean isForResubmit = getIntent() != null && getIntent().hasExtra("data");
                    // A null or -1 facShift means no tile or custom range is chosen.
                    if (shiftRequest.getFacShift() != null && shiftRequest.getFacShift() != -1) {
                        String date = String.valueOf(currentDate.getText());

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());


                        Date startDate;
                        try {
                            startDate = simpleDateFormat.parse(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            startDate = null;
                        }

                        if (startDate != null) {
                            // The parsed date is midnight, so a date that is today is not after
                            // now. isToday lets today through, and any later day passes the after
                            // check.
                            if (startDate.after(AppUtils.getUserDate(this)) || DateUtils.isToday(startDate.getTime())) {
                                // Server times use yyyy-MM-dd HH:mm:ss, so the displayed date is
                                // reformatted before it is joined to a time.
                                String dateConverted = AppUtils.convertLocalDateFormat(String.valueOf(currentDate.getText()), "MM/dd/yyyy", "yyyy-MM-dd");
                                // Values below 69 are the predefined tiles. Any old date prefix is
                                // replaced by the current one. For example, 07:00:00 becomes the
                                // selected yyyy-MM-dd date followed by 07:00:00, and a time that
                                // already has a date keeps only its part after the space.
                                if (shiftRequest.getFacShift() < 69) {

                                    /**
                                     * Prefix the selected date to the shift's start and end times
                                     * */

                                    if (shiftRequest.getTimeStart().contains(" ")) {
                                        shiftRequest.setTimeStart(ViewUtils.newBuilderWithTwo(dateConverted, " ").append(shiftRequest.getTimeStart().split(" ")[1]).toString());
                                    } else {
                                        shiftRequest.setTimeStart(ViewUtils.newBuilderWithTwo(dateConverted, " ").append(shiftRequest.getTimeStart()).toString());
                                    }

                                    if (shiftRequest.getTimeEnd().contains(" ")) {
                                        shiftRequest.setTimeEnd(ViewUtils.newBuilderWithTwo(dateConverted, " ").append(shiftRequest.getTimeEnd().split(" ")[1]).toString());
                                    } else {
                                        shiftRequest.setTimeEnd(ViewUtils.newBuilderWithTwo(dateConverted, " ").append(shiftRequest.getTimeEnd()).toString());
                                    }

                                    // The midnight shift ends on the following day
                                    if (shiftRequest.getFacShift() == 3) {
                                        // For the midnight tile, the end date moves one day past
                                        // the selected date. Calendar.add also handles the change
                                        // of month or year. If parsing fails, the end keeps the
                                        // selected date.
                                        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                                        Date curDate;
                                        try {
                                            curDate = timeFormatter.parse(dateConverted);
                                        } catch (ParseException e) {
                                            curDate = null;
                                        }
                                        if (curDate != null) {
                                            Calendar calendar = Calendar.getInstance();
                                            calendar.setTime(curDate);
                                            calendar.add(Calendar.DATE, 1);
                                            dateConverted = timeFormatter.format(calendar.getTime());
                                        }


                                        // The end time is rebuilt from the next-day date plus the
                                        // time part after the space.
                                        shiftRequest.setTimeEnd(dateConverted.concat(ViewUtils.newBuilderWith(" ").append(shiftRequest.getTimeEnd().split(" ")[1]).toString()));
                                    }
                                } else if (pendingCustomTime) {


                                    // A custom range is re-dated only when the flag is set.
                                    // Otherwise its times are sent with the dates they already
                                    // have.
                                    if (shiftRequest.getTimeStart().contains(" ")) {
                                        shiftRequest.setTimeStart(ViewUtils.newBuilderWithTwo(dateConverted, " ").append(shiftRequest.getTimeStart().split(" ")[1]).toString());
                                    } else {
                                        shiftRequest.setTimeStart(ViewUtils.newBuilderWithTwo(dateConverted, " ").append(shiftRequest.getTimeStart()).toString());
                                    }

                                    if (shiftRequest.getTimeEnd().contains(" ")) {
                                        shiftRequest.setTimeEnd(ViewUtils.newBuilderWithTwo(dateConverted, " ").append(shiftRequest.getTimeEnd().split(" ")[1]).toString());
                                    } else {
                                        shiftRequest.setTimeEnd(ViewUtils.newBuilderWithTwo(dateConverted, " ").append(shiftRequest.getTimeEnd()).toString());

                                    }

                                    pendingCustomTime = false;
                                }

                                shiftRequest.getTimeStart();
                                shiftRequest.getTimeEnd();
                                // A custom shift whose picker never stored times arrives here with
                                // null values and stops with a toast.
                                if (shiftRequest.getTimeStart() == null || shiftRequest.getTimeEnd() == null) {
                                    AppUtils.showToast(this, getString(R.string.please_choose_date_time));
                                } else {
                                    // A final check on the full start timestamp. A date that is
                                    // today still fails if its start time has already passed, for
                                    // example a day shift that began earlier today.
                                    Date dateCheckTime = AppUtils.parseDateInUserZone(this, shiftRequest.getTimeStart(), "yyyy-MM-dd HH:mm:ss");
                                    if (dateCheckTime != null && dateCheckTime.before(AppUtils.getUserDate(this))) {
                                        AppUtils.showInfoDialog(this, getString(R.string.sorry_you_cant_create_previous_time_shifts));
                                    } else if (isForResubmit) {
                                        // Resubmit is called here
                                        resubmitSingleShift(shiftRequest);
                                    } else {
                                        postSingleShift(shiftRequest);
                                    }
                                }
                            } else {
                                // Reached when the selected date is before today.
                                AppUtils.showInfoDialog(CustomShiftActivity.this, getString(R.string.date_should_be_today_are_apart));
                            }
                        } else {
                            // Reached when the displayed date could not be parsed as MM/dd/yyyy.
                            AppUtils.showInfoDialog(CustomShiftActivity.this, getString(R.string.date_should_be_today_are_apart));
                        }


                    } else {
                        /**
                         * No shift is selected
                         */
                        AppUtils.showInfoDialog(CustomShiftActivity.this, getString(R.string.please_select_your_shift));
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Rewrites every shift's start and end timestamps from the displayed date and that shift's own
     * times. The tile past-time checks read these timestamps, so this must run after the date or
     * the shift list changes. Otherwise those checks compare against an old day.
     */
    public final void updateShiftTimestamps() {
        String dateSelected = AppUtils.convertLocalDateFormat(currentDate.getText().toString(), "MM/dd/yyyy", "yyyy-MM-dd");
        if (facilityShifts != null) {
            for (int i = 0; i < facilityShifts.size(); i++) {
                FacilityShift shift = facilityShifts.get(i);
                shift.setShiftStartTimeStamp(dateSelected.concat(ViewUtils.newBuilderWith(" ").append(shift.getShiftStartTime()).toString()));
                shift.setShiftEndTimeStamp(dateSelected.concat(" " + shift.getShiftEndTime()));
            }
        }
    }

    /**
     * Stores a rush level from 0 to 4 and gives exactly one button the dark background and white
     * text. The default branch removes every highlight and leaves rushHour unchanged.
     */
    public final void updateRushRateButtons(int viewId) {
        switch (viewId) {
            case R.id.plus_zero_rush_rate:
                shiftRequest.setRushHour(0);
                plusZeroRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
                plusOneRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusTwoRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusThreeRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusFourRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                ViewUtils.setCustomShiftButtonColor(this, R.color.white, plusZeroRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusOneRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusTwoRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusThreeRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusFourRushRate);
                break;
            case R.id.plus_one_rush_rate:
                shiftRequest.setRushHour(1);
                plusZeroRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusOneRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
                plusTwoRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusThreeRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusFourRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusZeroRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.white, plusOneRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusTwoRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusThreeRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusFourRushRate);
                break;
            case R.id.plus_two_rush_rate:
                shiftRequest.setRushHour(2);
                plusZeroRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusOneRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusTwoRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
                plusThreeRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusFourRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusZeroRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusOneRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.white, plusTwoRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusThreeRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusFourRushRate);

                break;
            case R.id.plus_three_rush_rate:
                shiftRequest.setRushHour(3);
                plusZeroRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusOneRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusTwoRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusThreeRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
                plusFourRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusZeroRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusOneRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusTwoRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.white, plusThreeRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusFourRushRate);
                break;
            case R.id.plus_four_rush_rate:
                shiftRequest.setRushHour(4);
                plusZeroRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusOneRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusTwoRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusThreeRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusFourRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusZeroRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusOneRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusTwoRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusThreeRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.white, plusFourRushRate);
                break;
            default:
                plusZeroRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusOneRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusTwoRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusThreeRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                plusFourRushRate.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusZeroRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusOneRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusTwoRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusThreeRushRate);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, plusFourRushRate);
                break;
        }
    }

    /**
     * Changes only backgrounds. The request is not touched. The custom text view id highlights the
     * same custom tile as the tile itself, and an unknown id changes nothing.
     */
    public final void updateShiftButtons(int viewId) {
        switch (viewId) {
            case R.id.day_shift:
                dayShift.setBackgroundResource(R.drawable.two_dp_round_primary_dark);
                afternoonShift.setBackgroundResource(R.drawable.two_dp_round_primary);
                midnightShift.setBackgroundResource(R.drawable.two_dp_round_primary);
                customShift.setBackgroundResource(R.drawable.two_dp_round_primary);
                break;
            case R.id.midnight_shift:
                dayShift.setBackgroundResource(R.drawable.two_dp_round_primary);
                afternoonShift.setBackgroundResource(R.drawable.two_dp_round_primary);
                midnightShift.setBackgroundResource(R.drawable.two_dp_round_primary_dark);
                customShift.setBackgroundResource(R.drawable.two_dp_round_primary);
                break;
            case R.id.custom_shift:
            case R.id.custom_shift_tv:
                dayShift.setBackgroundResource(R.drawable.two_dp_round_primary);
                afternoonShift.setBackgroundResource(R.drawable.two_dp_round_primary);
                midnightShift.setBackgroundResource(R.drawable.two_dp_round_primary);
                customShift.setBackgroundResource(R.drawable.two_dp_round_primary_dark);
                break;
            case R.id.afternoon_shift:
                dayShift.setBackgroundResource(R.drawable.two_dp_round_primary);
                afternoonShift.setBackgroundResource(R.drawable.two_dp_round_primary_dark);
                midnightShift.setBackgroundResource(R.drawable.two_dp_round_primary);
                customShift.setBackgroundResource(R.drawable.two_dp_round_primary);
                break;
            default:
                break;
        }
    }

    /**
     * CNA takes type 0 from cnaLpnTypes and sets clinicianType 1, and LPN takes type 1 and sets
     * clinicianType 2. Both reset the Other label. Other only repaints, because its type is set
     * when the choice sheet returns.
     */
    public final void updateClinicianTypeButtons(int viewId) {
        switch (viewId) {
            case R.id.button_cna:
                baseRate.setTypeId(cnaLpnTypes.get(0).getId());
                baseRate.setTypeName(cnaLpnTypes.get(0).getTypeName());
                shiftRequest.setClinicianType(1);
                buttonCna.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
                buttonLpn.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                buttonOther.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                ViewUtils.setCustomShiftButtonColor(this, R.color.white, buttonCna);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, buttonLpn);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, buttonOther);
                buttonOther.setText(getString(R.string.other));
                break;
            case R.id.button_lpn:
                baseRate.setTypeId(cnaLpnTypes.get(1).getId());
                baseRate.setTypeName(cnaLpnTypes.get(1).getTypeName());
                shiftRequest.setClinicianType(2);
                buttonCna.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                buttonLpn.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
                buttonOther.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, buttonCna);
                ViewUtils.setCustomShiftButtonColor(this, R.color.white, buttonLpn);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, buttonOther);
                buttonOther.setText(getString(R.string.other));
                break;
            case R.id.button_other:
                buttonCna.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                buttonLpn.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
                buttonOther.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, buttonCna);
                ViewUtils.setCustomShiftButtonColor(this, R.color.colorPrimary, buttonLpn);
                ViewUtils.setCustomShiftButtonColor(this, R.color.white, buttonOther);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_shift);

        // Binding must follow setContentView, because the layout has to exist before views can be
        // found in the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());

        // The date starts at today, with an offset of 0, in the same MM/dd/yyyy format that the
        // pickers and send parse.
        currentDate.setText(AppUtils.formatOffsetDate(this, "MM/dd/yyyy", 0, 0));

        /*
         * initialize models here
         * */
        otherClinicianTypes = new ArrayList<>();
        cnaLpnTypes = new ArrayList<>();
        skillTypes = new ArrayList<>();
        facilityShifts = new ArrayList<>();
        shiftRequest = new CreateSingleShiftPostModel();
        // The request starts as CNA with rush level 0. Setting and shift are left to the user.
        shiftRequest.setClinicianType(1);
        shiftRequest.setRushHour(UNSET_VALUE);
        baseRate = new BaseRate();
        baseRate.setHourlyBaseRate(0d);

        // Loading starts last, after every list and model exists, because the observers are given
        // this activity and may touch them.
        loadShiftData();

    }

    /**
     * Preselects the stored choice. The setting is stored 1-based, so a setting of 2 opens on
     * index 1, and -1 opens on index 0. For clinicians, a clinicianType of 5 opens on index 2, and
     * CNA or LPN (1 or 2) opens on index 0.
     */
    public final void showChoiceSheet(int title, ArrayList<Type> choices, boolean forSettings) {

        int currentItemIndex;

        if (forSettings) {
            currentItemIndex = shiftRequest.getSetting() != -1 ? shiftRequest.getSetting() - 1 : 0;
        } else {
            currentItemIndex = shiftRequest.getClinicianType() > 2 ? shiftRequest.getClinicianType() - 3 : 0;
        }

        final int initialIndex = currentItemIndex;
        SingleChoiceListBS singleChoiceListBS = SingleChoiceListBS.newInstance(choices);
        singleChoiceListBS.title = getString(title);
        singleChoiceListBS.selectedIndex = currentItemIndex;
        singleChoiceListBS.show(getSupportFragmentManager(), "");
        singleChoiceListBS.callback = new SingleChoiceListBS.ItemSelectionListener() {
            @Override
            public void onItemSelected(int position, String value) {

                if (forSettings) {
                    buttonSettings.setText(value);
                    shiftRequest.setSetting(position + 1);
                } else {
                    // The Other label is the text before the first hyphen, or else the first three
                    // characters in upper case. For example, "RN-Registered Nurse" gives "RN" and
                    // "Therapist" gives "THE".
                    if (value.contains("-")) {
                        buttonOther.setText(value.split("-")[0]);
                    } else {
                        buttonOther.setText(value.substring(0, Math.min(3, value.length())).toUpperCase());
                    }
                    baseRate.setTypeId(otherClinicianTypes.get(position).getId());
                    baseRate.setTypeName(otherClinicianTypes.get(position).getTypeName());
                    shiftRequest.setClinicianType(position + 3);
                }
            }

            @Override
            public void onCancel() {
                // Cancelling reapplies the preselected index, so closing the sheet still commits a
                // choice, which is the first item when nothing was chosen before. For clinicians,
                // the label comes from choices and the id from otherClinicianTypes. These are the
                // same list when the sheet is opened by the Other button.
                String value = choices.get(initialIndex).getTypeName();
                if (forSettings) {
                    buttonSettings.setText(value);
                    shiftRequest.setSetting(initialIndex + 1);
                } else {
                    if (value.contains("-")) {
                        buttonOther.setText(value.split("-")[0]);
                    } else {
                        buttonOther.setText(value.substring(0, Math.min(3, value.length())).toUpperCase());
                    }

                    baseRate.setTypeId(otherClinicianTypes.get(initialIndex).getId());
                    baseRate.setTypeName(otherClinicianTypes.get(initialIndex).getTypeName());
                    shiftRequest.setClinicianType(initialIndex + 3);

                }

            }
        };
    }

    public final void loadShiftData() {
        // The form stays hidden until the observers have the data they need.
        parent.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            // The config observer is a single shared instance, while the dashboard observer is
            // created for this activity.
            getMyApplication().getAvailableShiftsConfig().observe(this, ShiftConfigObserver.instance);
            getMyApplication().getDashboardData().observe(this, new ClinicianDataObserver(this));

        } else {
            dismissLoadingDialog();
            parent.setVisibility(View.GONE);
            // Offline, the snackbar's RefreshAltAction is given this activity so the load can be
            // retried.
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new RefreshAltAction(CustomShiftActivity.this));
        }
    }

    // Loads the facility's shift definitions
    public final void loadFacilityData() {
        // The request is enqueued and its callback writes into liveData, which
        // FacilityShiftsObserver watches with this activity as the lifecycle owner. Offline,
        // ReloadShiftsAction offers a retry.
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            repository.apiService.getFacilityShifts().enqueue(new FacilityShiftsCallback(repository, liveData));
            liveData.observe(this, new FacilityShiftsObserver(this));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new ReloadShiftsAction(this));
        }
    }

    // Creates the shift request
    public final void postSingleShift(CreateSingleShiftPostModel singleShiftPostModel) {
        // The loader is shown before the request. The offline snackbar keeps the same dated model,
        // so a retry sends exactly what was checked.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            repository.apiService.createSingleShift(singleShiftPostModel).enqueue(new GeneralResponseCallbackOne(repository, liveData));
            liveData.observe(CustomShiftActivity.this, new CustomShiftCreateObserver(this, singleShiftPostModel));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new ResubmitSnackbarAction(this, singleShiftPostModel));
        }
    }

    // Resubmits the shift request when the screen was opened with existing data
    public final void resubmitSingleShift(CreateSingleShiftPostModel singleShiftPostModel) {
        // Follows the same pattern as postSingleShift, but uses the resendShift endpoint with its
        // own result observer and retry action.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            repository.apiService.resendShift(singleShiftPostModel).enqueue(new GeneralResponseCallbackOne(repository, liveData));
            liveData.observe(this, new SaveShiftResponseObserver(this, singleShiftPostModel));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new SaveRetryAltSnackbarAction(this, singleShiftPostModel));
        }
    }


}
