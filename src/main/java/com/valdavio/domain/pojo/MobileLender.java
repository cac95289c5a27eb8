/*
 * Holds one lender's first name, surname, email address, mobile and fax as plain strings, each
 * with a getter and a setter. Nothing is checked or converted: a setter stores its argument as
 * given, null included, and every field stays null until set.
 */
package com.valdavio.domain.pojo;

/**
 * A mobile lender who serves a postcode, with the ways to reach them.
 */
public class MobileLender {

    private String myFirstName;
    private String mySurname;
    private String myEmailAddress;
    private String myMobile;
    private String myFax;

    public String getFirstName() {
        return myFirstName;
    }

    public void setFirstName(String firstName) {
        myFirstName = firstName;
    }

    public String getSurname() {
        return mySurname;
    }

    public void setSurname(String surname) {
        mySurname = surname;
    }

    public String getEmailAddress() {
        return myEmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        myEmailAddress = emailAddress;
    }

    public String getMobile() {
        return myMobile;
    }

    public void setMobile(String mobile) {
        myMobile = mobile;
    }

    public String getFax() {
        return myFax;
    }

    public void setFax(String fax) {
        myFax = fax;
    }
}
