/*
 * Summarises one checklist type: its id, label text, completed and total task counts, and a
 * last-updated time.
 */
package com.valdavio.domain.pojo;

import java.util.Calendar;

public class ChecklistType {
    private int myTypeId;
    private String myText;
    /**
     * The two counts are independent ints, and nothing here keeps myTasksComplete at or below
     * myTasksCount.
     */
    private int myTasksComplete;
    private int myTasksCount;
    private Calendar myLastUpdated;

    public int getTypeId() {
        return myTypeId;
    }

    public void setTypeId(int typeId) {
        myTypeId = typeId;
    }

    public String getText() {
        return myText;
    }

    public void setText(String text) {
        myText = text;
    }

    public int getTasksComplete() {
        return myTasksComplete;
    }

    public void setTasksComplete(int tasksComplete) {
        myTasksComplete = tasksComplete;
    }

    public int getTasksCount() {
        return myTasksCount;
    }

    public void setTasksCount(int tasksCount) {
        myTasksCount = tasksCount;
    }

    public Calendar getLastUpdated() {
        return myLastUpdated;
    }

    /**
     * Stores the Calendar reference itself, so later changes to that object show through
     * getLastUpdated.
     */
    public void setLastUpdated(Calendar lastUpdated) {
        myLastUpdated = lastUpdated;
    }
}
