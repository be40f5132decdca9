/* Stand-in for mukesh's OtpView OnOtpCompletionListener (no registry serves the library): told the code once every box is filled. */
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
