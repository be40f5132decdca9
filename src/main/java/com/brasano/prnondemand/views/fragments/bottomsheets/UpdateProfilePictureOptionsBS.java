package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.p.q;

import com.brasano.prnondemand.R;

import app.ui.NetworkUtils;
import app.core.common.network.ProfilePictureRemoveCallback;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.ProfilePictureOptionClickListener;
import app.ui.bottomsheet.callbacks.ProfilePictureUpdateObserver;
import app.ui.bottomsheet.callbacks.ProfilePictureActionClickListener;
import app.ui.bottomsheet.callbacks.ProfilePicturePrimaryClickListener;
import app.ui.bottomsheet.callbacks.ProfilePictureSecondaryClickListener;
import app.ui.bottomsheet.callbacks.ProfilePictureResponseObserver;
import app.ui.bottomsheet.callbacks.RemoveProfilePictureClickListener;
import app.core.common.network.ProfilePictureUploadCallback;
import app.network.callbacks.ApiRepository;
import app.ui.helpers.ViewUtils;

import java.io.File;

import l.d0;
import l.j0;

/**
 * Bottom sheet with camera, gallery and remove options for the profile picture. The remove option
 * shows only when the "data" argument is true. Upload and delete both report offline state, and
 * later errors, through errorMessage.
 */
public class UpdateProfilePictureOptionsBS extends e.f.a.c.h.e_2 {

    public static final int STYLE_NORMAL = 0;

    @BindView(R.id.from_camera)       public TextView fromCamera;
    @BindView(R.id.remove_picture)    public TextView removePicture;
    @BindView(R.id.from_gallery)      public TextView fromGallery;
    @BindView(R.id.parent)   public LinearLayout parent;
    @BindView(R.id.title)             public TextView titleTV;
    @BindView(R.id.remove_picture_divider)    public View removePictureDivider;
    @BindView(R.id.error_message)             public TextView errorMessage;

    public BaseDrawerActivity host;
    public boolean hasPicture = false;
    public OptionsListener optionsListener;


    public interface OptionsListener {
        void onCameraClicked();
        void onGalleryClicked();
        void onRemoveClicked();
    }

    public interface UploadCallback {
        void onComplete();
    }

    /**
     * hasImage is stored under "data", which W reads back. It is unboxed into putBoolean, so
     * passing null throws NullPointerException.
     */
    public static UpdateProfilePictureOptionsBS newInstance(Boolean hasImage) {

        Bundle args = new Bundle();

        args.putBoolean("data", hasImage);

        UpdateProfilePictureOptionsBS fragment = new UpdateProfilePictureOptionsBS();
        fragment.z0(args);
        return fragment;
    }


    /**
     * Deletes the current picture when the network is available. Otherwise it shows the
     * no-internet message instead.
     */
    public final void deletePicture() {
        if (NetworkUtils.isNetworkAvailable(host)) {
            host.showLoading();
            // Clears any earlier error before a new attempt, so a stale message never sits beside
            // the loading state.
            errorMessage.setVisibility(View.GONE);
            ApiRepository repository = host.getViewModel().repository;
            q observer = ViewUtils.createObservable(repository);
            repository.apiService.deleteProfilePicture().I(new ProfilePictureRemoveCallback(repository, observer));
            observer.e(host, new ProfilePictureResponseObserver(this));
        } else {
            showError(C().getDrawable(R.drawable.ic_signal_wifi_off_black_24dp), R.string.no_internet_tap_to_retry);
        }
        // Set in both branches, so the error message stays tappable whether or not this attempt
        // was sent.
        errorMessage.setOnClickListener(new ProfilePictureActionClickListener(this));
    }

    /*
    This method shows the error message. It requires a drawable and a resource id for the text to be displayed.
     */
    public final void showError(Drawable drawable, int stringResId) {
        errorMessage.setVisibility(View.VISIBLE);
        errorMessage.setText(C().getString(stringResId));
        // The drawable goes on the left side only. A null drawable clears that side.
        errorMessage.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void T(Bundle savedInstanceState) {
        M0(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
        super.T(savedInstanceState);
    }

    /**
     * Sends pictureFile as a multipart upload. The same file and callback are handed to the error
     * message's click listener, so a tap there works with the identical input.
     */
    public void uploadPicture(File pictureFile, UploadCallback callback) {
        if (NetworkUtils.isNetworkAvailable(host)) {
            errorMessage.setVisibility(View.GONE);
            host.showLoading();
            ApiRepository repository = host.getViewModel().repository;
            j0 requestBody = j0.c(l.c0.c("multipart/form-data"), pictureFile);
            // The form field is named "picture" and carries the file's own name.
            d0.c_2 img = d0.c_2.a_2.b("picture", pictureFile.getName(), requestBody);
            q observer = new q<>();
            repository.apiService.uploadProfilePicture(img).I(new ProfilePictureUploadCallback(repository, observer));
            observer.e(host, new ProfilePictureUpdateObserver(this, callback));
        } else {
            showError(C().getDrawable(R.drawable.ic_signal_wifi_off_black_24dp), R.string.no_internet_tap_to_retry);
        }
        errorMessage.setOnClickListener(new ProfilePictureOptionClickListener(this, pictureFile, callback));
    }

    @Override
    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.bs_layout_update_profile_picture_options, container, false);
        ButterKnife.bind(this, parent);
        // host is null when no activity is attached. In that case no click listeners are set and
        // the options do nothing.
        host = (BaseDrawerActivity) l();
        if (null != host) {
            Bundle bundle = j_3;
            if (null != bundle) {
                // A missing "data" key reads as false, which hides the remove option. newInstance
                // never sets "title", so the layout's title stays unless a caller adds that key
                // itself.
                hasPicture = bundle.getBoolean("data");
                if (null!=j_3.getString("title")) {
                    titleTV.setText(j_3.getString("title"));
                }
            }
            // The divider is hidden together with the remove option, so no orphan separator is
            // left.
            if (!hasPicture) {
                removePicture.setVisibility(View.GONE);
                removePictureDivider.setVisibility(View.GONE);
            }

            fromCamera.setOnClickListener(new ProfilePictureSecondaryClickListener(this));
            fromGallery.setOnClickListener(new ProfilePicturePrimaryClickListener(this));
            removePicture.setOnClickListener(new RemoveProfilePictureClickListener(this));
        }

        return parent;
    }
}
