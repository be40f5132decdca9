/*
 * Bottom sheet for editing shift times for one clinician type and one shift length: each shift
 * slot is a row, and the start and end times go to the view model on save. onCreateView sets up
 * the list and posts a ShiftDefinitionRefresher. Network results come back through observer
 * classes that call this sheet's public methods, such as handleShiftDefinitionResponse, which
 * rebuilds the shiftDefinitions list the adapter shows. Every save and fetch sends shiftPostModel,
 * which holds the current cltype and definition type. hasUnsavedChanges puts a confirm dialog in
 * front of any clinician type change.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.profile.FA_ShiftDefinitionAdapter;
import com.brasano.prnondemand.models.post_models.ShiftDefinitationPostModel;
import com.brasano.prnondemand.models.response_models.clinicianTypes.Type;
import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinition;
import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinitionResponseModel;

import app.shifts.AppUtils;
import app.shifts.ShiftLabels;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.ClinicianTypeObserver;
import app.ui.bottomsheet.callbacks.ShiftConfigObserver;
import app.ui.bottomsheet.callbacks.ShiftDefinitionIndexedObserver;
import app.ui.bottomsheet.callbacks.ShiftDefinitionRefresher;
import app.ui.bottomsheet.callbacks.ShiftDefinitionResultObserver;
import app.ui.bottomsheet.callbacks.ShiftDefinitionSnackbarCallback;
import app.ui.bottomsheet.callbacks.ShiftDefinitionSnackbarRefreshListener;
import app.ui.bottomsheet.callbacks.ShiftDefinitionSubmitObserver;
import app.ui.bottomsheet.callbacks.ShiftSaveRetryListener;
import app.ui.bottomsheet.callbacks.ShiftSnackbarDismissCallback;
import app.ui.bottomsheet.callbacks.ShiftSnackbarRetryListener;
import app.ui.bottomsheet.callbacks.ShiftTypeChoiceCallback;
import app.facility.shifts.order.ShiftDefinitionCallback;
import app.ui.DialogActionCallback;
import app.ui.DividerItemDecoration;
import app.ui.NetworkUtils;
import app.ui.OrientedSpacingDecoration;
import app.ui.SnackbarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FAShiftDefinitionBS extends BottomSheetDialogFragment {

	/**
	 * Lower bound for the default index given to the clinician type picker, so cltype 1 or 2 opens
	 * it at index 0.
	 */
	public static final int NO_SELECTION = 0;

	@BindView(R.id.button_cna) public Button buttonCna;
	@BindView(R.id.button_lpn) public Button buttonLpn;
	@BindView(R.id.button_other) public Button buttonOther;
	@BindView(R.id.recycler_view) public RecyclerView recyclerView;
	@BindView(R.id.parent) public ConstraintLayout parent;
	@BindView(R.id.shifts_rv) public RecyclerView shiftConfigRV;

	/**
	 * The one request model shared by saves and fetches; the CNA button sets cltype 1 and the LPN
	 * button cltype 2.
	 */
	public ShiftDefinitationPostModel shiftPostModel;
	public Unbinder unbinder;
	public BaseDrawerActivity host;
	public FA_ShiftDefinitionAdapter adapter;

	public List<ShiftDefinition> shiftDefinitions;
	/**
	 * Replaced by an empty list in onCreateView and passed unchanged to the picker that opens from
	 * the Other button.
	 */
	public ArrayList<Type> clinicianTypes = null;
	/**
	 * Filled from the "SHIFTS" argument and set back to null at the end of each
	 * handleShiftDefinitionResponse.
	 */
	public ShiftDefinitionResponseModel savedShiftResponse;
	/**
	 * While true, a clinician type tap asks for confirmation first; confirming sets it back to
	 * false.
	 */
	public Boolean hasUnsavedChanges = false;
	/**
	 * When not null, the cancel button casts it to ShiftDefinitionCallback, so any other
	 * implementation makes that cast throw ClassCastException.
	 */
	public ShiftHostCallback listener;

	public FAShiftDefinitionBS() {
		savedShiftResponse = null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate so the theme is already set when the dialog is built.
		setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.bs_layout_shift_definition, container, false);
		unbinder = ButterKnife.bind(this, view);

		// The cast throws if the activity is not a BaseDrawerActivity; a missing activity
		// dismisses the sheet.
		host = (BaseDrawerActivity) getActivity();
		if (host == null) {
			dismiss();
		}
		// Back presses and taps outside do not close the sheet, so the cancel button is the only
		// way out.
		setCancelable(false);
		clinicianTypes = new ArrayList<>();
		// Defaults of "8_hr_shift" and cltype 1, which any arguments below replace.
		shiftPostModel = new ShiftDefinitationPostModel("8_hr_shift", 1);

		Bundle args = getArguments();
		// When arguments are given, the type comes from them and all three type buttons are
		// disabled, so it stays fixed.
		if (args != null) {
			shiftPostModel.setCltype(args.getInt("CL_TYPE", 1));
			shiftPostModel.setDefinationsType(args.getString("SHIFT_TYPE", "8_hr_shift"));
			savedShiftResponse = args.getParcelable("SHIFTS");
			buttonCna.setEnabled(false);
			buttonLpn.setEnabled(false);
			buttonOther.setEnabled(false);
		}

		// The adapter holds this same list, so later updates must change it in place rather than
		// assign a new one.
		shiftDefinitions = new ArrayList<>();

		recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp, R.dimen._6sdp, R.dimen._12sdp, R.dimen._6sdp, R.dimen._6sdp));
		recyclerView.addItemDecoration(new DividerItemDecoration(host, RecyclerView.VERTICAL, R.dimen._12sdp, R.dimen._12sdp, false));
		recyclerView.setLayoutManager(new LinearLayoutManager(host));
		recyclerView.setHasFixedSize(true);
		adapter = new FA_ShiftDefinitionAdapter(host, shiftDefinitions);
		recyclerView.setAdapter(adapter);
		adapter.listener = new ShiftDefinitionBSListener(this);

		Handler handler = new Handler();
		// A no-argument Handler uses this thread's looper, so the refresher runs after
		// onCreateView has returned the bound view.
		handler.post(new ShiftDefinitionRefresher(this));

		return view;
	}

	@Override
	public void onDestroyView() {
		// Clears the ButterKnife view fields before the fragment's view is torn down.
		unbinder.unbind();
		super.onDestroyView();
	}

	@OnClick({R.id.save_shift, R.id.cancel, R.id.button_cna, R.id.button_lpn, R.id.button_other})
	public void onClick(View clickedView) {
		switch (clickedView.getId()) {
			case R.id.save_shift: {
				// A null time becomes "", so both lists stay the same length and line up by index
				// with shiftDefinitions.
				ArrayList<String> startTimes = new ArrayList<>();
				ArrayList<String> endTimes = new ArrayList<>();

				for (int i = 0; i < shiftDefinitions.size(); i++) {
					if (shiftDefinitions.get(i).getStartTime() != null) {
						startTimes.add(shiftDefinitions.get(i).getStartTime());
					} else {
						startTimes.add("");
					}
					if (shiftDefinitions.get(i).getEndTime() != null) {
						endTimes.add(shiftDefinitions.get(i).getEndTime());
					} else {
						endTimes.add("");
					}
				}
				// False only when shiftDefinitions is empty; then an info dialog appears and
				// nothing is sent.
				if (startTimes.size() > 0) {
					shiftPostModel.setStartShift(startTimes);
					shiftPostModel.setEndTime(endTimes);
					saveShiftDefinition(shiftPostModel);
				} else
					AppUtils.showInfoDialog(host, getString(R.string.please_add_atleast_one_time));
			}
			break;
			case R.id.cancel: {
				// The host callback wraps the activity that should go back
				if (listener != null)
					((ShiftDefinitionCallback) listener).activity.onBackPressed();
				dismiss();
			}
			break;
			case R.id.button_cna: {
				handleTypeSelection(clickedView);
			}
			break;
			case R.id.button_lpn: {
				handleTypeSelection(clickedView);
			}
			break;
			case R.id.button_other: {
				// Highlights Other before any confirm dialog; if that dialog is cancelled, the
				// highlight is reset from cltype.
				updateClinicianTypeButtons(clickedView.getId());
				handleTypeSelection(clickedView);
			}
			break;
		}
	}

	/**
	 * With unsaved changes, a confirm dialog decides the outcome. Confirm drops the changes and
	 * handles the tap as if there were none. Cancel restores the highlight from the stored
	 * cltype.
	 */
	public final void handleTypeSelection(View clickedView) {
		if (hasUnsavedChanges) {
			AppUtils.showConfirmDialog(host, getString(R.string.you_have_some_unsaved_changes), new DialogActionCallback() {
				@Override
				public void onConfirm() {
					// The flag is cleared before the second call so that call takes the no-changes
					// branch instead of opening the dialog again.
					hasUnsavedChanges = false;
					handleTypeSelection(clickedView);
				}

				@Override
				public void onCancel() {
					if (clickedView instanceof AppCompatRadioButton)
						((AppCompatRadioButton) clickedView).setChecked(false);
					// Reset current selection
					switch (shiftPostModel.getCltype()) {
						// For example, a stored cltype of 2 highlights LPN again; any value other
						// than 1 or 2 highlights Other.
						case 1:
							updateClinicianTypeButtons(R.id.button_cna);
							break;
						case 2:
							updateClinicianTypeButtons(R.id.button_lpn);
							break;
						default:
							updateClinicianTypeButtons(R.id.button_other);
							break;
					}
				}
			});
		} else {
			if (clickedView.getId() == R.id.button_other) {
				// For example, cltype 5 gives max(5 - 3, 0) = 2, and cltype 1 gives max(-2, 0) =
				// 0.
				int defaultIndex = Math.max(shiftPostModel.getCltype() - 3, NO_SELECTION);
				ArrayList<Type> clean_Types = clinicianTypes;
				SingleChoiceListBS listBS = SingleChoiceListBS.newInstance(clean_Types);
				listBS.title = getString(R.string.choose_clinician_type);
				listBS.selectedIndex = defaultIndex;
				listBS.show(host.getSupportFragmentManager(), "");
				listBS.callback = new ShiftTypeChoiceCallback(FAShiftDefinitionBS.this, clean_Types, defaultIndex);
				updateClinicianTypeButtons(clickedView.getId());
			} else {
				updateClinicianTypeButtons(clickedView.getId());
				// Uses the cltype the line above has just set, 1 for CNA or 2 for LPN.
				fetchShiftsForType(shiftPostModel.getDefinationsType(), shiftPostModel.getCltype());
			}
		}
	}

	/**
	 * CNA and LPN set cltype and reset the Other label; Other only moves the highlight and leaves
	 * cltype as it is.
	 */
	public final void updateClinicianTypeButtons(int buttonId) {
		switch (buttonId) {
			case R.id.button_cna:
				shiftPostModel.setCltype(1);
				buttonCna.setBackgroundResource(R.drawable.twenty_dp_round_primary_dark);
				buttonLpn.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
				buttonOther.setBackgroundResource(R.drawable.twenty_dp_round_primary_border);
				buttonCna.setTextColor(getResources().getColor(R.color.white));
				buttonLpn.setTextColor(getResources().getColor(R.color.colorPrimary));
				buttonOther.setTextColor(getResources().getColor(R.color.colorPrimary));
				buttonOther.setText(getString(R.string.other));
				break;
			case R.id.button_lpn:
				shiftPostModel.setCltype(2);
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

	public final void saveShiftDefinition(ShiftDefinitationPostModel shiftPostModel) {
		if (NetworkUtils.isNetworkAvailable(host)) {
			host.showLoading();
			// Observed with the fragment as lifecycle owner, so the observer is removed once the
			// sheet is destroyed; the loading dialog shown here is not dismissed here.
			host.getViewModel().setShiftDefinition(shiftPostModel).observe(this, new ShiftDefinitionSubmitObserver(this, shiftPostModel));
		} else {
			// The retry listener keeps the same model, so a retry sends the same times.
			SnackbarHelper.getInstance(host).showNoInternetSnackbar(parent,
					new ShiftSaveRetryListener(this, shiftPostModel));
		}
	}


	public final void fetchShiftsForType(String definationsType, int cltype) {
		if (NetworkUtils.isNetworkAvailable(host)) {
			host.showLoading();
			// Observed with the activity as owner, so the observer stays registered after the
			// sheet is dismissed, until the activity is destroyed.
			host.getViewModel().fetchShiftDefinition(definationsType, cltype).observe(host, new ShiftDefinitionResultObserver(this, definationsType, cltype));
		} else {
			// Closes any loading dialog an earlier step left open before showing the offline
			// snackbar.
			host.dismissLoadingDialog();
			SnackbarHelper.getInstance(host).showNoInternetSnackbar(parent, new ShiftSnackbarRetryListener(this, definationsType, cltype));
		}
	}

	public final void fetchClinicianTypes() {
		if (NetworkUtils.isNetworkAvailable(host)) {
			host.showLoading();
			host.getMyApplication().getDashboardData().observe(host, new ClinicianTypeObserver(this));
		} else {
			host.dismissLoadingDialog();
			SnackbarHelper.getInstance(host).showNoInternetSnackbar(parent, new ShiftDefinitionSnackbarRefreshListener(this));
		}
	}

	public final void fetchShiftDefinitions() {
		if (NetworkUtils.isNetworkAvailable(host)) {
			// Unlike the other fetches, no loading dialog is shown here.
			host.getMyApplication().getAvailableShiftsConfig().observe(this, new ShiftConfigObserver(this));
		} else
			SnackbarHelper.getInstance(host).showNoInternetSnackbar(parent, new ShiftSnackbarDismissCallback(this));

	}

	public final void postShiftDefinition(int which, ShiftDefinitationPostModel shifts) {
		if (NetworkUtils.isNetworkAvailable(host)) {
			host.showLoading();
			// The index in which goes to the observer, or to the snackbar callback when offline,
			// so the result can be matched to its row.
			host.getViewModel().setShiftDefinition(shifts).observe(this, new ShiftDefinitionIndexedObserver(this, shifts, which));
		} else
			SnackbarHelper.getInstance(host).showNoInternetSnackbar(parent, new ShiftDefinitionSnackbarCallback(this, which, shifts));
	}

	/**
	 * Resets the list to one slot per shift of the current definition type, filling in entries
	 * from a successful response and sorting them.
	 */
	public final void handleShiftDefinitionResponse(ShiftDefinitionResponseModel responseModel) {

		if (responseModel.getCodeStatus() == 1) {
			if (shiftDefinitions != null)
				shiftDefinitions.clear();
			else
				shiftDefinitions = new ArrayList<>();
			shiftDefinitions.addAll(responseModel.getShiftDefinition());

			// Add an empty slot for every shift number the response did not contain
			int maximumShiftCount = 24 / ShiftLabels.getCachedHours(shiftPostModel.getDefinationsType());
			// If getCachedHours returns 8, maximumShiftCount is 24 / 8 = 3, so slots 1 to 3 are
			// checked; a zero would throw ArithmeticException.
			for (int i = 0; i < maximumShiftCount; i++) {
				ShiftDefinition shiftDefinition = new ShiftDefinition(i + 1);
				// contains uses ShiftDefinition.equals to match this number-only object against
				// the entries from the response.
				if (!shiftDefinitions.contains(shiftDefinition)) {
					shiftDefinitions.add(new ShiftDefinition(i + 1, ShiftLabels.getShiftLabel(i + 1, shiftPostModel.getDefinationsType())));
				}
			}
			// Natural ordering of ShiftDefinition, which mixes added slots in among the response
			// entries.
			Collections.sort(shiftDefinitions);

		} else {
			// On a failed status every slot is added empty, with only its label.
			if (shiftDefinitions != null)
				shiftDefinitions.clear();
			else
				shiftDefinitions = new ArrayList<>();
			int maximumShiftCount = 24 / ShiftLabels.getCachedHours(shiftPostModel.getDefinationsType());
			for (int i = 0; i < maximumShiftCount; i++)
				shiftDefinitions.add(new ShiftDefinition(i + 1, ShiftLabels.getShiftLabel(i + 1, shiftPostModel.getDefinationsType())));
		}
		// The list was changed in place, so one full notify refreshes the adapter that shares it.
		adapter.notifyDataSetChanged();
		parent.setVisibility(View.VISIBLE);
		host.dismissLoadingDialog();
		savedShiftResponse = null;
	}

	/**
	 * Holds no members; the cancel button relies on the instance being a ShiftDefinitionCallback.
	 */
	public interface ShiftHostCallback {
	}


	/**
	 * Selection listener given to the shift definition adapter; row listeners reach this sheet
	 * through it.
	 */
	public static final class ShiftDefinitionBSListener implements FA_ShiftDefinitionAdapter.ShiftSelectionListener {
		/**
		 * The sheet this listener reports back to.
		 */
		public final FAShiftDefinitionBS sheet;

		public ShiftDefinitionBSListener(FAShiftDefinitionBS sheet) {
			this.sheet = sheet;
		}
	}
}
