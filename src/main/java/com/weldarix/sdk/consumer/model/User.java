package com.weldarix.sdk.consumer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.weldarix.sdk.consumer.Logger;
import com.weldarix.sdk.consumer.managers.SessionManager;
import com.weldarix.sdk.consumer.managers.remote.ApiActionThrowable;
import com.weldarix.sdk.consumer.managers.remote.WeldarixException;
import com.weldarix.sdk.consumer.managers.remote.OnErrorEventListener;

import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * User object for instantiation
 */
public class User implements Parcelable {

  private static String TAG = User.class.getSimpleName();

  /**
   * Authentication event callback listener
   */
  public interface AuthenticationEventListener extends OnErrorEventListener {
    void onAuthenticationSuccess();
  }

  /**
   * Register user method
   * Logs out any authenticated user, then registers the given user
   *
   * @param userUid Required user identifier to map to there pass profile
   * @param userToken User token
   * @param listener notified of authentication success or error
   */
  public static void registerUser(String userUid, String userToken, final AuthenticationEventListener listener) {
    // The token is masked so it never reaches the logs
    final String log = String.format("static User.registerUserByRefIdAndToken(%s, %s): ", userUid, "***");
    try {
      final SessionManager session = SessionManager.getInstance();
      // Any existing session is ended first, so a failed registration leaves no user signed in.
      if (session.isAuthenticated()) {
        session.logout();
      }
      session.registerUser(userUid, userToken)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
              Logger.d(TAG, log + "Authentication Success");
              if (listener != null) {
                listener.onAuthenticationSuccess();
              }
            }
          }, new ApiActionThrowable() {
            @Override
            public void onError(WeldarixException exception) {
              // Reset the session and report the error
              session.logout();
              Logger.e(TAG, log + "Authentication failed", exception);
              if (listener != null) {
                listener.onEventError(exception);
              }
            }
          });
    } catch (WeldarixException he) {
      // Errors raised before the request starts are reported synchronously on the caller's thread.
      if (listener != null) {
        listener.onEventError(he);
      }
    }
  }

  /**
   * Return true if the current user is authenticated.
   * @return true authenticated or not
   */
  public static boolean isAuthenticated() {
    try {
      return SessionManager.getInstance().isAuthenticated();
    } catch (WeldarixException e) {
      // If the SessionManager cannot be obtained, the user counts as not authenticated.
      return false;
    }
  }

  /**
   * Static method to return User.
   * Only returns a User if current user/profile is authenticated
   * @return the authenticated User object
   * @throws WeldarixException when the current user is not authenticated
   */
  public static User currentUser() throws WeldarixException {
    // Authentication is checked first. Any failure to reach the session surfaces as a
    // user-auth-required exception.
    if (User.isAuthenticated()) {
      return SessionManager.getInstance().getSession().getUser();
    } else {
      throw WeldarixException.throwUserAuthRequired();
    }
  }

  /**
   * Log out the current user session
   */
  public void logout() {
    try {
      // Failures are only logged; no exception reaches the caller.
      SessionManager.getInstance().logout();
    } catch (WeldarixException he) {
      Logger.e(User.class.getSimpleName(), he.getMessage());
    }
  }

  /**
   * User fields
   */
  private String id;
  private String referenceId;
  private String photoUrl;
  private String role;
  private String email;
  private String firstName;
  private String lastName;
  private Date createdAt;
  @SerializedName("mobile") private String mobilePhone;

  public String getId() {
    return id;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getMobilePhone() { return mobilePhone; }

  public String getEmail() {
    return email;
  }

  /** Parcelable **/
  public static final Creator<User> CREATOR = new Creator<User>() {
    public User createFromParcel(Parcel source) {
      return new User(source);
    }
    public User[] newArray(int size) {
      return new User[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Write order must match the Parcel constructor's read order. A null createdAt is written as -1,
   * which reads back as null.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.referenceId);
    dest.writeLong(this.createdAt != null ? this.createdAt.getTime() : -1);
    dest.writeString(this.firstName);
    dest.writeString(this.lastName);
    dest.writeString(this.mobilePhone);
    dest.writeString(this.email);
    dest.writeString(this.photoUrl);
    dest.writeString(this.role);
  }

  public User() {
    // A new User starts with an empty ID rather than null.
    setId("");
  }

  private void setId(String id) {
    this.id = id;
  }

  protected User(Parcel in) {
    this.id = in.readString();
    this.referenceId = in.readString();
    long tmpCreatedAt = in.readLong();
    this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
    this.firstName = in.readString();
    this.lastName = in.readString();
    this.mobilePhone = in.readString();
    this.email = in.readString();
    this.photoUrl = in.readString();
    this.role = in.readString();
  }

}
