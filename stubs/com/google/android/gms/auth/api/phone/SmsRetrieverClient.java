/*
 * Stand-in for Google Play services' SmsRetrieverClient (play-services-auth-api-phone, not
 * served). Starting the retriever succeeds at once; no SMS reaches Play services here, so no
 * SMS_RETRIEVED broadcast follows and the code the user types is what counts.
 */
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    SmsRetrieverClient(Context context) {
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
