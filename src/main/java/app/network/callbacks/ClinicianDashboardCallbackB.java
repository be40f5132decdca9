package app.network.callbacks;

import android.content.Context;

import app.ui.ErrorLogger;
import c.p.q;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDashboard;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes result the parsed dashboard on a 2xx reply, which may itself be null, and null on any
 * other status, so callers must handle null.
 */
public class ClinicianDashboardCallbackB implements Callback<ClinicianDashboard> {
    public final ClinicianBottomSheet holder;
    public final q result;

    public ClinicianDashboardCallbackB(ClinicianBottomSheet holder, q result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void onResponse(Call<ClinicianDashboard> call, Response<ClinicianDashboard> response) {
        if(response.isSuccessful()){
            ClinicianDashboard body = response.body();
            result.j(body);
        } else {
            result.j(null);
        }
    }

    @Override
    public void onFailure(Call<ClinicianDashboard> call, Throwable t) {
        // Here reporting runs first, so result receives null only after the error report returns
        // normally.
        Context context = holder.context;
        ErrorLogger.reportRequestError(t, call);
        result.j(null);
    }
}
