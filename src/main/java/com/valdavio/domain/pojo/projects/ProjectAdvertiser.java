package com.valdavio.domain.pojo.projects;

import com.valdavio.domain.pojo.EnquiryContact;
import com.google.gson.annotations.SerializedName;

/**
 * The agency or developer that markets a project: its name, brand colour and logo, and the people
 * who take enquiries.
 */
public class ProjectAdvertiser {
    @SerializedName("Name")
    private final String mName;
    @SerializedName("AgencyColor")
    private final String mAgencyColor;
    @SerializedName("AgencyLogo")
    private final String mAgencyLogo;
    @SerializedName("EnquiryContacts")
    private final EnquiryContact[] mEnquiryContacts;

    public ProjectAdvertiser(String name, String agencyColor, String agencyLogo, EnquiryContact[] enquiryContacts) {
        mName = name;
        mAgencyColor = agencyColor;
        mAgencyLogo = agencyLogo;
        mEnquiryContacts = enquiryContacts;
    }

    public String getName() {
        return mName;
    }

    public String getAgencyColor() {
        return mAgencyColor;
    }

    public String getAgencyLogo() {
        return mAgencyLogo;
    }

    /**
     * Returns the stored array itself; it may be null or empty.
     */
    public EnquiryContact[] getEnquiryContacts() {
        return mEnquiryContacts;
    }
}
