package app.network.callbacks;

import android.content.Context;

import app.ui.ErrorLogger;
import c.p.q;
import com.brasano.prnondemand.models.response_models.clinicianTypes.ClinicianTypeResponseModel;
import o.d_2;
import o.f_2;
import o.t;

/**
 * The body reaches liveData only when response.a() is true. Every other outcome, including a call
 * to b, yields null, so observers must check for null.
 */
public class ClinicianTypeCallback implements f_2<ClinicianTypeResponseModel> {
    public final ApiRepository repository;
    public final q liveData;

    public ClinicianTypeCallback(ApiRepository repository, q liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void a(d_2<ClinicianTypeResponseModel> call, t<ClinicianTypeResponseModel> response) {
        if (response.a()) {
            ClinicianTypeResponseModel body = response.b;
            liveData.j(body);
        } else{
            liveData.j(null);
        }
    }

    @Override
    public void b(d_2<ClinicianTypeResponseModel> call, Throwable t) {
        // Null is handed on before the error is reported.
        liveData.j(null);
        Context context = repository.context;
        ErrorLogger.reportRequestError(t, call);
    }
}
