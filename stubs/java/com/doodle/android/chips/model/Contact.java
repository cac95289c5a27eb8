/*
 * Stand-in for com.doodle.android:android-material-chips (not served): the contact a chip stands
 * for, with the members the location search calls.
 */
package com.doodle.android.chips.model;

import android.net.Uri;

public class Contact {
    private final String firstName;
    private final String lastName;
    private final String displayName;
    private final String emailAddress;
    private final Uri avatarUri;

    public Contact(String firstName, String lastName, String displayName, String emailAddress, Uri avatarUri) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.displayName = displayName;
        this.emailAddress = emailAddress;
        this.avatarUri = avatarUri;
    }

    public String getFirstName() { return firstName; }

    public String getLastName() { return lastName; }

    public String getDisplayName() { return displayName; }

    public String getEmailAddress() { return emailAddress; }
}
