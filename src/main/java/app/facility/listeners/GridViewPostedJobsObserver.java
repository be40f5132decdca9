/*
 * Observer for the posted-jobs response of the grid screen. It writes the definition type,
 * clinician type and setting into the post model, rebuilds the day's shift definitions, and marks
 * the matching shift-length choice. It then rebuilds the grid through buildGrid and lays the
 * returned shifts over its cells with a derived status. A code status other than 1 resets the
 * screen from defaults, and a null response offers a retry snackbar with the same post model. The
 * loading dialog is dismissed on every path.
 */
package app.facility.listeners;

import android.view.View;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.GetMultiplePostedJobPostModel;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.CurrentGridState;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.ShiftModel;
import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.AvailableShift;
import com.brasano.prnondemand.models.response_models.getPostedJobs.GetPostedJobStatus;
import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinition;
import com.brasano.prnondemand.views.facility.FA_GridViewActivity;

import app.shifts.AppUtils;
import app.shifts.ShiftLabels;
import app.ui.SnackbarHelper;

import java.util.ArrayList;
import java.util.Collections;
import androidx.lifecycle.Observer;

/**
 * Applies the posted job grid state to the grid view screen.
 */
public final class GridViewPostedJobsObserver implements Observer {

    public final FA_GridViewActivity activity;
    /**
     * Request model: this observer writes the returned definition type, type and setting into it,
     * and the retry snackbar reuses it.
     */
    public final GetMultiplePostedJobPostModel postModel;

    public GridViewPostedJobsObserver(FA_GridViewActivity activity, GetMultiplePostedJobPostModel postModel) {
        this.activity = activity;
        this.postModel = postModel;
    }

