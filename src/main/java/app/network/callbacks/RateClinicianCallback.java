/*
 * Retrofit callback that carries the result of one clinician-rating request to a supplied LiveData
 * and reports transport errors, with their call, to ErrorLogger.
 */
package app.network.callbacks;

import android.content.Context;

import app.ui.ErrorLogger;
import androidx.lifecycle.MutableLiveData;
import com.brasano.prnondemand.models.response_models.rateClinician.RateClinicianResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The body reaches liveData only when response.isSuccessful() is true. Every other outcome, including a call
 * to onFailure, yields null, so observers must check for null.
 */
public class RateClinicianCallback implements Callback<RateClinicianResponseModel> {
    public final ApiRepository repository;
    /**
     * Raw MutableLiveData, accepted unchecked; its observers must expect
     * RateClinicianResponseModel.
     */
    public final MutableLiveData liveData;

    public RateClinicianCallback(ApiRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<RateClinicianResponseModel> call, Response<RateClinicianResponseModel> response) {
        if (response.isSuccessful()) {
            RateClinicianResponseModel body = response.body();
            // setValue must run on the main thread; a successful reply with no body sets null, the
            // same as a failure.
            liveData.setValue(body);
        } else{
            liveData.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<RateClinicianResponseModel> call, Throwable t) {
        // Null is set before ErrorLogger is called, so observers are notified of the failure even
        // if reporting throws.
        liveData.setValue(null);
        Context context = repository.context;
        ErrorLogger.reportRequestError(t, call);
    }
}
