/*
 * Wraps a list of clinician types as one BaseModel item with view type 104, the same value a
 * single ClinicianType returns. The list is stored and returned by reference, without copying.
 */
package com.brasano.prnondemand.models.response_models.clinicainDashboard;

import com.brasano.prnondemand.models.local_model.BaseModel;

import java.util.ArrayList;

public class ClinicianTypesModel implements BaseModel {

    private ArrayList<ClinicianType> clinicianTypes;

    public ClinicianTypesModel(ArrayList<ClinicianType> clinicianTypes) {
        this.clinicianTypes = clinicianTypes;
    }

    @Override
    public int getViewType() {
        return 104;
    }

    public ArrayList<ClinicianType> getClinicianTypes() {
        return clinicianTypes;
    }

    public void setClinicianTypes(ArrayList<ClinicianType> clinicianTypes) {
        this.clinicianTypes = clinicianTypes;
    }
}
