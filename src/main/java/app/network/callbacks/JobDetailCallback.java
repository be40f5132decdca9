package app.network.callbacks;

import android.content.Context;

import app.ui.ErrorLogger;
import c.p.q;
import com.brasano.prnondemand.models.response_models.jobStatuses.GetJobDetailById;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes result the parsed job detail on a 2xx reply, which may be null, and null on any other
 * status, so callers must handle null.
 */
public class JobDetailCallback implements Callback<GetJobDetailById> {
    public final ClinicianBottomSheet holder;
    public final q result;

    public JobDetailCallback(ClinicianBottomSheet holder, q result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void onResponse(Call<GetJobDetailById> call, Response<GetJobDetailById> response) {
        if(response.isSuccessful()){
            GetJobDetailById body = response.body();
            result.j(body);
        } else {
            result.j(null);
        }
    }

    @Override
    public void onFailure(Call<GetJobDetailById> call, Throwable t) {
        // Null is delivered before the error is reported, so result is answered even if reporting
        // throws.
        result.j(null);
        Context context = holder.context;
        ErrorLogger.reportRequestError(t, call);
    }
}
