/*
 * Shows a list of base rates in a bottom sheet and sends one edited rate at a time to the server.
 * onCreateView builds the list from the rates given to the constructor and points the adapter's
 * edit listener back at this sheet, which routes an edit to submitBaseRate with the row position
 * and rate. submitBaseRate copies the new rate into the hourly rate, then posts it through the
 * host activity's repository; an observer tied to the activity's lifecycle receives the result.
 * When offline, a retry dialog either repeats the call or restores the old rate and redraws that
 * row.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.profile.BaseRateChildAdapter;
import com.brasano.prnondemand.models.post_models.BaseRatePostModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.BaseRate;

import app.ui.helpers.ViewUtils;
import app.shifts.AppUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralResponseCallbackTwo;
import app.ui.DialogActionCallback;
import app.ui.DividerItemDecoration;
import app.ui.NetworkUtils;
import app.ui.OrientedSpacingDecoration;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.BaseRateChildAdapterCallback;
import app.ui.bottomsheet.callbacks.BaseRateResultObserver;

import java.util.ArrayList;

public class SetBaseRateBottomSheet extends BottomSheetDialogFragment {
    @BindView(R.id.parent)
    public LinearLayout parent;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.special_note)
    public LinearLayout specialNote;
    /**
     * Set in onCreateView from getActivity(). submitBaseRate uses it for the network check, the
     * loading indicator, the repository and as lifecycle owner, so it must not be called before
     * the view exists.
     */
    public BaseDrawerActivity hostActivity;
    public Callback callback;
    public BaseRateChildAdapter adapter;
    public ArrayList<BaseRate> baseRates;
    public Unbinder unbinder;
    /**
     * Read only in onCreateView, so it has an effect only if set before the view is created.
     */
    public boolean showSpecialNote = false;

    public SetBaseRateBottomSheet(ArrayList<BaseRate> baseRates) {
        this.baseRates = baseRates;
    }

    /**
     * With this constructor baseRates stays null, and the sheet then closes without building the list.
     */
    public SetBaseRateBottomSheet() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.DialogStyleBottomSheet);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bs_layout_base_rate, container, false);
        // Fills the @BindView fields and wires onClick; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        hostActivity = (BaseDrawerActivity) getActivity();

        // Without an activity there is no context for the list, and without rates (as when the
        // system recreates the sheet) there is nothing to list, so setup stops and the unfilled
        // view is returned.
        if (hostActivity == null || baseRates == null) {
            dismiss();
            return view;
        }

        // The adapter receives the same list object that the constructor stored.
        adapter = new BaseRateChildAdapter(baseRates);

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp, 0, R.dimen._12sdp, 0, 0));
        recyclerView.addItemDecoration(new DividerItemDecoration(hostActivity, RecyclerView.VERTICAL, R.dimen._12sdp, R.dimen._12sdp, true));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // The listener holds this sheet, which is how a row edit reaches submitBaseRate.
        adapter.rateEditListener = new BaseRateChildAdapterCallback(this);

        specialNote.setVisibility(showSpecialNote ? View.VISIBLE : View.GONE);

        return view;
    }

    public final void submitBaseRate(int position, BaseRate baseRate) {
        // The hourly rate is overwritten before the network check, so the row already shows the
        // new value; only the offline cancel path below undoes it.
        baseRate.setHourlyBaseRate(baseRate.getNewBaseRate());
        if (NetworkUtils.isNetworkAvailable(hostActivity)) {
            ArrayList<BaseRate> rates = new ArrayList<>();
            rates.add(baseRate);
            // The body holds a single rate, so an edit at position 2 posts only that row's rate,
            // not the whole list.
            BaseRatePostModel baseRatePostModel = new BaseRatePostModel(rates);
            hostActivity.showLoading();
            ApiRepository repository = hostActivity.getViewModel().repository;
            // A new observable is made on each call, and it is observed with the host activity as
            // owner, so delivery follows that activity's lifecycle.
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            repository.apiService.postHourlyBaseRate(baseRatePostModel).enqueue(new GeneralResponseCallbackTwo(repository, liveData));
            liveData.observe(
                    hostActivity,
                    new BaseRateResultObserver(this, baseRate, position)
            );
        } else {
            AppUtils.showRetryDialog(
                    hostActivity,
                    getString(R.string.some_thing_went_wrong_tap_to_retry),
                    new DialogActionCallback() {
                        @Override
                        public void onConfirm() {
                            // Retry reruns the whole method, including the network check, so the
                            // dialog can appear again while the device is still offline.
                            submitBaseRate(position, baseRate);
                        }

                        @Override
                        public void onCancel() {
                            // Cancel puts back the value kept as the old rate and redraws only the
                            // affected row.
                            baseRate.setHourlyBaseRate(baseRate.getOldBaseRate());
                            adapter.notifyItemChanged(position);
                        }
                    }
            );
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the view fields and the click listeners.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * The binding class attaches this handler to the parent and to the list; a tap on either hides
     * the soft keyboard.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.parent:
            case R.id.recycler_view:
                AppUtils.hideViewKeyboard(hostActivity, view);
                break;
        }
    }

    public interface Callback {
        void onResult(Boolean result);
    }
}
