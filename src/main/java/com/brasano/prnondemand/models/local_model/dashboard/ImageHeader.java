/*
 * Dashboard list item for a header showing a profile image resource and a name, reporting view
 * type 0.
 */
package com.brasano.prnondemand.models.local_model.dashboard;

import com.brasano.prnondemand.models.local_model.BaseModel;

public class ImageHeader implements BaseModel {
    private int profileImage;
    private String name;

    public ImageHeader(int profileImage, String name) {
        this.profileImage = profileImage;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getProfileImage() {
        return profileImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileImage(int profileImage) {
        this.profileImage = profileImage;
    }

    /**
     * Returns 0, which tells this item apart from JobButtons (1) and the counter-button types (2).
     */
    @Override
    public int getViewType() {
        return 0;
    }
}
