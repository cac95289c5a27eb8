/*
 * Gives static get and set access to six package-private fields of AgencyContactsRow: agency
 * colour, logo URL, show-photo flag, agent photo, agent name and address. Code outside the package
 * can use it to read or overwrite row state. Each getter returns the stored value unchanged, and
 * each setter assigns it directly with no checks.
 */
package com.valdavio.domain.lite.ui;

public class AgencyContactsRow$$PackageHelper {

    public static int accessAgencyContactsRow$FG$mAgencyColor(AgencyContactsRow object) {
        return object.mAgencyColor;
    }    
    public static String accessAgencyContactsRow$FG$mAgencyLogoUrl(AgencyContactsRow object) {
        return object.mAgencyLogoUrl;
    }    
    public static boolean accessAgencyContactsRow$FG$mIsShowPhoto(AgencyContactsRow object) {
        return object.mIsShowPhoto;
    }    
    public static String accessAgencyContactsRow$FG$mAgentPhoto(AgencyContactsRow object) {
        return object.mAgentPhoto;
    }    
    public static String accessAgencyContactsRow$FG$mAgentName(AgencyContactsRow object) {
        return object.mAgentName;
    }    
    public static String accessAgencyContactsRow$FG$mAddress(AgencyContactsRow object) {
        return object.mAddress;
    }    
    /**
     * The setters write the field directly and skip the setInvalidate path that
     * AgencyContactsRow.update uses for most of these fields.
     */
    public static void accessAgencyContactsRow$FS$mAgencyColor(AgencyContactsRow object, int value) {
    	object.mAgencyColor = value;
    }    
    public static void accessAgencyContactsRow$FS$mAgencyLogoUrl(AgencyContactsRow object, String value) {
    	object.mAgencyLogoUrl = value;
    }    
    public static void accessAgencyContactsRow$FS$mIsShowPhoto(AgencyContactsRow object, boolean value) {
    	object.mIsShowPhoto = value;
    }    
    public static void accessAgencyContactsRow$FS$mAgentPhoto(AgencyContactsRow object, String value) {
    	object.mAgentPhoto = value;
    }    
    public static void accessAgencyContactsRow$FS$mAgentName(AgencyContactsRow object, String value) {
    	object.mAgentName = value;
    }    
    public static void accessAgencyContactsRow$FS$mAddress(AgencyContactsRow object, String value) {
    	object.mAddress = value;
    }    
}
