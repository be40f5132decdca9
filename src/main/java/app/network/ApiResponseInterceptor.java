package app.network;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brasano.prnondemand.application.MyApplication;
import com.brasano.prnondemand.views.ServerMaintenanceActivity;

import app.ui.UserPrefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;


/**
 * Interceptor for network calls done in the app. It adds the common headers to every request,
 * flags unauthenticated responses, retries once on 405 and reports 503 responses before
 * opening the server maintenance screen.
 */
public final class ApiResponseInterceptor implements Interceptor {

    public final Context context;

    public ApiResponseInterceptor(Context appContext) { this.context = appContext; }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // The cast throws ClassCastException for any other Chain implementation.
        RealInterceptorChain interceptorChain = (RealInterceptorChain)chain;
        Request originalReq = interceptorChain.request();

        Request.Builder newReqBuilder = originalReq.newBuilder();
        newReqBuilder.addHeader("X-Requested-With", "XMLHttpRequest");
        newReqBuilder.addHeader("Accept", "application/json");
        // addHeader appends, so a request that already carries these headers ends up with two
        // values.
        newReqBuilder.addHeader("Authorization", UserPrefs.getInstance(context).getAuthHeader());

        Request newRequest = newReqBuilder.build();

        Response response = interceptorChain.proceed(newRequest);

        int respCode = response.code();
        // 401 and 429 return here, before the retry and maintenance handling below.
        if (respCode == 401) {
            // Unauthenticated, hence flag it on the application.
            ((MyApplication)context.getApplicationContext()).networkStatus.postValue(Boolean.TRUE);
            return response;
        }

        if (respCode == 429) {
            // Too many requests, hence set the respective Crashlytics key.
            FirebaseCrashlytics.getInstance().setCustomKey("IS_TOO_MANY_REQUEST_ERROR", true);
            return response;
        }

        // This block retries the api call once if it gets 405 response
        if (respCode == 405) {

            response.close();

            // Rebuilt from the original request, not newRequest; header() replaces existing values
            // while addHeader for Accept appends.
            Request request = interceptorChain.request();

            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.header("X-Requested-With", "XMLHttpRequest");
            requestBuilder.addHeader("Accept", "application/json");
            requestBuilder.header("Authorization", UserPrefs.getInstance(context).getAuthHeader());
            requestBuilder.method(request.method(), request.body());

            Request requestRetry = requestBuilder.build();

            // The retry result is returned as is, so a second 405 or a 503 gets no further
            // handling.
            return interceptorChain.proceed(requestRetry);

        } else if (respCode != 200 && respCode != 500) {
            // Only 503 responses are reported and lead to the maintenance screen.
            if (respCode == 503) {
                // Logged with the request that carries the added headers, before the maintenance
                // screen starts.
                logServerErrorToFirebaseAnalytics(newRequest, response);
                Intent intent = new Intent(context, ServerMaintenanceActivity.class);
                // Android requires this flag when starting an activity from a context that is not
                // an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return response;
            }
        }


        return response;
    }

    /**
     * Sends one SERVER_ERROR event with user details, status, the request body's size and type (its
     * content may hold passwords or card numbers), the response body and URL; absent bodies become
     * "EMPTY_BODY".
     */
    private void logServerErrorToFirebaseAnalytics(Request request, Response response) {
        String nullRequestBody = "EMPTY_BODY";
        String nullResponseBody = "EMPTY_BODY";
        String errorEventName = "SERVER_ERROR";

        Bundle params = new Bundle();

        params.putString("USER_EMAIL", UserPrefs.getInstance(context).getUserEmail());
        params.putString("USER_NAME", UserPrefs.getInstance(context).getName());
        params.putInt("RESPONSE_CODE", response.code());
        params.putString("RESPONSE_MESSAGE", response.message());

        try {

            // An IOException while measuring the body leaves REQUEST_BODY out of the event.
            String requestBody = request.body() == null ? nullRequestBody : request.body().contentLength() + " bytes of " + request.body().contentType();
            params.putString("REQUEST_BODY", requestBody);

        } catch (IOException e) {
            e.printStackTrace();
        }

        try {

            String responseBody = response.body() == null ? nullResponseBody : response.peekBody(Long.MAX_VALUE).string();
            params.putString("RESPONSE_BODY", responseBody);

        } catch (IOException e) {
            e.printStackTrace();
        }

        String requestUrl = request.url().url().toString();
        params.putString("REQUEST_URL", requestUrl);

        FirebaseAnalytics.getInstance(context).logEvent(errorEventName, params);

    }

}
