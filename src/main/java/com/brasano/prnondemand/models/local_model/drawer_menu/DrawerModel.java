/*
 * Describes one navigation drawer entry: a title, two image resource ids for its selected and
 * unselected looks, a selection flag and a notification count, all changeable through setters.
 */
package com.brasano.prnondemand.models.local_model.drawer_menu;

public class DrawerModel {
    private int selectedImage;
    private int unSelectedImage;
    private String title;

    /**
     * Boxed Boolean starting false; setSelected accepts null, after which getSelected returns null
     * and unboxing it would throw.
     */
    private Boolean isSelected = false;

    private int notificationCounter = 0;

    /**
     * Takes the unselected image before the selected one, the reverse of the field order, so
     * swapping the two int arguments still compiles.
     */
    public DrawerModel(String title, int unSelectedImage,int selectedImage) {
        this.title = title;
        this.selectedImage = selectedImage;
        this.unSelectedImage = unSelectedImage;
    }

    public int getNotificationCounter() {
        return notificationCounter;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public int getSelectedImage() {
        return selectedImage;
    }

    public String getTitle() {
        return title;
    }

    public int getUnSelectedImage() {
        return unSelectedImage;
    }

    public void setNotificationCounter(int notificationCounter) {
        this.notificationCounter = notificationCounter;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setSelectedImage(int selectedImage) {
        this.selectedImage = selectedImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnSelectedImage(int unSelectedImage) {
        this.unSelectedImage = unSelectedImage;
    }
}
