/*
 * OkHttp interceptor that passes each request down the chain, then sets the connected flag of the
 * NetworkUtils singleton to true either when NetworkUtils.isNetworkAvailable reports false after a
 * response arrives, or when the call fails with UnknownHostException.
 */
package app.network;

import android.content.Context;

import app.ui.NetworkUtils;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public class ConnectivityInterceptor implements Interceptor {

    public Context context;

    public ConnectivityInterceptor(Context context){
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The cast throws ClassCastException if the chain passed in is not a RealInterceptorChain.
        RealInterceptorChain Chain = (RealInterceptorChain) chain;

        Request request = Chain.request();
        Response response;
        try {
            // The request is sent first, so the availability check runs only after a response has
            // arrived.
            response = ((RealInterceptorChain) chain).proceed(request);
            // Without an available network the request is flagged and its response kept
            if (!NetworkUtils.isNetworkAvailable(context)) {
                NetworkUtils.getInstance().connected = true;
                return response;
            }
        } catch (UnknownHostException e) {
            NetworkUtils.getInstance().connected = true;
            // The same request is sent a second time; if this attempt also throws, the exception
            // propagates out of intercept.
            response = Chain.proceed(request);
        }
        return response;
    }
}
