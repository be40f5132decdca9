/*
 * Watches the credential search field and restores the unfiltered list once the field becomes
 * empty. It works by resetting shared paging and filter state on the activity and then reloading.
 */
package app.facility.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.brasano.prnondemand.views.facility.CredentialActivity;

import app.shifts.AppUtils;

public class CredentialNameWatcher implements TextWatcher {
    public final CredentialActivity activity;

    public CredentialNameWatcher(CredentialActivity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An emptied search field reloads the full list from the first page
        if (String.valueOf(activity.name.getText()).length() == 0) {
            // The page is reset and the old list cleared before loading, so page 1 results are not
            // appended after stale entries.
            activity.currentPage = 1;
            activity.credentials.clear();
            activity.postModel.setName("");
            activity.loadCredentials(activity.currentPage, activity.postModel);
            // Closes the keyboard once the search has been cleared.
            AppUtils.hideViewKeyboard(activity, activity.name);
        }

    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
    }
}
