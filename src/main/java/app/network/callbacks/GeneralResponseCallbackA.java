/*
 * Retrofit callback that delivers the result of one GeneralResponseModel request to the LiveData
 * given at construction, and reports transport errors to ErrorLogger.
 */
package app.network.callbacks;

import android.content.Context;

import app.ui.ErrorLogger;
import androidx.lifecycle.MutableLiveData;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes the body to liveData when response.isSuccessful() is true. Null is passed otherwise and from onFailure, so
 * observers must handle null as failure.
 */
public class GeneralResponseCallbackA implements Callback<GeneralResponseModel> {
    public final ApiRepository repository;
    /**
     * Raw type, so nothing checks that observers of this holder expect a GeneralResponseModel.
     */
    public final MutableLiveData liveData;

    public GeneralResponseCallbackA(ApiRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<GeneralResponseModel> call, Response<GeneralResponseModel> response) {
        if (response.isSuccessful()) {
            GeneralResponseModel body = response.body();
            // body() can be null even on success when the reply is empty, so null here does not
            // always mean the request failed.
            liveData.setValue(body);
        } else{
            liveData.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<GeneralResponseModel> call, Throwable t) {
        // Uses setValue rather than postValue, so this relies on the callback being delivered on
        // the main thread.
        liveData.setValue(null);
        Context context = repository.context;
        ErrorLogger.reportRequestError(t, call);
    }
}
