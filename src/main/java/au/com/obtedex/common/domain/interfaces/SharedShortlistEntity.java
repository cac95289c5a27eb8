package au.com.obtedex.common.domain.interfaces;

/** A person who shares a shortlist; getIsSelf is true for the signed-in user. */
public interface SharedShortlistEntity {
    String getUserName();

    String getGivenName();

    String getFamilyName();

    Boolean getIsSelf();
}
