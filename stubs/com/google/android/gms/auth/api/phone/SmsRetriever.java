/* Stand-in for Google Play services' SmsRetriever (play-services-auth-api-phone, not served): gives the stand-in SmsRetrieverClient. */
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }
}
