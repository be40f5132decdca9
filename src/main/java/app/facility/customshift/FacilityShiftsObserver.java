/*
 * Handles the facility's shift list reply, which must carry a success code and exactly three
 * shifts. It sorts the shifts, stamps each with today's date, fills the three shift rows and
 * appends them to the activity's facilityShifts. When the launching intent carries a JobStatus
 * under "data", it prefills the shift request and the form from that job and finishes with
 * updateShiftTimestamps. Any other reply shows a snackbar whose retry reloads facility data, and
 * the loading dialog is dismissed on every path.
 */
package app.facility.customshift;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GetFacilityShiftsResponseModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityShift;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

import java.util.ArrayList;
import java.util.Collections;

public final class FacilityShiftsObserver implements Observer<GetFacilityShiftsResponseModel> {
    public final CustomShiftActivity activity;

    public FacilityShiftsObserver(CustomShiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(GetFacilityShiftsResponseModel response) {
        // Status code 1 marks success; a null reply or any other code goes to the outer failure
        // branch.
        if (response != null && response.getCodeStatus() == 1) {
            ArrayList<FacilityShift> tmp = response.getShifts();
            // Sorting uses FacilityShift's own ordering, and positions 0, 1 and 2 are then bound
            // to the day, afternoon and midnight rows.
            Collections.sort(tmp);
            // Only exactly three shifts are accepted; a reply with two or four shifts goes to the
            // inner retry snackbar and leaves the form untouched.
            if (tmp.size() == 3) {
                activity.parent.setVisibility(View.VISIBLE);
                // Today's date as yyyy-MM-dd, with both offsets zero. Each shift's start and end
                // time is appended after a space to form a full timestamp, so a start time T
                // becomes today, a space, then T.
                String today = AppUtils.formatOffsetDate(activity, "yyyy-MM-dd", 0, 0);
                for (int i = 0; i < tmp.size(); i++) {
                    tmp.get(i).setShiftStartTimeStamp(today.concat(new StringBuilder(" ")
                            .append(tmp.get(i).getShiftStartTime()).toString()));
                    tmp.get(i).setShiftEndTimeStamp(today.concat(" " + tmp.get(i).getShiftEndTime()));
                }
                // A row is filled only when its formatted start time is non-null; otherwise that
                // row keeps its current text.
                if (tmp.get(0).getFormattedShiftStartTime(activity) != null) {
                    activity.dayShiftTime.setText(tmp.get(0).getFormattedShiftStartTime(activity)
                            .concat(new StringBuilder(" to ")
                                    .append(tmp.get(0).getFormattedShiftEndTime(activity)).toString()));
                    activity.day.setText(tmp.get(0).getShiftName());
                }

                if (tmp.get(1).getFormattedShiftStartTime(activity) != null) {
                    activity.afternoonShiftTime.setText(tmp.get(1).getFormattedShiftStartTime(activity)
                            .concat(new StringBuilder(" to ")
                                    .append(tmp.get(1).getFormattedShiftEndTime(activity)).toString()));
                    activity.afterNoon.setText(tmp.get(1).getShiftName());
                }

                if (tmp.get(2).getFormattedShiftStartTime(activity) != null) {
                    activity.midnightShiftTime.setText(tmp.get(2).getFormattedShiftStartTime(activity)
                            .concat(new StringBuilder(" to ")
                                    .append(tmp.get(2).getFormattedShiftEndTime(activity)).toString()));
                    activity.midNight.setText(tmp.get(2).getShiftName());
                }

                // The shifts are appended to whatever the list already holds. The facShift cases
                // below read its indices 0 to 2.
                activity.facilityShifts.addAll(tmp);
                Intent src = activity.getIntent();
                // Prefill runs only when the screen was opened with a non-null JobStatus extra
                // under "data".
                if (src != null && src.hasExtra("data")) {
                    JobStatus item = src.getParcelableExtra("data");
                    if (item != null) {
                        new com.google.gson.Gson().toJson(item);
                        // action_code defaults to -1 when absent, and is then sent as the status
                        // string "-1".
                        int action = src.getIntExtra("action_code", -1);
                        activity.shiftRequest.setStatus(String.valueOf(action));
                        activity.shiftRequest.setOldJobID(item.getJobId());
                        activity.shiftRequest.setClinicianID(item.getClinicianId());
                        // 69 is sent as the shift id for custom shifts
                        activity.shiftRequest.setFacShift(item.getIsCustom() ? 69 : item.getFacShift());
                        // Clinician type and setting arrive as strings and are parsed here; a
                        // non-numeric value throws NumberFormatException.
                        activity.shiftRequest.setClinicianType(Integer.valueOf(item.getClinicianType()));
                        activity.shiftRequest.setSetting(Integer.valueOf(item.getSetting()));
                        activity.shiftRequest.setNumberOfPositions(item.getNumberOfPositions());
                        // A null rush hour is sent as "0", but the rush buttons below are updated
                        // only when the value is non-null.
                        activity.shiftRequest.setRushHour(String.valueOf(item.getRushHour() == null ? 0 : item.getRushHour()));

                        // Settings are 1-based against the sorted skill list, so setting 2 shows
                        // skillTypes index 1.
                        activity.buttonSettings.setText(activity.skillTypes.get(Integer.parseInt(item.getSetting()) - 1).getTypeName());
                        activity.numberOfPositions.setText(item.getNumberOfPositions());

                        activity.currentDate.setText(AppUtils.convertUtcDateFormat(activity,
                                item.getStartDateTime(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy"));

                        if (item.getRushHour() != null) {
                            // Rush values 0 to 4 select the matching button; any other value
                            // passes -1.
                            switch (item.getRushHour()) {
                                case 0:
                                    activity.updateRushRateButtons(R.id.plus_zero_rush_rate);
                                    break;
                                case 1:
                                    activity.updateRushRateButtons(R.id.plus_one_rush_rate);
                                    break;
                                case 2:
                                    activity.updateRushRateButtons(R.id.plus_two_rush_rate);
                                    break;
                                case 3:
                                    activity.updateRushRateButtons(R.id.plus_three_rush_rate);
                                    break;
                                case 4:
                                    activity.updateRushRateButtons(R.id.plus_four_rush_rate);
                                    break;
                                default:
                                    activity.updateRushRateButtons(-1);
                            }
                        }

                        // Types 1 and 2 map to the two dedicated buttons. Any other type indexes
                        // otherClinicianTypes with an offset of 3, matching the two entries split
                        // off earlier, so type 3 reads index 0 and type 5 reads index 2.
                        switch (Integer.parseInt(item.getClinicianType())) {
                            case 1:
                                activity.updateClinicianTypeButtons(R.id.button_cna);
                                break;

                            case 2:
                                activity.updateClinicianTypeButtons(R.id.button_lpn);
                                break;

                            default:
                                activity.updateClinicianTypeButtons(R.id.button_other);
                                // The button shows the first three letters in upper case.
                                String typeName = activity.otherClinicianTypes
                                        .get(Integer.parseInt(item.getClinicianType()) - 3).getTypeName();
                                // Math.min keeps names shorter than three characters whole instead
                                // of throwing.
                                activity.buttonOther.setText(typeName.substring(0, Math.min(3, typeName.length())).toUpperCase());
                                break;

                        }

                        // Both times are first taken from the job itself; the standard-shift cases
                        // below overwrite them with the matching facility shift timestamps.
                        String shiftStart = AppUtils.convertUtcDateFormat(activity, item.getStartDateTime(),
                                "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");

                        String shiftEnd = AppUtils.convertUtcDateFormat(activity, item.getEndDateTime(),
                                "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");

                        activity.shiftRequest.setTimeStart(shiftStart);
                        activity.shiftRequest.setTimeEnd(shiftEnd);

                        // A custom job shows its own start and end on the custom row, joined by a
                        // line break, "to" and a line break. It also sets pendingCustomTime, which
                        // the range picker later clears.
                        if (item.getIsCustom()) {
                            activity.updateShiftButtons(R.id.custom_shift);
                            String formattedDateString = AppUtils.convertUtcDateFormat(activity, item.getStartDateTime(),
                                    "yyyy-MM-dd HH:mm:ss", "EEE d MMM hh:mm a")
                                    .concat(new StringBuilder("\n to \n").append(AppUtils.convertUtcDateFormat(activity, item.getEndDateTime(),
                                            "yyyy-MM-dd HH:mm:ss", "EEE d MMM hh:mm a")).toString());
                            activity.customShiftTv.setText(formattedDateString);
                            activity.pendingCustomTime = true;
                        } else {
                            // facShift 1 to 3 selects the day, afternoon or midnight row and
                            // copies that row's timestamps into the request; any other value is
                            // handled exactly like a custom job.
                            switch (item.getFacShift()) {
                                case 1:
                                    activity.shiftRequest.setTimeStart(activity.facilityShifts.get(0).getShiftStartTimeStamp());
                                    activity.shiftRequest.setTimeEnd(activity.facilityShifts.get(0).getShiftEndTimeStamp());
                                    activity.updateShiftButtons(R.id.day_shift);
                                    break;

                                case 2:
                                    activity.updateShiftButtons(R.id.afternoon_shift);
                                    activity.shiftRequest.setTimeStart(activity.facilityShifts.get(1).getShiftStartTimeStamp());
                                    activity.shiftRequest.setTimeEnd(activity.facilityShifts.get(1).getShiftEndTimeStamp());
                                    break;

                                case 3:
                                    activity.updateShiftButtons(R.id.midnight_shift);
                                    activity.shiftRequest.setTimeStart(activity.facilityShifts.get(2).getShiftStartTimeStamp());
                                    activity.shiftRequest.setTimeEnd(activity.facilityShifts.get(2).getShiftEndTimeStamp());
                                    break;

                                default:
                                    activity.updateShiftButtons(R.id.custom_shift);
                                    String formattedDateString = AppUtils.convertUtcDateFormat(activity, item.getStartDateTime(),
                                            "yyyy-MM-dd HH:mm:ss", "EEE d MMM hh:mm a")
                                            .concat(new StringBuilder("\n to \n").append(AppUtils.convertUtcDateFormat(activity, item.getEndDateTime(),
                                                    "yyyy-MM-dd HH:mm:ss", "EEE d MMM hh:mm a")).toString());
                                    activity.customShiftTv.setText(formattedDateString);
                                    activity.pendingCustomTime = true;
                                    break;
                            }
                        }
                        // Called last, once the date field, the selected buttons and the request
                        // times are all set.
                        activity.updateShiftTimestamps();
                    }
                }
            } else {
                // Success code but not three shifts; the retry reloads facility data.
                SnackbarHelper.getInstance(activity)
                        .showServerErrorSnackbar(activity.parent, new LoadShiftsRetryAction(activity));
            }
        } else {
            // Null or failed reply; this retry also reloads facility data.
            SnackbarHelper.getInstance(activity)
                    .showServerErrorSnackbar(activity.parent, new ReloadShiftsFailureAction(activity));
        }
        // Runs on every path, including after a snackbar has been shown.
        activity.dismissLoadingDialog();
    }
}
