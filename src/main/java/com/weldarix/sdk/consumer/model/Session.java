package com.weldarix.sdk.consumer.model;

/**
 * Holds the state of the current user's session
 */
public class Session {

  /**
   * Private instantiated user object for the authenticating user
   */
  private User mUser = null;

  /**
   * Whether this is a new user
   */
  private boolean newUser = false;

  /**
   * Whether authentication has already been retried
   */
  private boolean mAuthRetried = false;

  /**
   * These three start as empty strings, while the external ID and user token start as null.
   */
  private String mJwtToken = "";
  private String mVerificationId = "";
  private String mUserId = "";
  private String mUserExternalId;
  private String mUserToken;
  
  public User getUser() {
    return mUser;
  }
  public void setUser(User mUser) {
    this.mUser = mUser;
  }

  public String getUserToken() {
    return mUserToken;
  }
  public String getUserId() {
    return mUserId;
  }

  public void setUserToken(String userToken) {
    mUserToken = userToken;
  }
  public void setUserExternalId(String userUid) {
    mUserExternalId = userUid;
  }
  public void setUserId(String mUserId) {
    this.mUserId = mUserId;
  }
}
