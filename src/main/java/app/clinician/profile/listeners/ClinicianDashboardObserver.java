/*
 * Turns a loaded clinician dashboard into the ordered list of rows that the profile screen's
 * adapter draws. The list is rebuilt from scratch each time: details, payment section, then
 * optional sections that appear only when they have data. After rebuilding, it stores profile
 * values in UserPrefs, refreshes the UI, and may scroll once to a section named by the launching
 * intent's action extra. A null result or any exception in the try block shows a snackbar whose
 * retry refreshes the dashboard. The loading indicators are always cleared at the end.
 */
package app.clinician.profile.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.local_model.Header;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.AvailabilityModel;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDashboard;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDocument;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDocumentsModel;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianTypesModel;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.FacilityModel;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ReviewsModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.Paymentdetail;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;

import app.ui.AppConfig;
import app.ui.ErrorLogger;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Observer for clinician dashboard data.
 */
public final class ClinicianDashboardObserver implements Observer {
    public final CL_ProfileActivity activity;

    public ClinicianDashboardObserver(CL_ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        CL_ProfileActivity act = activity;
        ClinicianDashboard clinicianDashboard = (ClinicianDashboard) obj;
        // data loaded from server
        if (clinicianDashboard != null) {
            // The details picture is rewritten through resolveImageUrl before it is shown or
            // saved. These three lines sit outside the try block, so an exception here is not
            // caught below.
            act.clinicianDashboard = clinicianDashboard; // save master data
            act.clinicianDetails = act.clinicianDashboard.getClinicianDetails();
            act.clinicianDetails.setPicture(AppConfig.getInstance().resolveImageUrl(act.clinicianDetails.getPicture()));

            // Clearing first stops rows from a previous load from piling up when the screen is
            // refreshed.
            act.items.clear();
            act.items.add(act.clinicianDetails);

            try {
                // A missing payment object is replaced with an empty Paymentdetail, so the payment
                // header and row are always present. That fixes details, header and payment at
                // positions 0, 1 and 2.
                if (act.clinicianDashboard.getClinicianDetails().getPaymentDetails() == null) {
                    act.clinicianDashboard.getClinicianDetails().setPaymentDetails(new Paymentdetail());
                }

                act.items.add(new Header("Payment Details"));
                act.items.add(act.clinicianDashboard.getClinicianDetails().getPaymentDetails());

                // add Availability working Hours
                if (act.clinicianDashboard.getAvailabilities().size() > 0) {
                    act.items.add(new Header("Working Hours"));
                    // Sorts the server list in place using Availability's natural ordering, before
                    // the list is wrapped for the adapter.
                    Collections.sort(act.clinicianDashboard.getAvailabilities());
                    act.items.add(new AvailabilityModel(act.clinicianDashboard.getAvailabilities()));
                }

                // add Reviews
                if (act.clinicianDetails.getReviews().size() > 0) {
                    act.items.add(new Header("Most Recent Reviews"));
                    act.items.add(new ReviewsModel(act.clinicianDetails.getReviews()));
                }

                // add Facilities
                if (act.clinicianDetails.getFacilities().size() > 0) {
                    act.items.add(new Header("Facilities Worked At"));
                    act.items.add(new FacilityModel(act.clinicianDetails.getFacilities()));
                }

                // add Clinician Types
                if (act.clinicianDetails.getClinicianTypes().size() > 0) {
                    act.items.add(new Header("Clinician Type"));
                    act.items.add(new ClinicianTypesModel(act.clinicianDetails.getClinicianTypes()));
                }

                // add documents list
                if (act.clinicianDashboard.getDocuments() != null && act.clinicianDashboard.getDocuments().size() > 0) {
                    act.items.add(new Header("Documents"));
                    ArrayList<ClinicianDocument> docs = act.clinicianDashboard.getDocuments();
                    // Adds one blank entry after the real documents, so three documents become
                    // four rows. This only happens when at least one document exists.
                    docs.add(new ClinicianDocument()); // trailing empty document entry
                    act.items.add(new ClinicianDocumentsModel(docs));
                }

                // The adapter is notified once, after every row is added, instead of once per
                // section.
                act.adapter.notifyDataSetChanged();
                act.mainRecyclerView.setNestedScrollingEnabled(true);

                // save profile values to preferences
                UserPrefs prefs = UserPrefs.getInstance(act);
                prefs.setPicture(act.clinicianDetails.getPicture());
                prefs.setUserEmail(act.clinicianDetails.getEmails().getEmail());
                prefs.setName(act.clinicianDetails.getName());
                prefs.setBlocked(act.clinicianDetails.isBlocked());
                // Availability is true only when the string is exactly "1". A null value would
                // throw inside equals and fall into the catch block.
                prefs.setClAvailable(act.clinicianDetails.getIsAvailable().equals("1"));
                prefs.setRating(act.clinicianDetails.getAvgRating());

                act.refreshUi();

                // The action extra is removed once handled, so later loads do not repeat this
                // scroll.
                Intent intent = act.getIntent();
                if (intent != null && intent.hasExtra("action")) {
                    String action = intent.getStringExtra("action");

                    if (action != null) {
                        switch (action) {
                            case "cl_doc_expire": // scroll to documents list
                                // Position 12 is the documents row only when every earlier section
                                // exists: 3 is the working hours header, 4 availabilities, 5 and 6
                                // reviews, 7 and 8 facilities, 9 and 10 types, 11 the documents
                                // header, and 12 the documents row.
                                act.mainRecyclerView.scrollToPosition(12);
                                act.layoutManager.scrollToPositionWithOffset(12, 0);
                                break;

                            case "clinician_feedback": // scroll to ratings
                                // Position 5 is the reviews header only when working hours were
                                // added at 3 and 4. With no availabilities, the reviews header
                                // sits at 3 instead.
                                act.mainRecyclerView.scrollToPosition(5);
                                act.layoutManager.scrollToPositionWithOffset(5, 0);
                                break;
                        }
                    }
                    // Runs whether or not the action was recognised, so an unknown action is also
                    // dropped.
                    intent.removeExtra("action");
                }

            } catch (Exception e) {
                // The list may be only partly rebuilt when an exception is thrown. It is still
                // pushed to the adapter so the rows added so far are shown.
                act.adapter.notifyDataSetChanged();
                // The retry calls refreshDashboard, and the exception is then reported through
                // ErrorLogger.
                SnackbarHelper.getInstance(act).showServerErrorSnackbar(act.mainRecyclerView, new ProfileRefreshSnackbarCallback(act));
                ErrorLogger.reportException(e);
            }

        } else {
            // show a retry snackbar
            SnackbarHelper.getInstance(act).showServerErrorSnackbar(act.mainRecyclerView, new ProfileRefreshSnackbarAction(act));
        }
        // Both indicators are cleared after success, failure and a null result alike. This covers
        // loads started from the dialog and loads started by pull-to-refresh.
        act.dismissLoadingDialog();
        act.swipeRefreshLayout.setRefreshing(false);
    }
}
