/*
 * Carries one enquiry as plain data: an ad id plus name, email, phone, message and device strings,
 * each with a getter and setter.
 */
package com.valdavio.domain.pojo;

public class AgentEquiry {
    /**
     * Is 0 until set. The String fields start null, and every setter accepts any value without
     * checks.
     */
    private int myAdId;
    private String myName;
    private String myEmail;
    private String myPhone;
    private String myMessage;
    private String myDevice;

    public int getAdId() {
        return myAdId;
    }

    public void setAdId(int adId) {
        myAdId = adId;
    }

    public String getName() {
        return myName;
    }

    public void setName(String name) {
        myName = name;
    }

    public String getEmail() {
        return myEmail;
    }

    public void setEmail(String email) {
        myEmail = email;
    }

    public String getPhone() {
        return myPhone;
    }

    public void setPhone(String phone) {
        myPhone = phone;
    }

    public String getMessage() {
        return myMessage;
    }

    public void setMessage(String message) {
        myMessage = message;
    }

    public String getDevice() {
        return myDevice;
    }

    public void setDevice(String device) {
        myDevice = device;
    }
}
