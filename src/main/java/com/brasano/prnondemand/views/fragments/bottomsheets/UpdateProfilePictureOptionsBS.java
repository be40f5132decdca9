/*
 * Shows a bottom sheet of profile picture options (camera, gallery, remove) and runs the upload
 * and delete requests for it. newInstance stores whether a picture exists, and onCreateView reads
 * that flag back to hide the remove row. onCreateView also binds the views, takes the host
 * activity and hands each option row a click listener built from this fragment. deletePicture and
 * uploadPicture check the network, show the host's loading state, enqueue a call on the host view
 * model's ApiRepository and observe the resulting LiveData with the host as lifecycle owner. When
 * offline they call showError instead, and both methods then attach a listener to the error text.
 */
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

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasano.prnondemand.R;

import app.ui.NetworkUtils;
import app.network.callbacks.GeneralResponseCallbackOne;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.bottomsheet.callbacks.ProfilePictureOptionClickListener;
import app.ui.bottomsheet.callbacks.ProfilePictureUpdateObserver;
import app.ui.bottomsheet.callbacks.ProfilePictureActionClickListener;
import app.ui.bottomsheet.callbacks.ProfilePicturePrimaryClickListener;
import app.ui.bottomsheet.callbacks.ProfilePictureSecondaryClickListener;
import app.ui.bottomsheet.callbacks.ProfilePictureResponseObserver;
import app.ui.bottomsheet.callbacks.RemoveProfilePictureClickListener;
import app.network.callbacks.ApiRepository;
import app.ui.helpers.ViewUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateProfilePictureOptionsBS extends BottomSheetDialogFragment {

    /**
     * Same value as DialogFragment.STYLE_NORMAL (0). onCreate passes it to setStyle, so the
     * sheet's look comes from the theme argument.
     */
    public static final int STYLE_NORMAL = 0;

    @BindView(R.id.from_camera)       public TextView fromCamera;
    @BindView(R.id.remove_picture)    public TextView removePicture;
    @BindView(R.id.from_gallery)      public TextView fromGallery;
    @BindView(R.id.parent)   public LinearLayout parent;
    @BindView(R.id.title)             public TextView titleTV;
    @BindView(R.id.remove_picture_divider)    public View removePictureDivider;
    @BindView(R.id.error_message)             public TextView errorMessage;

    /**
     * Set in onCreateView from getActivity(). deletePicture and uploadPicture use it for the
     * network check, the loading state, the repository and the LiveData lifecycle, so they need
     * onCreateView to have run first.
     */
    public BaseDrawerActivity host;
    /**
     * Stays false unless the "data" argument says otherwise. When false, the remove row and its
     * divider are hidden.
     */
    public boolean hasPicture = false;
    public OptionsListener optionsListener;


    public interface OptionsListener {
        void onCameraClicked();
        void onGalleryClicked();
        void onRemoveClicked();
    }

    /**
     * Passed from uploadPicture to both the update observer and the retry listener, so both of
     * them get the same instance.
     */
    public interface UploadCallback {
        void onComplete();
    }

    /**
     * hasImage is stored under "data", which onCreateView reads back. It is unboxed into
     * putBoolean, so passing null throws NullPointerException.
     */
    public static UpdateProfilePictureOptionsBS newInstance(Boolean hasImage) {

        Bundle args = new Bundle();

        args.putBoolean("data", hasImage);

        UpdateProfilePictureOptionsBS fragment = new UpdateProfilePictureOptionsBS();
        fragment.setArguments(args);
        return fragment;
    }


    public final void deletePicture() {
        if (NetworkUtils.isNetworkAvailable(host)) {
            // Loading is shown before the request is enqueued, and any previous error text is
            // hidden.
            host.showLoading();
            errorMessage.setVisibility(View.GONE);
            ApiRepository repository = host.getViewModel().repository;
            // The LiveData comes from ViewUtils.createObservable for the repository. The response
            // callback and the observer share it.
            MutableLiveData observer = ViewUtils.createObservable(repository);
            repository.apiService.removeProfilePicture().enqueue(new GeneralResponseCallbackOne(repository, observer));
            // Observing with host as owner ties the observer to the activity lifecycle, so
            // LiveData drops it once the host is destroyed.
            observer.observe(host, new ProfilePictureResponseObserver(this));
        } else {
            showError(getResources().getDrawable(R.drawable.ic_signal_wifi_off_black_24dp), R.string.no_internet_tap_to_retry);
        }
        // Runs in both branches, so the error text always ends up with this listener, even after a
        // successful enqueue.
        errorMessage.setOnClickListener(new ProfilePictureActionClickListener(this));
    }

    /*
    This method shows the error message. It requires a drawable and a resource id for the text to be displayed.
     */
    public final void showError(Drawable drawable, int stringResId) {
        errorMessage.setVisibility(View.VISIBLE);
        errorMessage.setText(getResources().getString(stringResId));
        // The drawable goes in the start slot. The nulls clear any top, end or bottom drawable
        // left from before.
        errorMessage.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle is called before super.onCreate, so the theme is in place before the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
        super.onCreate(savedInstanceState);
    }

    public void uploadPicture(File pictureFile, UploadCallback callback) {
        if (NetworkUtils.isNetworkAvailable(host)) {
            errorMessage.setVisibility(View.GONE);
            host.showLoading();
            ApiRepository repository = host.getViewModel().repository;
            // The body wraps the file itself, and OkHttp reads the file contents when the request
            // is written. The file must still exist at that moment.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), pictureFile);
            // The form field is named "picture", and the upload keeps the local file name.
            MultipartBody.Part img = MultipartBody.Part.createFormData("picture", pictureFile.getName(), requestBody);
            // A plain MutableLiveData is used here, not ViewUtils.createObservable as in
            // deletePicture.
            MutableLiveData observer = new MutableLiveData<>();
            repository.apiService.uploadProfilePicture(img).enqueue(new GeneralResponseCallbackOne(repository, observer));
            observer.observe(host, new ProfilePictureUpdateObserver(this, callback));
        } else {
            showError(getResources().getDrawable(R.drawable.ic_signal_wifi_off_black_24dp), R.string.no_internet_tap_to_retry);
        }
        // The listener captures the same file and callback, so it can act on this upload again
        // later.
        errorMessage.setOnClickListener(new ProfilePictureOptionClickListener(this, pictureFile, callback));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.bs_layout_update_profile_picture_options, container, false);
        ButterKnife.bind(this, parent);
        // If getActivity() is null, no listeners are attached and none of the option rows respond
        // to taps.
        host = (BaseDrawerActivity) getActivity();
        if (null != host) {
            Bundle bundle = getArguments();
            if (null != bundle) {
                // A missing "data" key reads as false, which hides the remove option.
                hasPicture = bundle.getBoolean("data");
                // newInstance never stores a "title", so a sheet built through it keeps the title
                // from the layout.
                if (null!=getArguments().getString("title")) {
                    titleTV.setText(getArguments().getString("title"));
                }
            }
            if (!hasPicture) {
                removePicture.setVisibility(View.GONE);
                removePictureDivider.setVisibility(View.GONE);
            }

            // The camera row gets the Secondary listener and the gallery row gets the Primary
            // listener.
            fromCamera.setOnClickListener(new ProfilePictureSecondaryClickListener(this));
            fromGallery.setOnClickListener(new ProfilePicturePrimaryClickListener(this));
            removePicture.setOnClickListener(new RemoveProfilePictureClickListener(this));
        }

        return parent;
    }
}
