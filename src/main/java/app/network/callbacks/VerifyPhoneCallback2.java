/*
 * Passes the result of a VerifyPhoneResponseModel request into a caller-supplied LiveData. A
 * status from 200 to 299 publishes the body; other statuses and thrown failures publish null.
 * Thrown failures are also logged through ErrorLogger along with the call.
 */
package app.network.callbacks;

import android.content.Context;

import app.ui.ErrorLogger;
import androidx.lifecycle.MutableLiveData;
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyPhoneCallback2 implements Callback<VerifyPhoneResponseModel> {
    public final ApiRepository holder;
    public final MutableLiveData result;

    public VerifyPhoneCallback2(ApiRepository holder, MutableLiveData result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void onResponse(Call<VerifyPhoneResponseModel> call, Response<VerifyPhoneResponseModel> response) {
        // A 200 delivers the parsed model. A 400 or 500 delivers null, and the error body is never
        // read.
        if(response.isSuccessful()){
            VerifyPhoneResponseModel body = response.body();
            result.setValue(body);
        } else {
            result.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<VerifyPhoneResponseModel> call, Throwable t) {
        result.setValue(null);
        Context context = holder.context;
        ErrorLogger.reportRequestError(t, call);
    }
}
