/*
 * Holds an agency as a mutable bean filled through setters. The e-mail and phone lists are created
 * once and only grow through their add methods, while the contact list can be replaced whole.
 * Every list getter returns the live list, so anything a caller adds to it is added to the
 * advertiser.
 */
package com.valdavio.domain.pojo.rest;

import com.valdavio.domain.util.TypedValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * The agency that advertises a listing: its details, its e-mail addresses and phone numbers as
 * (value, type) pairs, and its agents.
 */
public class Advertiser {

    /**
     * An int, so an advertiser whose id was never set reads as 0.
     */
    private int myId;
    private String myName;
    private String myAddress;
    private String myListingEmailAddress;
    private String myThumbURL;
    private String myAgencyColour;
    private String myType;
    /**
     * Final and never null. addEmailAddress appends without checking, so duplicates and null
     * entries are kept in the order they were added.
     */
    private final List<TypedValuePair<String, String>> myEmailAddresses = new ArrayList<>();
    private final List<TypedValuePair<String, String>> myPhoneNumbers = new ArrayList<>();
    private List<Contact> myContacts = new ArrayList<>();

    public int getId() {
        return myId;
    }

    public void setId(int id) {
        myId = id;
    }

    public String getName() {
        return myName;
    }

    public void setName(String name) {
        myName = name;
    }

    public String getAddress() {
        return myAddress;
    }

    public void setAddress(String address) {
        myAddress = address;
    }

    public String getListingEmailAddress() {
        return myListingEmailAddress;
    }

    public void setListingEmailAddress(String listingEmailAddress) {
        myListingEmailAddress = listingEmailAddress;
    }

    public String getThumbURL() {
        return myThumbURL;
    }

    public void setThumbURL(String thumbURL) {
        myThumbURL = thumbURL;
    }

    public String getAgencyColour() {
        return myAgencyColour;
    }

    public void setAgencyColour(String agencyColour) {
        myAgencyColour = agencyColour;
    }

    public String getType() {
        return myType;
    }

    public void setType(String type) {
        myType = type;
    }

    public List<TypedValuePair<String, String>> getEmailAddresses() {
        return myEmailAddresses;
    }

    public void addEmailAddress(TypedValuePair<String, String> emailAddress) {
        myEmailAddresses.add(emailAddress);
    }

    public List<TypedValuePair<String, String>> getPhoneNumbers() {
        return myPhoneNumbers;
    }

    /**
     * Appends in the same way as addEmailAddress, keeping order and duplicates.
     */
    public void addPhoneNumber(TypedValuePair<String, String> phoneNumber) {
        myPhoneNumbers.add(phoneNumber);
    }

    public List<Contact> getContacts() {
        return myContacts;
    }

    /**
     * Stores the list as given: after setContacts(null), getContacts returns null and the starting
     * empty list is gone.
     */
    public void setContacts(List<Contact> contacts) {
        myContacts = contacts;
    }
}
