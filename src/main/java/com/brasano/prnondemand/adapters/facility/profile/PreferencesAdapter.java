/*
 * Shows facility preferences as checkbox rows and sends a changed preference to the server.
 * onCreateViewHolder inflates a row and records the hosting activity and the row view.
 * onBindViewHolder fills a row from the Preference at the holder's position and attaches a
 * listener built from this adapter, that preference and the holder. updatePreference posts a map
 * of preference values through the activity's repository and observes the reply with
 * PreferenceCheckObserver. When offline, it flips the box back and shows a no-internet snackbar
 * whose callback receives the same arguments. The suppressCheckChange flag carries that offline
 * revert into the next updatePreference call.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.facilityProfile.Preference;

import app.ui.profilelisteners.PreferenceCheckObserver;
import app.ui.profilelisteners.PreferenceCheckedListener;
import app.ui.profilelisteners.PreferenceSnackbarCallback;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UserCheckListener;
import app.ui.UserPrefs;
import app.ui.callbacks.BaseDrawerActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class PreferencesAdapter extends RecyclerView.Adapter {
    public ArrayList<Preference> preferences;
    public BaseDrawerActivity activity;
    /**
     * Set when an offline attempt flipped the checkbox back. The next updatePreference call flips
     * it once more before clearing the flag, so the box shows the user's choice again before the
     * request is sent.
     */
    public boolean suppressCheckChange = false;
    /**
     * Holds the most recently inflated row. It is used as the anchor view for the no-internet
     * snackbar and stays null until a row has been created.
     */
    public View rootView;

    public static class PreferenceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radioButton)
        public AppCompatCheckBox radioButton;
        @BindView(R.id.title)
        public TextView title;

        public PreferenceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public PreferencesAdapter(ArrayList<Preference> preferences){
        this.preferences = preferences;
    }

    @Override
    public int getItemCount() {
        return preferences.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PreferenceViewHolder preferenceViewHolder = (PreferenceViewHolder) holder;
        final Preference currentPreference=(Preference) preferences.get(preferenceViewHolder.getAdapterPosition());
        preferenceViewHolder.radioButton.setChecked(currentPreference.isStatus());
        preferenceViewHolder.title.setText(currentPreference.getTitle());

        // A single UserCheckListener serves as both the check-change and the touch listener of the
        // box. It is rebuilt on every bind, so a recycled holder refers to the preference it now
        // shows.
        UserCheckListener checkListener = new UserCheckListener(
                new PreferenceCheckedListener(this, currentPreference, preferenceViewHolder)
        );
        preferenceViewHolder.radioButton.setOnCheckedChangeListener(checkListener);
        preferenceViewHolder.radioButton.setOnTouchListener(checkListener);
        if (UserPrefs.getInstance(activity).getUserType() == 3) {
            preferenceViewHolder.radioButton.setEnabled(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context must be a BaseDrawerActivity, or this cast throws
        // ClassCastException. Binding reads the user type through this field, so rows are always
        // created before they are bound.
        activity = (BaseDrawerActivity)parent.getContext();
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fa_profile_prefrence, parent, false);
        PreferenceViewHolder preferenceViewHolder = new PreferenceViewHolder(rootView);
        return preferenceViewHolder;
    }

    /**
     * Example: an offline tap checks the box, so this method unchecks it and sets the flag. A
     * later call first checks it again, clears the flag and then posts the map. If activity is
     * null, only the revert and the flag reset happen.
     */
    public final void updatePreference (final BaseDrawerActivity activity, final AppCompatCheckBox radioButton, HashMap<String,Boolean> preferences) {
        // Restore the check state reverted by a previous offline attempt
        if (suppressCheckChange) {
            radioButton.setChecked(!radioButton.isChecked());
        }
        suppressCheckChange = false;
        if (activity != null) {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                activity.showLoading();
                ApiRepository repository = activity.getViewModel().repository;
                MutableLiveData liveData = new MutableLiveData();
                repository.apiService.postPreferences(preferences).enqueue(new GeneralResponseCallbackOne(repository, liveData));
                // Each call gets a new LiveData and its own observer. Because the activity is the
                // lifecycle owner, the observer is removed once the activity is destroyed.
                liveData.observe(activity, new PreferenceCheckObserver(this, activity, radioButton, preferences));
            } else {
                suppressCheckChange = true;
                radioButton.setChecked(!radioButton.isChecked());
                SnackbarHelper.getInstance(activity).showNoInternetSnackbar(rootView, new PreferenceSnackbarCallback(this, activity, radioButton, preferences));
            }
        }
    }

}
