/*
 * Wraps a list of clinician documents as one BaseModel item, reporting the same view type 107 as a
 * single ClinicianDocument. The constructor and setter store the given list as is, and the getter
 * returns that same list, so changes made through any reference are shared.
 */
package com.brasano.prnondemand.models.response_models.clinicainDashboard;

import com.brasano.prnondemand.models.local_model.BaseModel;

import java.util.ArrayList;

public class ClinicianDocumentsModel implements BaseModel {

    private ArrayList<ClinicianDocument> clinicianDocuments;

    public ClinicianDocumentsModel(ArrayList<ClinicianDocument> clinicianDocuments) {
        this.clinicianDocuments = clinicianDocuments;
    }

    @Override
    public int getViewType() {
        return 107;
    }

    public ArrayList<ClinicianDocument> getClinicianDocuments() {
        return clinicianDocuments;
    }

    public void setClinicianDocuments(ArrayList<ClinicianDocument> clinicianDocuments) {
        this.clinicianDocuments = clinicianDocuments;
    }
}
