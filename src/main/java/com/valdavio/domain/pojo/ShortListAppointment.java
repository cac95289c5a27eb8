package com.valdavio.domain.pojo;

import com.valdavio.domain.properties.Property;

import java.util.Calendar;

/**
 * An inspection of a shortlisted listing that the user plans to attend. It is known by the
 * listing's id and start time; the property is set when the listing itself is at hand.
 */
public class ShortListAppointment {

    private final int myAdId;
    private final Property myProperty;
    private final Calendar myStartTime;
    private final Calendar myEndTime;

    public ShortListAppointment(int adId, Calendar startTime, Calendar endTime) {
        myAdId = adId;
        myProperty = null;
        myStartTime = startTime;
        myEndTime = endTime;
    }

    public ShortListAppointment(Property property, Calendar startTime, Calendar endTime) {
        myAdId = property.getId();
        myProperty = property;
        myStartTime = startTime;
        myEndTime = endTime;
    }

    public int getAdId() {
        return myAdId;
    }

    public Property getProperty() {
        return myProperty;
    }

    public Calendar getStartTime() {
        return myStartTime;
    }

    public Calendar getEndTime() {
        return myEndTime;
    }
}
