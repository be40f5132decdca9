/*
 * Retrofit callback that moves the outcome of one clinician-type request onto the LiveData its
 * creator supplies and, on a transport error, also hands the error and the call to ErrorLogger.
 */
package app.network.callbacks;

import android.content.Context;

import app.ui.ErrorLogger;
import androidx.lifecycle.MutableLiveData;
import com.brasano.prnondemand.models.response_models.clinicianTypes.ClinicianTypeResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The body reaches liveData only when response.isSuccessful() is true. Every other outcome, including a call
 * to onFailure, yields null, so observers must check for null.
 */
public class ClinicianTypeCallback implements Callback<ClinicianTypeResponseModel> {
    public final ApiRepository repository;
    /**
     * Raw MutableLiveData, so any holder is accepted unchecked, and its observers must expect
     * ClinicianTypeResponseModel.
     */
    public final MutableLiveData liveData;

    public ClinicianTypeCallback(ApiRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<ClinicianTypeResponseModel> call, Response<ClinicianTypeResponseModel> response) {
        if (response.isSuccessful()) {
            ClinicianTypeResponseModel body = response.body();
            // setValue must run on the main thread; a successful reply with no body still sets
            // null.
            liveData.setValue(body);
        } else{
            liveData.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<ClinicianTypeResponseModel> call, Throwable t) {
        // Null is set before the error is reported, so observers hear of the failure even if
        // reporting throws.
        liveData.setValue(null);
        Context context = repository.context;
        ErrorLogger.reportRequestError(t, call);
    }
}
