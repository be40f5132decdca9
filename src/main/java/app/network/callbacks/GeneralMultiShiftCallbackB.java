package app.network.callbacks;

import android.content.Context;

import app.ui.ErrorLogger;
import androidx.lifecycle.MutableLiveData;
import com.brasano.prnondemand.models.response_models.generalMultiShift.GeneralMultiShiftResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * When response.isSuccessful() is true the body goes to liveData; otherwise null does, as it does from onFailure. A
 * receiver cannot tell an unsuccessful response from a thrown error.
 */
public class GeneralMultiShiftCallbackB implements Callback<GeneralMultiShiftResponseModel> {
    public final ApiRepository repository;
    public final MutableLiveData liveData;

    public GeneralMultiShiftCallbackB(ApiRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<GeneralMultiShiftResponseModel> call, Response<GeneralMultiShiftResponseModel> response) {
        if (response.isSuccessful()) {
            GeneralMultiShiftResponseModel body = response.body();
            liveData.setValue(body);
        } else{
            liveData.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<GeneralMultiShiftResponseModel> call, Throwable t) {
        // Null is handed on before ErrorLogger gets the throwable and call.
        liveData.setValue(null);
        Context context = repository.context;
        ErrorLogger.reportRequestError(t, call);
    }
}
