/*
 * Common contract for list items that report an integer view type.
 */
package com.brasano.prnondemand.models.local_model;

public interface BaseModel {

    public int getViewType();

}
