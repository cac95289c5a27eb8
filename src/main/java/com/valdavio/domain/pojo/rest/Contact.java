/*
 * Holds an agent as a mutable bean filled through setters. First name, last name and full name are
 * three separate fields, and the full name is not built from the other two.
 */
package com.valdavio.domain.pojo.rest;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * An agent of an advertiser, with the agent's phone numbers as (number, type) pairs.
 */
public class Contact {

    /**
     * Each name field is null until its setter is called.
     */
    private String myFirstName;
    private String myLastName;
    private String myName;
    private String myEmailAddress;
    private String myThumbUrl;
    /**
     * Final and never null. getNumbers returns this live list and addNumber appends to it, keeping
     * order and duplicates.
     */
    private final List<Pair<String, String>> myNumbers = new ArrayList<>();

    public String getFirstName() {
        return myFirstName;
    }

    public void setFirstName(String firstName) {
        myFirstName = firstName;
    }

    public String getLastName() {
        return myLastName;
    }

    public void setLastName(String lastName) {
        myLastName = lastName;
    }

    public String getName() {
        return myName;
    }

    public void setName(String name) {
        myName = name;
    }

    public String getEmailAddress() {
        return myEmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        myEmailAddress = emailAddress;
    }

    public String getThumbUrl() {
        return myThumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        myThumbUrl = thumbUrl;
    }

    public List<Pair<String, String>> getNumbers() {
        return myNumbers;
    }

    public void addNumber(Pair<String, String> number) {
        myNumbers.add(number);
    }
}
