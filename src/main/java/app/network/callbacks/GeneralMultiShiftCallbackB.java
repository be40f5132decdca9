package app.network.callbacks;

import android.content.Context;

import app.ui.ErrorLogger;
import c.p.q;
import com.brasano.prnondemand.models.response_models.generalMultiShift.GeneralMultiShiftResponseModel;
import o.d_2;
import o.f_2;
import o.t;

/**
 * When response.a() is true the body goes to liveData; otherwise null does, as it does from b. A
 * receiver cannot tell an unsuccessful response from a thrown error.
 */
public class GeneralMultiShiftCallbackB implements f_2<GeneralMultiShiftResponseModel> {
    public final ApiRepository repository;
    public final q liveData;

    public GeneralMultiShiftCallbackB(ApiRepository repository, q liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void a(d_2<GeneralMultiShiftResponseModel> call, t<GeneralMultiShiftResponseModel> response) {
        if (response.a()) {
            GeneralMultiShiftResponseModel body = response.b;
            liveData.j(body);
        } else{
            liveData.j(null);
        }
    }

    @Override
    public void b(d_2<GeneralMultiShiftResponseModel> call, Throwable t) {
        // Null is handed on before ErrorLogger gets the throwable and call.
        liveData.j(null);
        Context context = repository.context;
        ErrorLogger.reportRequestError(t, call);
    }
}
