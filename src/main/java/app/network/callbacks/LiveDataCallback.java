package app.network.callbacks;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.ui.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Feeds liveData from one request: the body on a 2xx reply, null on any other status and on
 * failure, so null is the one error signal.
 */
public class LiveDataCallback<T> implements Callback<T> {
    public final ApiRepository repository;
    public final MutableLiveData<T> liveData;

    public LiveDataCallback(ApiRepository repository, MutableLiveData<T> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        liveData.setValue(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        // Null goes out before the error is reported.
        liveData.setValue(null);
        ErrorLogger.reportRequestError(t, call);
    }
}
