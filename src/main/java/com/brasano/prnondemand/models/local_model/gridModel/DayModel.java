package com.brasano.prnondemand.models.local_model.gridModel;

import com.brasano.prnondemand.models.local_model.BaseModel;

/**
 * Day header cell of the shift grids: the day name and its date. View type 2 selects the day
 * holder; shift cells report 1.
 */
public class DayModel implements BaseModel {
    private String dayName;
    private String date;

    public DayModel(String dayName, String date) {
        this.dayName = dayName;
        this.date = date;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
