/*
 * Gson fills this holder from JSON with a nested credentials page and the integer code_status. The
 * public no-argument constructor and the setters let code also build or change it by hand.
 */
package com.brasano.prnondemand.models.response_models.FACredntials;

import com.google.gson.annotations.SerializedName;

public class CredentialDetails {

    @SerializedName("credentials")
    private Credentials credentials;
    @SerializedName("code_status")
    private Integer codeStatus;

    public CredentialDetails() {
    }

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

}
