/*
 * Marker interface; the click listeners cast holders to TimeClockActivity.LocationHolder.
 */
package app.ui;

public interface TimeClockHolder {}
