package app.network.callbacks;

import android.content.Context;

import app.network.ApiService;
import app.shifts.AppUtils;

public class ApiRepository {
    public Context context;
    public ApiService apiService;
    /** The same service as apiService, under the name several screens use. */
    public ApiService api;

    /**
     * ApiViewModel passes the application context here; apiService is built from it first.
     */
    public ApiRepository(Context context) {
        apiService = AppUtils.getRetrofit(context).create(ApiService.class);
        api = apiService;
        this.context = context;
    }
}
