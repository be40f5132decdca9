/*
 * Lets a facility pick a clinician type and a care setting before going on to order several shifts
 * at once. onCreate binds the views and seeds a request model with type 1 and setting 1 and a zero
 * base rate. It then calls loadClinicianTypes, which observes the application's dashboard data;
 * loadSkillTypes observes the available-shift config. Each load is handed an observer or a retry
 * callback that holds this activity. Every click goes through onClick, which first restyles the
 * type buttons and then opens the type or setting bottom sheet, the posted-batches sheet or the
 * grid screen. The chosen type and setting live in postModel, baseRate and clinicianCode, which
 * are passed to the grid screen as extras.
 */
package com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clinicianTypes.Type;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.CreateMultipleJobs;
import com.brasano.prnondemand.models.response_models.facilityProfile.BaseRate;
import com.brasano.prnondemand.models.response_models.ongoingBatches.OngoingBatch;
import com.brasano.prnondemand.views.fragments.bottomsheets.SingleChoiceListBS;

import app.shifts.AppUtils;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.PostedBatchesSheet;
import app.facility.shifts.order.OrderShiftAvailableShiftsObserver;
import app.facility.shifts.order.OrderShiftClinicianDataObserver;
import app.facility.shifts.order.OrderShiftAvailableShiftsRetryCallback;
import app.facility.shifts.order.OrderShiftClinicianRetryCallback;

import java.util.ArrayList;

public class OrderMultiShiftActivity extends BaseDrawerActivity {
  /**
   * Views are public fields so the binding class can assign them directly.
   */
  @BindView(R.id.button_cna) public Button buttonCna;
  @BindView(R.id.button_lpn) public Button buttonLpn;
  @BindView(R.id.button_other) public Button buttonOther;
  @BindView(R.id.next) public Button next;
  @BindView(R.id.textView2) public TextView textView2;
  @BindView(R.id.note_text) public TextView noteText;
  @BindView(R.id.parent) public ConstraintLayout parent;
  @BindView(R.id.settings) public Button settings;
  @BindView(R.id.shifts_rv) public RecyclerView shiftConfigRV;


  /**
   * Sent to the posted-batches sheet and the grid screen; its type id and name follow the current
   * clinician choice, and its hourly rate starts at 0.0.
   */
  public BaseRate baseRate;
  /**
   * Clinician type is 1 for CNA, 2 for LPN and 3 or more for the other types; the setting is
   * stored 1-based.
   */
  public CreateMultipleJobs postModel;
  /**
   * otherTypes feeds the clinician picker and skillTypes the settings picker. updateTypeButtons
   * expects the CNA entry at index 0 of standardTypes and the LPN entry at index 1.
   */
  public ArrayList<Type> otherTypes = null, standardTypes, skillTypes;
  /**
   * Only its size is passed on, to the grid screen.
   */
  public ArrayList<OngoingBatch> ongoingBatches = null;
  /**
   * These defaults match the initial CNA selection; definitionType is forwarded unchanged to the
   * grid screen.
   */
  public String clinicianCode = "CNA", definitionType = "8_hr_shift";

  @Override public String getAppName() {
    return getString(R.string.order_shifts);
  }

  @Override public boolean hasToolbar() {
    return true;
  }

  @Override public boolean hasNavigationDrawer() {
    return true;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_multi_shift);
    ButterKnife.bind(this, getWindow().getDecorView());

    // The lists are created empty before any loading starts, so the pickers and the size read in
    // onClick do not begin from null.
    otherTypes = new ArrayList<>();
    skillTypes = new ArrayList<>();
    standardTypes = new ArrayList<>();
    ongoingBatches = new ArrayList<>();

    baseRate = new BaseRate();
    baseRate.setHourlyBaseRate(0.0);
    postModel = new CreateMultipleJobs();
    // With CNA and the first setting as defaults, Next can proceed without either picker being
    // opened.
    postModel.setClinicianType(1);
    postModel.setSettings(1);

