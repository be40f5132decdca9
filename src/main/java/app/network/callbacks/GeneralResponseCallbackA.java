package app.network.callbacks;

import android.content.Context;

import app.ui.ErrorLogger;
import c.p.q;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import o.d_2;
import o.f_2;
import o.t;

/**
 * Passes the body to liveData when response.a() is true. Null is passed otherwise and from b, so
 * observers must handle null as failure.
 */
public class GeneralResponseCallbackA implements f_2<GeneralResponseModel> {
    public final ApiRepository repository;
    public final q liveData;

    public GeneralResponseCallbackA(ApiRepository repository, q liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void a(d_2<GeneralResponseModel> call, t<GeneralResponseModel> response) {
        if (response.a()) {
            GeneralResponseModel body = response.b;
            liveData.j(body);
        } else{
            liveData.j(null);
        }
    }

    @Override
    public void b(d_2<GeneralResponseModel> call, Throwable t) {
        // Null goes out before ErrorLogger gets the error.
        liveData.j(null);
        Context context = repository.context;
        ErrorLogger.reportRequestError(t, call);
    }
}
