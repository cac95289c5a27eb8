/*
 * Holds one stored notification record in string, int and Calendar fields whose keys are given by
 * @InjectData. Getters turn the stored type and status ints into NotificationTypeEnum and
 * READ_STATE values. The two setters differ: setType stores the enum's persisted value, while
 * setStatus takes a raw int.
 */
package com.valdavio.domain.ui.notifications;

import au.com.solsalio.common.database.InjectData;

import java.util.Calendar;

public class NotificationDataModel {

    /**
     * Maps stored status ints to states: 0 is UNREAD and clickable, 1 is READ and not clickable.
     */
    public static enum READ_STATE {
        UNREAD(0, true),
        READ(1, false);

        private final int myId;
        private final boolean mClickable;

        READ_STATE(int id, boolean clickable) {
            myId = id;
            mClickable = clickable;
        }

        public int getValue() {
            return myId;
        }

        /**
         * Compares the value against each constant in turn; any int other than 0 or 1 throws
         * IllegalArgumentException.
         */
        public static READ_STATE fromValue(int value) {
            final READ_STATE state;
            if (UNREAD.getValue() == value) {
                state = UNREAD;
            } else if (READ.getValue() == value) {
                state = READ;
            } else {
                throw new IllegalArgumentException("The value "
                        + value
                        + " is not known for a notification read state");
            }

            return state;
        }

        public boolean isClickable() {
            return mClickable;
        }
    }

    @InjectData("TITLE")
    private String myTitle;
    @InjectData("DESCRIPTION")
    private String myDescription;
    @InjectData("TYPE")
    private int myType;
    @InjectData("TIMESTAMP")
    private Calendar myTimeStamp;
    @InjectData("STATUS")
    private int myStatus;
    @InjectData("PK_ID")
    private int id;
    @InjectData("ICON")
    private String myIcon;

    public String getTitle() {
        return myTitle;
    }

    public void setTitle(String title) {
        this.myTitle = title;
    }

    public String getDescription() {
        return myDescription;
    }

    public void setDescription(String description) {
        this.myDescription = description;
    }

    /**
     * Decodes on every call, so an unknown stored type throws NoSuchElementException from
     * fromPersistedValue.
     */
    public NotificationTypeEnum getType() {
        return NotificationTypeEnum.fromPersistedValue(myType);
    }

    public void setType(NotificationTypeEnum type) {
        this.myType = type.persistedValue();
    }

    public Calendar getTimeStamp() {
        return myTimeStamp;
    }

    public void setTimeStamp(Calendar timeStamp) {
        this.myTimeStamp = timeStamp;
    }

    /**
     * Decodes on every call, so a status set to anything but 0 or 1 makes this throw
     * IllegalArgumentException.
     */
    public READ_STATE getStatus() {
        return READ_STATE.fromValue(myStatus);
    }

    public void setStatus(int status) {
        this.myStatus = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return myIcon;
    }

    public void setIcon(String myIcon) {
        this.myIcon = myIcon;
    }
}
