/*
 * A mutable holder for a saved location string, a directions mode, an optional arrival time and a
 * label. Its getters and setters do no validation and no copying.
 */
package com.valdavio.domain.lite.direction;

import com.valdavio.domain.lite.pojo.adapter.DirectionsMode;

@Deprecated
public class PersistedUserLocation {

    private String mLocation;
    private DirectionsMode mMode;
    /**
     * Boxed, so it stays null until setArrivalTime is called. Callers that unbox it must check for
     * null first.
     */
    private Long mArrivalTime;
    private String mLabel;

    public String getLocation() {
        return mLocation;
    }

    public void setLocation(String location) {
        mLocation = location;
    }

    public DirectionsMode getMode() {
        return mMode;
    }

    public void setMode(final DirectionsMode mode) {
        mMode = mode;
    }
    public Long getArrivalTime() {
        return mArrivalTime;
    }

    public void setArrivalTime(Long arrivalTime) {
        mArrivalTime = arrivalTime;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }
}
