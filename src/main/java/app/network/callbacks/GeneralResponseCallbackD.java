/*
 * Completes a GeneralResponseModel request by publishing the response body to a caller-owned
 * LiveData. Non-2xx replies and failed calls publish null instead, and failed calls are
 * additionally reported to ErrorLogger with the throwable and the call.
 */
package app.network.callbacks;

import android.content.Context;

import app.ui.ErrorLogger;
import androidx.lifecycle.MutableLiveData;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneralResponseCallbackD implements Callback<GeneralResponseModel> {
    public final ApiRepository holder;
    public final MutableLiveData result;

    public GeneralResponseCallbackD(ApiRepository holder, MutableLiveData result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void onResponse(Call<GeneralResponseModel> call, Response<GeneralResponseModel> response) {
        // The range check covers 200–299, so a 204 with no body and a 503 both end with observers
        // receiving null.
        if(response.isSuccessful()){
            GeneralResponseModel body = response.body();
            result.setValue(body);
        } else {
            result.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<GeneralResponseModel> call, Throwable t) {
        result.setValue(null);
        Context context = holder.context;
        ErrorLogger.reportRequestError(t, call);
    }
}
