/*
 * Shows one clinician's details passed in the launching intent: name, a date line worded by job
 * status, picture, phone, type and a list of documents. Taps on call and sms hand the phone number
 * to IntentLauncher. A tap on the picture opens it full screen with a shared-element transition.
 * The email button's listener leads to emailDocuments, which uses the repository, LiveData and
 * observer pattern, with a snackbar retry when offline.
 */
package com.brasano.prnondemand.views.facility;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.lifecycle.MutableLiveData;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.CredentialDocumentAdapter;
import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.SendDocumentEmail;
import com.brasano.prnondemand.models.response_models.FACredntials.CredentialsData;
import com.brasano.prnondemand.utils.MaskedEditText;
import com.brasano.prnondemand.views.ImageViewActivity;

import app.shifts.AppUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.ui.callbacks.BaseDrawerActivity;
import app.facility.listeners.CredentialDocumentListener;
import app.facility.listeners.CredentialEmailClickListener;
import app.facility.listeners.CredentialEmailResponseObserver;
import app.facility.listeners.CredentialEmailRetryAction;
import app.ui.IntentLauncher;
import app.ui.DividerItemDecoration;
import app.ui.NetworkUtils;
import app.ui.OrientedSpacingDecoration;
import app.ui.SnackbarHelper;
import app.ui.helpers.ViewUtils;

public class CredentialDetailsActivity extends BaseDrawerActivity {


    @BindView(R.id.sms)
    public ImageView sms;
    @BindView(R.id.call)
    public ImageView call;
    @BindView(R.id.cl_image)
    public ImageView clImage;
    @BindView(R.id.cl_type_name)
    public TextView clTypeName;
    @BindView(R.id.clinician_phone_number)
    public MaskedEditText clinicianPhoneNumber;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.parent)
    public NestedScrollView parent;

    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.last_worked_date)
    public TextView lastWorkedDate;

    @BindView(R.id.status_bg)
    public ImageView statusBg;
    @BindView(R.id.document_group)
    public Group documentGroup;
    @BindView(R.id.email_all_docs)
    public Button emailAllDocuments;

    /**
     * Read from the "data" extra in onCreate. onClick reads it for the phone number and picture.
     */
    public CredentialsData credentials;

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean hasNavigationDrawer() {
        return false;
    }

    @Override
    public String getAppName() {
        return "Detail";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credential_detail);
        ButterKnife.bind(this, getWindow().getDecorView());
        // SRC_IN repaints the status background's non-transparent pixels in the primary colour.
        statusBg.setColorFilter(getResources().getColor(R.color.colorPrimaryLessDark), PorterDuff.Mode.SRC_IN);
        Intent intent = getIntent();
        // Without a "data" extra, none of the fields are filled and the document group keeps its
        // layout visibility.
        if (intent.hasExtra("data")) {
            credentials = intent.getParcelableExtra("data");
            if (credentials != null) {

                name.setText(credentials.getName());

                // Status 1 selects confirmed_at, 4 selects working_at, and any other value selects
                // completed_at. Each one converts the last work date from yyyy-MM-dd HH:mm:ss to
                // MM/dd/yyyy; for example, status 2 falls through to completed_at.
                if (credentials.getJobStatus() == 1) {
                    lastWorkedDate.setText(getString(R.string.confirmed_at,
                            AppUtils.convertUtcDateFormat(this, credentials.getLastWorkDate(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy")));
                } else if (credentials.getJobStatus() == 4) {
                    lastWorkedDate.setText(getString(R.string.working_at,
                            AppUtils.convertUtcDateFormat(this, credentials.getLastWorkDate(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy")));
                } else {
                    lastWorkedDate.setText(getString(R.string.completed_at,
                            AppUtils.convertUtcDateFormat(this, credentials.getLastWorkDate(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy")));
                }

                AppUtils.getRequestManager(CredentialDetailsActivity.this)
                        .load(credentials.getPicture())
                        .into(clImage);
                clinicianPhoneNumber.setText(credentials.getPhone());
                clTypeName.setText(credentials.getTypeName());
                // The phone field is a MaskedEditText made read-only here, so it shows the masked
                // number but cannot be edited.
                AppUtils.makeMaskedEditTextReadOnly(clinicianPhoneNumber);
                AppUtils.setWhiteBackgroundTint(clinicianPhoneNumber);

                // A null list and an empty list both count as no documents, and the group then
                // becomes INVISIBLE, keeping its space. A null parcel gives GONE instead.
                if (credentials.getDocuments() != null && credentials.getDocuments().size() > 0) {
                    CredentialDocumentAdapter adapter = new CredentialDocumentAdapter(this, credentials.getDocuments());
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    // Two decorations are stacked: side spacing and a divider with the same side
                    // insets.
                    recyclerView.addItemDecoration(new OrientedSpacingDecoration(R.dimen._12sdp, 0, R.dimen._12sdp, 0, 0));
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL, R.dimen._12sdp, R.dimen._12sdp, false));
                    recyclerView.setAdapter(adapter);
                    adapter.listener = new CredentialDocumentListener(this);
                    documentGroup.setVisibility(View.VISIBLE);
                } else {
                    documentGroup.setVisibility(View.INVISIBLE);
                }
            } else {
                documentGroup.setVisibility(View.GONE);
            }
        }

        // Attached whatever the intent held.
        emailAllDocuments.setOnClickListener(new CredentialEmailClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Finishing after the transition lets the shared picture animate back to the calling
        // screen.
        finishAfterTransition();
    }

    @OnClick({R.id.call, R.id.sms, R.id.cl_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.call:
                IntentLauncher.dialPhone(this, credentials.getPhone());
                break;
            case R.id.sms:
                IntentLauncher.sendSms(this, credentials.getPhone());
                break;
            case R.id.cl_image:
                Intent intent1 = new Intent(this,
                        ImageViewActivity.class);
                intent1.putExtra("path", credentials.getPicture());
                // clImage is passed as the shared element under the image_transition name, so the
                // receiving screen must use the same transition name.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this,
                        clImage, getString(R.string.image_transition));
                startActivity(intent1, options.toBundle());
                break;
        }
    }

    /**
     * Shows loading, enqueues the email request and observes its result with an observer that
     * keeps sendDocumentEmail. Offline, the snackbar's retry action holds the same request.
     */
    public final void emailDocuments(SendDocumentEmail sendDocumentEmail) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            repository.apiService.sendCredentialsEmail(sendDocumentEmail).enqueue(new GeneralResponseCallbackOne(repository, liveData));
            liveData.observe(this,
                    new CredentialEmailResponseObserver(this, sendDocumentEmail));
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(parent,
                    new CredentialEmailRetryAction(this, sendDocumentEmail));
        }
    }
}
