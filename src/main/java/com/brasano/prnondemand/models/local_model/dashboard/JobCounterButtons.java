/*
 * Dashboard list item wrapping a list of JobCounterButton entries, held under the field name
 * jobButtons.
 */
package com.brasano.prnondemand.models.local_model.dashboard;

import com.brasano.prnondemand.models.local_model.BaseModel;

import java.util.ArrayList;

public class JobCounterButtons  implements BaseModel {


private ArrayList<JobCounterButton> jobButtons;
    public JobCounterButtons(ArrayList<JobCounterButton> jobButtons) {
        this.jobButtons = jobButtons;
    }

    public ArrayList<JobCounterButton> getJobButtons() {
        return jobButtons;
    }

    public void setJobButtons(ArrayList<JobCounterButton> jobButtons) {
        this.jobButtons = jobButtons;
    }

    /**
     * Returns 2, the same value as a single JobCounterButton, so view type alone does not tell the
     * two apart.
     */
    @Override
    public int getViewType() {
        return 2;
    }

}
