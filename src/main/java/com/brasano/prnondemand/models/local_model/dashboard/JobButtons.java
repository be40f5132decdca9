/*
 * Dashboard list item wrapping a list of JobButton entries as one row, reporting view type 1.
 */
package com.brasano.prnondemand.models.local_model.dashboard;

import com.brasano.prnondemand.models.local_model.BaseModel;

import java.util.ArrayList;

public class JobButtons implements BaseModel {

    private ArrayList<JobButton> jobButtons;
    public JobButtons(ArrayList<JobButton> jobButtons) {
        this.jobButtons = jobButtons;
    }

    public ArrayList<JobButton> getJobButtons() {
        return jobButtons;
    }

    public void setJobButtons(ArrayList<JobButton> jobButtons) {
        this.jobButtons = jobButtons;
    }

    /**
     * Returns 1, which sets this row apart from ImageHeader (0) and the counter-button types (2).
     */
    @Override
    public int getViewType() {
        return 1;
    }
}
