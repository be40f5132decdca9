/*
 * Turns the facility profile response into the rows of the profile list and saves key user fields
 * in preferences. A response counts as usable only when it is non-null and its code status is 1.
 * The row list is rebuilt from scratch in a fixed order: details, payment, shift settings,
 * availability, admin text schedule and, if present, preferences, each section after a header. The
 * saved values are the email, picture, user id and name, after which the screen's UI is refreshed.
 * Any other outcome shows a retry snackbar. The loading dialog is dismissed in both cases.
 */
package app.facility.listeners;

import androidx.lifecycle.Observer;

import app.ui.AppConfig;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.local_model.Header;
import com.brasano.prnondemand.models.response_models.facilityProfile.AdminTextSchedule;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityProfileDetail;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityProfileResponseModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.JobSettings;
import com.brasano.prnondemand.models.response_models.facilityProfile.Paymentdetail;
import com.brasano.prnondemand.models.response_models.facilityProfile.Preferences;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;

import java.util.ArrayList;

public final class ProfileResponseObserver implements Observer {
    public final FA_ProfileActivity activity;

    public ProfileResponseObserver(FA_ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        FA_ProfileActivity profileActivity = this.activity;
        FacilityProfileResponseModel response = (FacilityProfileResponseModel)o;
        // Stopped first, so the spinner ends even when the response is rejected.
        profileActivity.swipeRefreshLayout.setRefreshing(false);
        if (response != null && response.getCodeStatus() == 1) {
            // The whole response is kept on the activity so other handlers can read and change it,
            // as the radius observer does.
            profileActivity.profileResponse = response;
            profileActivity.isLoading = false;
            // Rebuild the sections shown in the profile list
            profileActivity.items.clear();
            profileActivity.profileDetail = response.getFacilityDetails();
            // The picture is resolved to a full URL before the details are added as a row and
            // before it is saved to preferences, so both use the resolved value.
            profileActivity.profileDetail.setPicture(AppConfig.getInstance().resolveImageUrl(profileActivity.profileDetail.getPicture()));
            profileActivity.items.add(response.getFacilityDetails());
            profileActivity.items.add(new Header(profileActivity.getString(R.string.payment_details)));
            Paymentdetail payment = response.getFacilityDetails().getPaymentdetail();
            ArrayList<String> paymentOptions = new ArrayList<>();
            // The prompt text takes index 0 ahead of the two real payment options.
            paymentOptions.add(profileActivity.getString(R.string.select_payment_options));
            paymentOptions.add(profileActivity.getString(R.string.credit_card));
            paymentOptions.add(profileActivity.getString(R.string.bank_account));
            // A missing payment section is replaced by an empty one so the payment row still
            // appears and can carry the options.
            if (payment == null) {
                payment = new Paymentdetail();
            }

            payment.setPaymentOptions(paymentOptions);
            profileActivity.items.add(payment);
            FacilityProfileDetail profile = response.getFacilityDetails();
            profileActivity.items.add(new Header(profileActivity.getString(R.string.shift_settings)));
            // The radius is wrapped in a new settings object taken from the facility details.
            profileActivity.items.add(new JobSettings(profile.getRadius()));
            profileActivity.items.add(new Header(profileActivity.getString(R.string.facility_availability)));
            // The response object itself serves as the availability row.
            profileActivity.items.add(response);
            profileActivity.items.add(new Header(profileActivity.getString(R.string.admin_text_schedule)));
            profileActivity.items.add(new AdminTextSchedule(profile.getAvailability()));
            // The preferences header and row are added only when preferences exist, so the list
            // ends at the admin text schedule otherwise.
            if (response.getPreferences() != null) {
                profileActivity.items.add(new Header(profileActivity.getString(R.string.prefrences)));
                profileActivity.items.add(new Preferences(response.getPreferences()));
            }

            // The whole list is rebound because every row was replaced.
            profileActivity.adapter.notifyDataSetChanged();
            UserPrefs.getInstance(profileActivity).setUserEmail(response.getFacilityDetails().getEmails().getEmail());
            UserPrefs.getInstance(profileActivity).setPicture(response.getFacilityDetails().getPicture());
            UserPrefs prefs = UserPrefs.getInstance(profileActivity);
            int userId = response.getFacilityDetails().getId();
            // The user id is written with the preferences editor directly under "user_id" and
            // applied.
            com.securepreferences.SecurePreferences.Editor editor = prefs.editor;
            editor.putInt("user_id", userId);
            editor.apply();
            UserPrefs.getInstance(profileActivity).setName(response.getFacilityDetails().getFacilityName());
            // Called after all preferences are saved, so the refreshed UI sees the new email,
            // picture, id and name.
            profileActivity.refreshUi();
        } else {
            // Reached for a null response or a code status other than 1. The retry action is given
            // the same activity.
            SnackbarHelper.getInstance(profileActivity).showServerErrorSnackbar(profileActivity.mainRecyclerView, new ProfileRetryAction(profileActivity));
        }

        profileActivity.dismissLoadingDialog();
    }
}
