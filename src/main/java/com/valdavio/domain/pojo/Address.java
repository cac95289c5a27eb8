/*
 * Holds the parts of an address as strings, together with a displayable form and a display option,
 * each behind a plain getter and setter.
 */
package com.valdavio.domain.pojo;

public class Address {
    /**
     * Every field starts null. Setters store values as given and do not check for empty text or
     * keep myDisplayableAddress consistent with the separate parts.
     */
    private String myDisplayableAddress;
    private String myDisplayOption;
    private String myPostCode;
    private String myRegion;
    private String myState;
    private String myStreet;
    private String myStreetNumber;
    private String mySuburb;
    /**
     * Unit and street numbers are strings, so values that are not plain digits are kept unchanged.
     */
    private String myUnitNumber;

    public String getDisplayableAddress() {
        return myDisplayableAddress;
    }

    public void setDisplayableAddress(String displayableAddress) {
        myDisplayableAddress = displayableAddress;
    }

    public String getDisplayOption() {
        return myDisplayOption;
    }

    public void setDisplayOption(String displayOption) {
        myDisplayOption = displayOption;
    }

    public String getPostCode() {
        return myPostCode;
    }

    public void setPostCode(String postCode) {
        myPostCode = postCode;
    }

    public String getRegion() {
        return myRegion;
    }

    public void setRegion(String region) {
        myRegion = region;
    }

    public String getState() {
        return myState;
    }

    public void setState(String state) {
        myState = state;
    }

    public String getStreet() {
        return myStreet;
    }

    public void setStreet(String street) {
        myStreet = street;
    }

    public String getStreetNumber() {
        return myStreetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        myStreetNumber = streetNumber;
    }

    public String getSuburb() {
        return mySuburb;
    }

    /**
     * Stores the mysuburb argument into mySuburb, the same way the other setters store theirs.
     */
    public void setSuburb(String mysuburb) {
        mySuburb = mysuburb;
    }

    public String getUnitNumber() {
        return myUnitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        myUnitNumber = unitNumber;
    }
}
