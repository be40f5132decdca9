package com.brasano.prnondemand.models.local_model.dashboard;

import com.brasano.prnondemand.models.local_model.BaseModel;

/**
 * Holds no state. Reports view type 1, the same value as JobButtons.
 */
public class JobButton implements BaseModel {
    @Override
    public int getViewType() {
        return 1;
    }
}
