/*
 * Holds one contact's photo URL, phone and name as an immutable Parcelable. Rows come either from
 * an advertiser's contacts, choosing a mobile number where there is one, or from an agency's agent
 * contacts, which get no phone. asList turns a listing's details into rows. writeToParcel and the
 * CREATOR use the same three-string order.
 */
package com.valdavio.domain.lite.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import au.com.obtedex.common.domain.interfaces.AgentContact;

import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.lite.pojo.adapter.AdvertiserContact;
import com.valdavio.domain.lite.pojo.adapter.PhoneNumber;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * One agent of a listing's contact list: photo, phone and name.
 */
public class ContactRow implements Parcelable {

    private final String mThumbnailUrl;
    private final String mPhone;
    private final String mContactName;

    public ContactRow(String thumbnailUrl, String phone, String contactName) {
        mThumbnailUrl = thumbnailUrl;
        mPhone = phone;
        mContactName = contactName;
    }

    /**
     * An agent of the listing's advertiser; the phone is the mobile number when the agent has one,
     * else the first number.
     */
    public ContactRow(AdvertiserContact contact) {
        // phoneOf returns null when the contact has no number list, so the row then has no phone.
        this(contact.getImageUrl(), phoneOf(contact), contact.getDisplayFullName());
    }

    /**
     * An agent as the listing's agency lists it; such contacts carry no phone.
     */
    public ContactRow(AgentContact contact) {
        this(contact.getImageUrl(), null, contact.getFullname());
    }

    /**
     * The agents of the listing's advertiser, in the advertiser's order; empty when it has none.
     */
    public static List<ContactRow> asList(PropertyDetails details) {
        // A missing advertiser, a missing contact list and null entries only give fewer rows; the
        // result is never null.
        List<ContactRow> rows = new ArrayList<>();
        Advertiser advertiser = details.getAdvertiser();
        if (advertiser != null && advertiser.getAdvertiserContactList() != null) {
            for (AdvertiserContact contact : advertiser.getAdvertiserContactList()) {
                if (contact != null) {
                    rows.add(new ContactRow(contact));
                }
            }
        }
        return rows;
    }

    /**
     * Skips null entries and empty numbers, returns the first whose type contains "mobile" in any
     * case, else the first usable number, else null. With home "123", work "" and Mobile "456" it
     * returns "456"; without the last, "123".
     */
    private static String phoneOf(AdvertiserContact contact) {
        if (contact.getPhoneNumbers() == null) {
            return null;
        }
        String first = null;
        for (PhoneNumber number : contact.getPhoneNumbers()) {
            if (number == null || TextUtils.isEmpty(number.getNumber())) {
                continue;
            }
            if (number.getType() != null && number.getType().toLowerCase().contains("mobile")) {
                return number.getNumber();
            }
            if (first == null) {
                first = number.getNumber();
            }
        }
        return first;
    }

    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public String getPhone() {
        return mPhone;
    }

    /**
     * False for both null and empty phone, which includes every agency contact.
     */
    public boolean hasPhone() {
        return !TextUtils.isEmpty(mPhone);
    }

    public String getContactName() {
        return mContactName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match createFromParcel, which relies on Java evaluating constructor arguments
        // left to right.
        dest.writeString(mThumbnailUrl);
        dest.writeString(mPhone);
        dest.writeString(mContactName);
    }

    public static final Creator<ContactRow> CREATOR = new Creator<ContactRow>() {
        @Override
        public ContactRow createFromParcel(Parcel in) {
            return new ContactRow(in.readString(), in.readString(), in.readString());
        }

        @Override
        public ContactRow[] newArray(int size) {
            return new ContactRow[size];
        }
    };
}
