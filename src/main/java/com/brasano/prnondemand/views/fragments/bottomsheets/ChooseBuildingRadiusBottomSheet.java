/*
 * Shows a bottom sheet with a wheel of radius values from 100 to 1000 in steps of 50, and posts
 * the chosen value to the server. onCreateView fills the option list and the picker, and
 * preselects any radius passed in the arguments. A tap on send reads the picker index, maps it
 * back to its string and hands it to submitRadius. submitRadius either starts the request and
 * observes its result with this sheet as lifecycle owner, or shows a retryable error through
 * showError.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasano.prnondemand.R;

import app.ui.helpers.ViewUtils;
import app.ui.NetworkUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralResponseCallbackSix;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.ChooseBuildingRadiusObserver;
import app.ui.bottomsheet.callbacks.BuildingRadiusClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseBuildingRadiusBottomSheet extends BottomSheetDialogFragment {

  @BindView(R.id.parent)
  public ConstraintLayout parent;
  @BindView(R.id.number_picker)
  public NumberPicker numberPicker;
  public MutableLiveData<String> selectedRadius;
  @BindView(R.id.error_message)
  public AppCompatTextView error;
  @BindView(R.id.send)
  public Button send;

  public BaseDrawerActivity host;
  public Unbinder unbinder;
  /**
   * Picker index i maps to radiusOptions.get(i). The list stays null when no host activity was
   * found, which the send handler checks.
   */
  public List<String> radiusOptions;


  @OnClick(R.id.send)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.send:
        // Both are null if onCreateView returned early or the views were unbound, and the tap is
        // then ignored. Example: picker value 2 gives "200".
        if (radiusOptions != null && numberPicker != null) {
          submitRadius(radiusOptions.get(numberPicker.getValue()));
        }
        break;
      default:
        break;
    }
  }

  public final void submitRadius(String radius) {
    // Any earlier error is hidden before each attempt, so only the latest outcome shows.
    error.setVisibility(View.GONE);
    if (NetworkUtils.isNetworkAvailable(host)) {
      host.showLoading();
      ApiRepository repository = host.getViewModel().repository;
      MutableLiveData radiusLiveData = ViewUtils.createObservable(repository);
      repository.apiService.postRadius(radius).enqueue(new GeneralResponseCallbackSix(repository, radiusLiveData));
      // The observer is tied to this fragment, so it stops receiving once the sheet is destroyed.
      // It also gets the radius that was sent.
      radiusLiveData.observe(this, new ChooseBuildingRadiusObserver(this, radius));
    } else {
      showError(true, radius);
    }
  }

  public final void showError(boolean noInternet, String data) {
    if (noInternet) {
      error.setText(host.getString(R.string.no_internet_tap_to_retry));
      error.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_signal_wifi_off_black_24dp), null, null, null);
    } else {
      error.setText(host.getString(R.string.some_thing_went_wrong_tap_to_retry));
      error.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_sentiment_dissatisfied_black_24dp), null, null, null);
    }
    error.setVisibility(View.VISIBLE);
    // The listener carries the radius that failed, so a tap on the message can act on the same
    // value.
    error.setOnClickListener(new BuildingRadiusClickListener(this, data));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // setStyle must run before the dialog is created, so it comes ahead of super.onCreate.
    setStyle(STYLE_NORMAL, R.style.DialogStyleBottomSheet);
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.bs_layout_building_radius, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Throws ClassCastException if the activity is not a BaseDrawerActivity. A null activity means
    // the sheet is detached, so it closes itself.
    host = (BaseDrawerActivity) getActivity();
    if (host == null) {
      dismiss();
      return view;
    }
    radiusOptions = new ArrayList<>();
    // (1000 - 100) / 50 + 1 gives 19 options at indices 0 to 18, which match the picker range set
    // below.
    for (int i = 100; i <= 1000; i += 50) {
      radiusOptions.add(String.valueOf(i));
    }
    numberPicker.setMinValue(0);
    numberPicker.setMaxValue(radiusOptions.size() - 1);
    numberPicker.setDisplayedValues(radiusOptions.toArray(new String[]{}));
    // Scrolling past 1000 wraps back to 100.
    numberPicker.setWrapSelectorWheel(true);
    Bundle bundle = getArguments();
    // The stored radius string is matched exactly; for example, "250" selects index 3.
    if (bundle != null && bundle.getString("radius") != null)
      numberPicker.setValue(radiusOptions.indexOf(bundle.getString("radius")));
    return view;
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    // marks the destroy-view callback as handled
    super.onDestroyView();
  }


}