    // Loading starts only after binding, because it touches parent.
    loadClinicianTypes();
  }

  public final void loadClinicianTypes() {
    // The form stays hidden while types load, and also while the device is offline.
    parent.setVisibility(View.GONE);
    if (NetworkUtils.isNetworkAvailable(this)) {
      showLoading();
      // This activity is the lifecycle owner, so delivery follows its lifecycle; the observer is
      // also given this activity.
      getMyApplication().getDashboardData()
          .observe(this, new OrderShiftClinicianDataObserver(this));
    } else {
      parent.setVisibility(View.GONE);
      // The retry callback holds this activity so that a retry can call back into this screen.
      SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new OrderShiftClinicianRetryCallback(this));
    }
  }

  /**
   * Unlike loadClinicianTypes, this method neither hides the form nor shows loading.
   */
  public final void loadSkillTypes() {
    if (NetworkUtils.isNetworkAvailable(this)) {
      getMyApplication().getAvailableShiftsConfig()
          .observe(this, new OrderShiftAvailableShiftsObserver(this));
    } else {
      SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent, new OrderShiftAvailableShiftsRetryCallback(this));
    }
  }

  public final void showChoiceDialog(int title, ArrayList<Type> types, boolean isSettings) {

    // Maps the stored 1-based value back to a list position. For example, setting 2 preselects
    // index 1, and clinician type 5 preselects index 2.
    int initialIndex = 0;
    if (isSettings) {
      initialIndex = postModel.getSetting() - 1;
    } else {
      // clinician types after CNA (1) and LPN (2) are listed from index 0
      if (postModel.getClinicianType() > 2) initialIndex = postModel.getClinicianType() - 3;
    }

    // Kept as a final copy so that onCancel can reuse the preselected position.
    final int index = initialIndex;
    SingleChoiceListBS bs = SingleChoiceListBS.newInstance(types);
    bs.title = getString(title);
    bs.selectedIndex = index;
    bs.show(this.getSupportFragmentManager(), "");
    bs.callback = new SingleChoiceListBS.ItemSelectionListener() {
      // choice is a position in types; for example, choosing index 2 of otherTypes stores
      // clinician type 5.
      @Override public void onItemSelected(int choice, String item) {
        if (isSettings) {
          settings.setText(item);
          postModel.setSettings(choice + 1);
        } else {
          // The label is the text before the first hyphen, or else up to the first three letters in
          // upper case. E.g. "Home Care" becomes "HOM".
          if (item.contains("-")) {
            buttonOther.setText(item.split("-")[0]);
          } else {
            buttonOther.setText(item.substring(0, Math.min(3, item.length())).toUpperCase());
          }
          baseRate.setTypeId(otherTypes.get(choice).getId());
          baseRate.setTypeName(otherTypes.get(choice).getTypeName());
          postModel.setClinicianType(choice + 3);
          // The code is the button label with all whitespace removed, so "ST - Therapy" gives the
          // label "ST " and the code "ST".
          clinicianCode = buttonOther.getText().toString().replaceAll("\\s+", "");
        }
      }

      // Dismissing without a choice applies the preselected entry, so the button and the model
      // still hold a concrete value. For the clinician picker, while CNA or LPN is active, that
      // entry is otherTypes index 0.
      @Override public void onCancel() {
        String item = types.get(index).getTypeName();
        if (isSettings) {
          settings.setText(item);
          postModel.setSettings(index + 1);
        } else {
          if (item.contains("-")) {
            buttonOther.setText(item.split("-")[0]);
          } else {
            buttonOther.setText(item.substring(0, Math.min(3, item.length())).toUpperCase());
          }
          clinicianCode = buttonOther.getText().toString().replaceAll("\\s+", "");
          baseRate.setTypeId(otherTypes.get(index).getId());
          baseRate.setTypeName(otherTypes.get(index).getTypeName());
          postModel.setClinicianType(index + 3);
        }
      }
    };
  }

  /**
   * Only restyles the buttons and, for CNA or LPN, resets the model; for Other, the type is set
   * later by the picker. Ids other than the three buttons have no effect here.
   */
  public final void updateTypeButtons(int id) {
    switch (id) {
      case R.id.button_cna:
        clinicianCode = "CNA";
        // Resets the Other label, since it may still show an earlier picker choice.
        buttonOther.setText(getString(R.string.other));
        postModel.setClinicianType(1);
        // standardTypes must hold at least two entries by now, or get throws
        // IndexOutOfBoundsException.
        baseRate.setTypeId(standardTypes.get(0).getId());
        baseRate.setTypeName(standardTypes.get(0).getTypeName());
        buttonCna.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
        buttonLpn.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
        buttonOther.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
        buttonCna.setTextColor(getResources().getColor(R.color.white));
        buttonLpn.setTextColor(getResources().getColor(R.color.colorPrimary));
        buttonOther.setTextColor(getResources().getColor(R.color.colorPrimary));
        break;
      case R.id.button_lpn:
        postModel.setClinicianType(2);
        clinicianCode = "LPN";
        buttonOther.setText(getString(R.string.other));
        baseRate.setTypeId(standardTypes.get(1).getId());
        baseRate.setTypeName(standardTypes.get(1).getTypeName());

        buttonCna.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
        buttonLpn.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
        buttonOther.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);

        buttonCna.setTextColor(getResources().getColor(R.color.colorPrimary));
        buttonLpn.setTextColor(getResources().getColor(R.color.white));
        buttonOther.setTextColor(getResources().getColor(R.color.colorPrimary));
        break;
      case R.id.button_other:
        buttonCna.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
        buttonLpn.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
        buttonOther.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);

        buttonCna.setTextColor(getResources().getColor(R.color.colorPrimary));
        buttonLpn.setTextColor(getResources().getColor(R.color.colorPrimary));
        buttonOther.setTextColor(getResources().getColor(R.color.white));
        break;
    }
  }

  @OnClick({
      R.id.button_cna, R.id.button_lpn, R.id.button_other, R.id.next, R.id.settings,
      R.id.see_ongoing_batch
  }) public void onClick(View view) {
    // Runs for every bound view, but only the three type buttons change anything there.
    updateTypeButtons(view.getId());
    switch (view.getId()) {
      case R.id.button_cna:
        break;
      case R.id.button_lpn:
        break;
      case R.id.button_other:
        showChoiceDialog(R.string.choose_clinician_type, otherTypes, false);
        break;
      case R.id.see_ongoing_batch: {
        // The sheet receives the rate that matches the current clinician choice.
        BaseRate rate = baseRate;
        Bundle bundle = new Bundle();
        bundle.putParcelable("base_rate", rate);
        PostedBatchesSheet sheet = new PostedBatchesSheet();
        sheet.setArguments(bundle);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
        break;
      }
      case R.id.settings:
        showChoiceDialog(R.string.choose_clinician_skills, skillTypes, true);
        break;
      case R.id.next:
        // A setting of -1 stops here with a prompt instead of opening the grid.
        if (postModel.getSetting() == -1) {
          AppUtils.showInfoDialog(this, getString(R.string.please_select_settings));
        } else {
          Intent i = new Intent(this, OrderMultiShiftGridActivity.class);
          i.putExtra("cl_type", clinicianCode);
          i.putExtra("post_model", postModel);
          i.putExtra("base_rate", baseRate);
          i.putExtra("definition_type", definitionType);
          // Only the number of batches is sent, not the batches themselves.
          i.putExtra("ongoing_batches", ongoingBatches.size());
          // Request code 101 identifies the result coming back from the grid screen.
          startActivityForResult(i, 101);
          applyForwardTransition();
        }
        break;
    }
  }
}
