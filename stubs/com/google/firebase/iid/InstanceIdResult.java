/* Stand-in for Firebase's InstanceIdResult (firebase-iid): the locally made id and push token. */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
