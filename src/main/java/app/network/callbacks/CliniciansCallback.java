package app.network.callbacks;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brasano.prnondemand.models.response_models.getClinicians.GetCliniciansResponseModel;

import app.ui.ErrorLogger;

/**
 * Feeds liveData from one request. It passes response.b when response.a() holds, and null
 * otherwise and on failure, so null is the one error signal.
 */
public class CliniciansCallback implements o.f_2<GetCliniciansResponseModel> {
    public final ApiRepository viewModel;
    public final c.p.q liveData;

    public CliniciansCallback(ApiRepository viewModel, c.p.q liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void a(@NonNull o.d_2<GetCliniciansResponseModel> call, @NonNull o.t<GetCliniciansResponseModel> response) {
        if (response.a())
            liveData.j(response.b);
        else {
            liveData.j(null);
        }
    }

    @Override
    public void b(@NonNull o.d_2<GetCliniciansResponseModel> call, @NonNull Throwable t) {
        // Null goes out before the error is reported.
        liveData.j(null);
        Context context = viewModel.context;
        ErrorLogger.reportRequestError(t, call);
    }
}