    @Override
    public void onChanged(Object response) {
        GetPostedJobStatus status = (GetPostedJobStatus) response;
        if (status != null) {
            int codeStatus = status.getCodeStatus();
            // Counter used only by the non-success branch to number the definitions it creates.
            int number = 0;
            if (codeStatus == 1) {
                if (status.getDefinitionType() != null) {
                    postModel.setDefinitionType(status.getDefinitionType());
                } else {
                    // With no definition type in the response, the grid falls back to the
                    // 8_hr_shift type.
                    postModel.setDefinitionType("8_hr_shift");
                }
                postModel.setType(status.getClinicianType());
                postModel.setSetting(status.getSetting());
                ArrayList<ShiftDefinition> definitions = activity.shiftDefinitions;
                if (definitions != null) {
                    definitions.clear();
                    if (status.getShiftDefinition() != null && status.getShiftDefinition().size() > 0) {
                        activity.shiftDefinitions.addAll(status.getShiftDefinition());
                        // fill in the shifts of the day that the response left out
                        int shiftCount = 24 / ShiftLabels.getShiftHours(postModel.getDefinitionType());
                        int shiftNumber = 0;
                        while (shiftNumber < shiftCount) {
                            // The pre-increment makes the loop test numbers 1 through shiftCount;
                            // an 8-hour type gives 24 / 8 = 3 and tests 1, 2 and 3. A number
                            // counts as present when contains finds an equal ShiftDefinition.
                            if (!activity.shiftDefinitions.contains(new ShiftDefinition(Integer.valueOf(++shiftNumber)))) {
                                activity.shiftDefinitions.add(new ShiftDefinition(Integer.valueOf(shiftNumber),
                                        ShiftLabels.getShiftLabel(shiftNumber, postModel.getDefinitionType())));
                            }
                        }
                    } else {
                        int shiftCount = 24 / ShiftLabels.getShiftHours(postModel.getDefinitionType());
                        int shiftNumber = 0;
                        while (shiftNumber < shiftCount) {
                            activity.shiftDefinitions.add(new ShiftDefinition(Integer.valueOf(++shiftNumber),
                                    ShiftLabels.getShiftLabel(shiftNumber, postModel.getDefinitionType())));
                        }
                    }
                    // Added definitions were appended at the end, so sorting by the natural
                    // ordering of ShiftDefinition puts them among the returned ones.
                    Collections.sort(activity.shiftDefinitions);
                }
                // Every shift-length choice is cleared and enabled first, so at most the one
                // matched below stays selected.
                for (int index = 0; index < activity.availableShifts.size(); index++) {
                    activity.availableShifts.get(index).setSelected(false);
                    activity.availableShifts.get(index).setEnabled(true);
                }
                // indexOf finds the choice by AvailableShift equality on the definition type. When
                // nothing matches, nothing is selected and the shift adapter is not notified.
                int selectedIndex = activity.availableShifts.indexOf(new AvailableShift(postModel.getDefinitionType()));
                if (selectedIndex != -1) {
                    activity.availableShifts.get(selectedIndex).setSelected(true);
                    activity.shiftAdapter.notifyDataSetChanged();
                }
                // The grid must exist before shifts are placed, because each shift replaces a cell
                // found by indexOf in gridItems.
                activity.buildGrid();
                ArrayList shifts = new ArrayList<>();
                // Confirmed shifts win. The gridData JSON is parsed with Gson into a
                // CurrentGridState only when they are null. With neither, the cells from buildGrid
                // stay as built.
                if (status.getConfirmedShifts() != null) {
                    shifts.addAll(status.getConfirmedShifts());
                } else if (status.getGridData() != null) {
                    String gridData = status.getGridData();
                    shifts.addAll(new com.google.gson.Gson().fromJson(gridData, CurrentGridState.class).getGridDataList());
                }
                for (ShiftModel model : (ArrayList<ShiftModel>) shifts) {
                    // AppUtils converts the UTC time with the same pattern on both sides; the date
                    // is the part before the first space.
                    String dateTime = AppUtils.convertUtcDateFormat(activity, model.getDateTime(),
                            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                    model.setDateTime(dateTime);
                    model.setDate(dateTime.split(" ")[0]);
                    // Status rules: an order above 0 is posted; need, have and order all 0 is
                    // discarded; any other order of 0 or -1 is confirmed; any other order keeps
                    // the received status. E.g. need 2, have 0, order 0 gives confirmed.
                    if (model.getOrder().intValue() > 0) {
                        model.setStatus("posted");
                    } else if (model.getNeed().intValue() == 0 && model.getHave().intValue() == 0
                            && model.getOrder().intValue() == 0) {
                        model.setStatus("discarded");
                    } else if (model.getOrder().intValue() == 0 || model.getOrder().intValue() == -1) {
                        model.setStatus("confirmed");
                    }
                    // Order 0 is stored as -1 only after the status is chosen. So need 0, have 0,
                    // order 0 ends up discarded with order -1.
                    model.setOrder(model.getOrder().intValue() == 0 ? -1 : model.getOrder().intValue());
                    int gridIndex = activity.gridItems.indexOf(model);
                    if (gridIndex != -1) {
                        activity.gridItems.set(gridIndex, model);
                    }
                }
                activity.gridAdapter.notifyDataSetChanged();
                activity.parent.setVisibility(View.VISIBLE);
                // Type 1 selects the CNA button and type 2 the LPN button. Anything else selects
                // the other button and names it from clinicianTypes at index type - 3, so type 3
                // reads index 0.
                if (status.getClinicianType().intValue() == 1) {
                    activity.updateTypeButtons(R.id.button_cna);
                } else if (status.getClinicianType().intValue() == 2) {
                    activity.updateTypeButtons(R.id.button_lpn);
                } else {
                    activity.updateTypeButtons(R.id.button_other);
                    String typeName = activity.clinicianTypes.get(status.getClinicianType().intValue() - 3).getTypeName();
                    // The label is the text before the first hyphen. Without a hyphen it is the
                    // first three characters upper-cased, so abcdef gives ABC and a shorter name
                    // stays whole.
                    if (typeName.contains("-")) {
                        activity.buttonOther.setText(typeName.split("-")[0]);
                    } else {
                        activity.buttonOther.setText(typeName.substring(0, Math.min(3, typeName.length())).toUpperCase());
                    }
                }
                // Setting 1 maps to index 0 of clinicianSkills.
                activity.settings.setText(activity.clinicianSkills.get(status.getSetting().intValue() - 1).getTypeName());
            } else {
                // Non-success codes still show the screen and build an empty grid. The post model
                // keeps its current values where the response has none, and gets 8_hr_shift, type
                // 1 and setting 1 when those are unset too.
                activity.parent.setVisibility(View.VISIBLE);
                if (status.getDefinitionType() != null) {
                    postModel.setDefinitionType(status.getDefinitionType());
                } else if (postModel.getDefinitionType() == null) {
                    postModel.setDefinitionType("8_hr_shift");
                }
                if (status.getClinicianType() != null) {
                    postModel.setType(status.getClinicianType());
                } else if (postModel.getType() == null) {
                    postModel.setType(1);
                }
                if (status.getSetting() != null) {
                    postModel.setSetting(status.getSetting());
                } else if (postModel.getSetting() == null) {
                    postModel.setSetting(1);
                }
                for (int index = 0; index < activity.availableShifts.size(); index++) {
                    activity.availableShifts.get(index).setSelected(false);
                    activity.availableShifts.get(index).setEnabled(true);
                }
                int selectedIndex = activity.availableShifts.indexOf(new AvailableShift(postModel.getDefinitionType()));
                if (selectedIndex != -1) {
                    activity.availableShifts.get(selectedIndex).setSelected(true);
                    activity.shiftAdapter.notifyDataSetChanged();
                }
                // The list is cleared and refilled with every shift of the day; any definitions in
                // the response are not used here.
                if (activity.shiftDefinitions.size() > 0) {
                    activity.shiftDefinitions.clear();
                }
                int shiftCount = 24 / ShiftLabels.getShiftHours(postModel.getDefinitionType());
                while (number < shiftCount) {
                    activity.shiftDefinitions.add(new ShiftDefinition(Integer.valueOf(++number),
                            ShiftLabels.getShiftLabel(number, postModel.getDefinitionType())));
                }
                activity.buildGrid();
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent,
                    new GridViewRepostRetryListener(activity, postModel));
        }
        activity.dismissLoadingDialog();
    }
}
