/*
 * List item with no data of its own that reports view type 2.
 */
package com.brasano.prnondemand.models.local_model.dashboard;

import com.brasano.prnondemand.models.local_model.BaseModel;

public class JobCounterButton implements BaseModel {
    @Override
    public int getViewType() {
        return 2;
    }
}
