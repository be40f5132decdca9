/*
 * Gson request filter for posted jobs by type, setting, definition type and schedule view; one
 * constructor takes only the schedule view, the other all four.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

public class GetMultiplePostedJobPostModel {
    @SerializedName("type")
    private Integer type;
    @SerializedName("setting")
    private Integer setting;
    /**
     * The JSON key is spelled defination_type; the Java field can be renamed freely, but the
     * annotation string is what appears in the JSON.
     */
    @SerializedName("defination_type")
    private String definitionType;
    @SerializedName("schedule_view")
    private Integer scheduleView;

    /**
     * Leaves type, setting and definitionType null, so Gson leaves them out of the JSON by
     * default.
     */
    public GetMultiplePostedJobPostModel(Integer scheduleView) {
        this.scheduleView = scheduleView;
    }

    public String getDefinitionType() {
        return definitionType;
    }

    public Integer getScheduleView() {
        return scheduleView;
    }

    public Integer getSetting() {
        return setting;
    }

    public Integer getType() {
        return type;
    }

    public void setDefinitionType(String definitionType) {
        this.definitionType = definitionType;
    }

    public void setScheduleView(Integer scheduleView) {
        this.scheduleView = scheduleView;
    }

    public void setSetting(Integer setting) {
        this.setting = setting;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public GetMultiplePostedJobPostModel(Integer type, Integer setting, String definitionType, Integer scheduleView) {
        this.type = type;
        this.setting = setting;
        this.scheduleView = scheduleView;
        this.definitionType = definitionType;

    }
}
