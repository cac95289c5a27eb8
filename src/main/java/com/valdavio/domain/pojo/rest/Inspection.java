package com.valdavio.domain.pojo.rest;

import java.util.Calendar;

/**
 * One open-for-inspection time of a listing. Start and end may be unset; the instruction and the
 * repeat rule are the server's text.
 */
public class Inspection {

    private Calendar myStartDate;
    private Calendar myEndDate;
    private String myInstruction;
    private String myRepeating;

    public Calendar getStartDate() {
        return myStartDate;
    }

    public void setStartDate(Calendar startDate) {
        myStartDate = startDate;
    }

    public Calendar getEndDate() {
        return myEndDate;
    }

    public void setEndDate(Calendar endDate) {
        myEndDate = endDate;
    }

    public String getInstruction() {
        return myInstruction;
    }

    public void setInstruction(String instruction) {
        myInstruction = instruction;
    }

    public String getRepeating() {
        return myRepeating;
    }

    public void setRepeating(String repeating) {
        myRepeating = repeating;
    }
}
