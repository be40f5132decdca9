package app.network.callbacks;

import android.content.Context;

import app.network.ApiService;
import app.shifts.AppUtils;

public class ApiRepository {
    public Context context;
    public ApiService apiService;

    /**
     * ApiViewModel passes the application context here; apiService is built from it first.
     */
    public ApiRepository(Context context) {
        apiService = AppUtils.getRetrofit(context).b(ApiService.class);
        this.context = context;
    }
}
