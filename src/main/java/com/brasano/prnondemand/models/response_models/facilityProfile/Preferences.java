package com.brasano.prnondemand.models.response_models.facilityProfile;

import com.brasano.prnondemand.models.local_model.BaseModel;

import java.util.List;

/**
 * Wraps the preference entries for a BaseModel list. The list is stored as passed, not copied.
 */
public class Preferences implements BaseModel {
    private List<Preference> preferences;

    public Preferences(List<Preference> preferences) {
        this.preferences = preferences;
    }

    public List<Preference> getPreferences() {
        return preferences;
    }

    public void setPreferences(List<Preference> preferences) {
        this.preferences = preferences;
    }

    @Override
    public int getViewType() {
        return 105;
    }
}
