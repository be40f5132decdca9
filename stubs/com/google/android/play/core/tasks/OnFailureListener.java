/* Stand-in for Play Core's OnFailureListener (com.google.android.play:core is not usable here). */
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
