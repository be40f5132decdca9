/*
 * Gson target for a response that carries an error string, an integer code_status and the jobs
 * array, read as GridShift objects. Setters let code replace the status and the shift list after
 * parsing.
 */
package com.brasano.prnondemand.models.response_models.clGridView;

import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.GridShift;

import java.util.ArrayList;

public class CLGridViewResponseModel {

    @SerializedName("error")
    private String error;

    @SerializedName("code_status")
    private Integer codeStatus;

    /**
     * This is null when the response has no jobs key, so callers must check it before iterating.
     */
    @SerializedName("jobs")
    private ArrayList<GridShift> gridShifts = null;

    public CLGridViewResponseModel() {
    }

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public String getError() {
        return error;
    }

    public ArrayList<GridShift> getGridShifts() {
        return gridShifts;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }

    public void setGridShifts(ArrayList<GridShift> gridShifts) {
        this.gridShifts = gridShifts;
    }
}
