/*
 * Reads the facility profile form's five text fields, validates them, and, when all pass and a
 * network is available, posts an UpdateProfilePostModel and observes the reply with
 * UpdateProfileResponseObserver. Validation stops at the first failing field: it shows that
 * field's error, moves focus to it and clears the other four errors. The model variable doubles as
 * the pass flag, because each failing branch sets it to null. Every view is looked up by id under
 * the sheet's root view, so the sheet's view must exist while this runs.
 */
package app.ui.bottomsheet.callbacks;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import app.network.callbacks.ApiRepository;
import app.network.callbacks.ApiViewModel;
import app.network.callbacks.LiveDataCallback;
import app.shifts.AppUtils;
import app.ui.NetworkUtils;
import app.ui.UiUtils;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.helpers.ViewUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.UpdateProfilePostModel;


/**
 * Submit handler for the FacilityProfileEditSheet profile form. Fields are validated in a fixed order:
 * name, address, city, state, zip. Only a fully valid form is sent, and only when the network is
 * available.
 */
public final class ProfileFormSubmitClickListener implements View.OnClickListener {
    /**
     * The sheet whose views and baseActivity are read on every click.
     */
    public final FacilityProfileEditSheet fragment;

    public ProfileFormSubmitClickListener(FacilityProfileEditSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Created up front and filled only in the all-valid branch; every failing branch sets it
        // to null instead.
        UpdateProfilePostModel model = new UpdateProfilePostModel();
        // The keyboard is hidden on every click before any check, whether or not the form passes.
        AppUtils.hideFragmentKeyboard(fragment);
        View contentView = fragment.getView();
        // Each text is taken as typed with no trimming, so whether blank or whitespace-only input
        // counts as empty is decided by UiUtils.isNotEmpty alone.
        String name = ((AppCompatAutoCompleteTextView) (contentView == null ? null : contentView.findViewById(R.id.nameET))).getText().toString();
        contentView = fragment.getView();
        String address = ((AppCompatAutoCompleteTextView) (contentView == null ? null : contentView.findViewById(R.id.addressET))).getText().toString();
        contentView = fragment.getView();
        String city = ((AppCompatAutoCompleteTextView) (contentView == null ? null : contentView.findViewById(R.id.cityET))).getText().toString();
        contentView = fragment.getView();
        String state = ((AppCompatAutoCompleteTextView) (contentView == null ? null : contentView.findViewById(R.id.stateET))).getText().toString();
        contentView = fragment.getView();
        String zipCode = ((AppCompatAutoCompleteTextView) (contentView == null ? null : contentView.findViewById(R.id.zipCodeET))).getText().toString();
        // The first empty field wins. With both name and city empty, only the name error shows and
        // the city error is cleared, so city is reported on the next click.
        if (!UiUtils.isNotEmpty(name)) {
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.nameLayout))).setError(fragment.getString(R.string.please_enter_your_name));
            // Focus goes to the failing field.
            contentView = fragment.getView();
            ((AppCompatAutoCompleteTextView) (contentView == null ? null : contentView.findViewById(R.id.nameET))).requestFocus();
            // The other four errors are cleared so an error from an earlier click does not stay
            // next to a field that now passes or was not checked.
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.addressLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.cityLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.stateLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.zipCodeLayout))).setError(null);
            // Marks the form invalid, so the send block below is skipped.
            model = null;
        } else if (!UiUtils.isNotEmpty(address)) {
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.addressLayout))).setError(fragment.getString(R.string.please_enter_your_address));
            contentView = fragment.getView();
            ((AppCompatAutoCompleteTextView) (contentView == null ? null : contentView.findViewById(R.id.addressET))).requestFocus();
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.nameLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.cityLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.stateLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.zipCodeLayout))).setError(null);
            // Marks the form invalid.
            model = null;
        } else if (!UiUtils.isNotEmpty(city)) {
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.cityLayout))).setError(fragment.getString(R.string.please_enter_your_city));
            contentView = fragment.getView();
            ((AppCompatAutoCompleteTextView) (contentView == null ? null : contentView.findViewById(R.id.cityET))).requestFocus();
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.nameLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.addressLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.stateLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.zipCodeLayout))).setError(null);
            // Marks the form invalid.
            model = null;
        } else if (!UiUtils.isNotEmpty(state)) {
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.stateLayout))).setError(fragment.getString(R.string.please_choose_your_state));
            contentView = fragment.getView();
            ((AppCompatAutoCompleteTextView) (contentView == null ? null : contentView.findViewById(R.id.stateET))).requestFocus();
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.cityLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.nameLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.addressLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.zipCodeLayout))).setError(null);
            // Marks the form invalid.
            model = null;
        } else if (!UiUtils.isNotEmpty(zipCode)) {
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.zipCodeLayout))).setError(fragment.getString(R.string.please_enter_your_zip_code));
            contentView = fragment.getView();
            ((AppCompatAutoCompleteTextView) (contentView == null ? null : contentView.findViewById(R.id.zipCodeET))).requestFocus();
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.cityLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.nameLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.addressLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.stateLayout))).setError(null);
            // Marks the form invalid.
            model = null;
        } else if (zipCode.length() >= 5) {
            // All five errors are cleared before the model is filled, so no stale error remains
            // after a passing submit.
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.nameLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.addressLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.stateLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.cityLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.zipCodeLayout))).setError(null);
            // The name field goes to setFacilityName, and the other four map to setters of the
            // same name.
            model.setAddress(address);
            model.setCity(city);
            model.setFacilityName(name);
            model.setState(state);
            model.setZipCode(zipCode);
        } else {
            // Reached only with a non-empty zip of 1 to 4 characters, for example "1234".
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.zipCodeLayout))).setError(fragment.getString(R.string.please_enter_complete_zip_code));
            contentView = fragment.getView();
            ((AppCompatAutoCompleteTextView) (contentView == null ? null : contentView.findViewById(R.id.zipCodeET))).requestFocus();
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.cityLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.nameLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.addressLayout))).setError(null);
            contentView = fragment.getView();
            ((TextInputLayout) (contentView == null ? null : contentView.findViewById(R.id.stateLayout))).setError(null);
            // Marks the form invalid.
            model = null;
        }

        // model stays non-null only when every field passed validation
        if (model != null) {
            // Connectivity is checked with baseActivity rather than the sheet's context. When
            // offline, the valid model is dropped and the user has to submit again.
            if (NetworkUtils.isNetworkAvailable(fragment.baseActivity)) {
                BaseDrawerActivity activity = fragment.baseActivity;
                if (activity != null) {
                    // The loading indicator is shown only when baseActivity is set.
                    activity.showLoading();
                }

                contentView = fragment.getView();
                AppCompatTextView errorMessage = (AppCompatTextView) (contentView == null ? null : contentView.findViewById(R.id.errorMessage));
                Drawable noIcon = null;
                // Null in all four drawable slots removes the wifi-off icon that an earlier
                // offline submit left, and the next line resets the text to the mandatory-fields
                // message.
                errorMessage.setCompoundDrawablesWithIntrinsicBounds(noIcon, noIcon, noIcon, noIcon);
                contentView = fragment.getView();
                ((AppCompatTextView) (contentView == null ? null : contentView.findViewById(R.id.errorMessage))).setText(fragment.getString(R.string.all_fields_are_mandatory));
                // baseActivity is read again, and the view model is fetched only when it is
                // non-null.
                activity = fragment.baseActivity;
                ApiViewModel viewModel = null;
                if (activity != null) {
                    viewModel = activity.getViewModel();
                }

                // Without a view model no request is sent, even though the loading indicator may
                // already be showing.
                if (viewModel != null) {
                    ApiRepository repository = viewModel.repository;
                    // The request is built here instead of through a view-model method. A LiveData
                    // is made from the repository, the update call is enqueued with a
                    // LiveDataCallback that holds both the repository and that LiveData, and then
                    // the LiveData is observed.
                    MutableLiveData liveData = ViewUtils.createObservable(repository);
                    repository.apiService.updateFacilityProfile(model).enqueue(new LiveDataCallback(repository, liveData));
                    // Observing after enqueue still gets the reply, because LiveData gives a newly
                    // active observer its latest value. The view lifecycle owner stops delivery
                    // once the sheet's view is destroyed, and the observer receives the sent model
                    // along with the sheet.
                    liveData.observe(fragment.getViewLifecycleOwner(), new UpdateProfileResponseObserver(fragment, model));
                }
            } else {
                // Offline: the wifi-off icon goes in the left slot and the text becomes the
                // no-internet message. The model is not kept for a later retry.
                contentView = fragment.getView();
                ((AppCompatTextView) (contentView == null ? null : contentView.findViewById(R.id.errorMessage))).setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.ic_signal_wifi_off_black_24dp, (Resources.Theme) null), (Drawable) null, (Drawable) null, (Drawable) null);
                contentView = fragment.getView();
                ((AppCompatTextView) (contentView != null ? contentView.findViewById(R.id.errorMessage) : null)).setText(fragment.getString(R.string.no_internet));
            }
        }

    }
}
