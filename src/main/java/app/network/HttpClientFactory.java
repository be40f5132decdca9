/*
 * Builds OkHttpClient instances and exposes the factory through a lazily created singleton.
 */
package app.network;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientFactory {

    public static HttpClientFactory instance;

    /**
     * Creates the shared factory on first use.
     */
    public static synchronized HttpClientFactory getInstance() {
        if (instance == null) {
            instance = new HttpClientFactory();
        }
        return instance;
    }

    /**
     * Each call builds a new client with 90-second connect, write and read timeouts, hostname
     * checks delegated to ServerHostVerifier.instance, and two application interceptors.
     */
    public OkHttpClient createHttpClient(Context context) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.hostnameVerifier(ServerHostVerifier.instance);
            builder.connectTimeout(90, TimeUnit.SECONDS);
            builder.writeTimeout(90, TimeUnit.SECONDS);
            builder.readTimeout(90, TimeUnit.SECONDS);
            // Because ApiResponseInterceptor is added first, it sees each request before
            // ConnectivityInterceptor and sees the response after it.
            builder.addInterceptor(new ApiResponseInterceptor(context));
            builder.addInterceptor(new ConnectivityInterceptor(context));
            return builder.build();
        } catch (Exception e) {
            // Any exception raised while building the client is rethrown unchecked, so callers
            // need no throws clause.
            throw new RuntimeException(e);
        }
    }
}
