/*
 * Pairs a clinician ID with a list of DocumentKey entries under the keys clinician_id and
 * document_key. Both start unset and are filled through setters, and the list stays null until
 * setDocumentKey runs.
 */
package com.brasano.prnondemand.models.post_models.credentialDocuementEmail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendDocumentEmail {

    @SerializedName("clinician_id")
    private Integer clinicianId;

    @SerializedName("document_key")
    private List<DocumentKey> documentKey = null;

    public Integer getClinicianId() {
        return clinicianId;
    }

    public List<DocumentKey> getDocumentKey() {
        return documentKey;
    }

    public void setClinicianId(Integer clinicianId) {
        this.clinicianId = clinicianId;
    }

    public void setDocumentKey(List<DocumentKey> documentKey) {
        this.documentKey = documentKey;
    }

}
