/*
 * Passes the result of a Retrofit request for a ClinicianDashboard into a caller-supplied
 * LiveData. A 2xx reply posts its body; any other outcome posts null. On transport failure the
 * error is reported first and null is published after it.
 */
package app.network.callbacks;

import android.content.Context;

import app.ui.ErrorLogger;
import androidx.lifecycle.MutableLiveData;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDashboard;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClinicianDashboardCallbackA implements Callback<ClinicianDashboard> {
    public final ApiRepository holder;
    /**
     * Raw-typed holder shared with observers. They see either a ClinicianDashboard or null, and a
     * null does not say whether the server refused or the network failed.
     */
    public final MutableLiveData result;

    public ClinicianDashboardCallbackA(ApiRepository holder, MutableLiveData result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void onResponse(Call<ClinicianDashboard> call, Response<ClinicianDashboard> response) {
        if(response.isSuccessful()){
            ClinicianDashboard body = response.body();
            result.setValue(body);
        } else {
            result.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<ClinicianDashboard> call, Throwable t) {
        Context context = holder.context;
        ErrorLogger.reportRequestError(t, call);
        result.setValue(null);
    }
}
