/*
 * Holds one checklist entry: its id, a type id, its text and a completion flag, each with a plain
 * accessor.
 */
package com.valdavio.domain.pojo;

public class ChecklistItem {
    private int myId;
    private int myTypeId;
    private String myText;
    private boolean myIsComplete;

    public int getId() {
        return myId;
    }

    public void setId(int id) {
        myId = id;
    }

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

    /**
     * Reads myIsComplete, which is false until setIsComplete is called.
     */
    public boolean isComplete() {
        return myIsComplete;
    }

    public void setIsComplete(boolean isComplete) {
        myIsComplete = isComplete;
    }
}
