/*
 * Passes the result of a GetStateAndCounties request into a LiveData owned by the caller. A 2xx
 * reply publishes the body; every other status and any transport failure publishes null. Failures
 * are additionally reported to ErrorLogger.
 */
package app.network.callbacks;

import android.content.Context;

import app.ui.ErrorLogger;
import androidx.lifecycle.MutableLiveData;
import com.brasano.prnondemand.models.response_models.GetStateAndCounties;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StateCountiesCallback implements Callback<GetStateAndCounties> {
    public final ApiRepository holder;
    /**
     * Observers receive the GetStateAndCounties body or null, and nothing else is ever set here.
     */
    public final MutableLiveData result;

    public StateCountiesCallback(ApiRepository holder, MutableLiveData result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void onResponse(Call<GetStateAndCounties> call, Response<GetStateAndCounties> response) {
        if(response.isSuccessful()){
            GetStateAndCounties body = response.body();
            result.setValue(body);
        } else {
            result.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<GetStateAndCounties> call, Throwable t) {
        result.setValue(null);
        Context context = holder.context;
        ErrorLogger.reportRequestError(t, call);
    }
}
