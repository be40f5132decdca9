/*
 * Bridges one enqueued Retrofit call that returns a GetNotificationData to a LiveData that the
 * caller observes, and also reports a transport failure to ErrorLogger along with its call. Both
 * paths use setValue, which LiveData allows only on the main thread; Retrofit on Android runs its
 * callbacks there by default.
 */
package app.network.callbacks;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brasano.prnondemand.models.response_models.getNotifications.GetNotificationData;

import app.ui.ErrorLogger;

/**
 * Feeds liveData from one request. It passes response.body() when response.isSuccessful() holds, and null
 * otherwise and on failure, so null is the error signal.
 */
public class NotificationsCallback implements retrofit2.Callback<GetNotificationData> {
    public final ApiRepository viewModel;
    public final androidx.lifecycle.MutableLiveData liveData;

    public NotificationsCallback(ApiRepository viewModel, androidx.lifecycle.MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    /**
     * A 2xx reply with no body, such as a 204, also yields null, and observers cannot tell it
     * apart from an error.
     */
    @Override
    public void onResponse(@NonNull retrofit2.Call<GetNotificationData> call, @NonNull retrofit2.Response<GetNotificationData> response) {
        if (response.isSuccessful())
            liveData.setValue(response.body());
        else {
            // An error status is not reported anywhere; only onFailure calls ErrorLogger.
            liveData.setValue(null);
        }
    }

    @Override
    public void onFailure(@NonNull retrofit2.Call<GetNotificationData> call, @NonNull Throwable t) {
        liveData.setValue(null);
        Context context = viewModel.context;
        ErrorLogger.reportRequestError(t, call);
    }
}
