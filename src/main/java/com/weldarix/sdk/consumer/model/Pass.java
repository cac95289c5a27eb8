package com.weldarix.sdk.consumer.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.weldarix.sdk.consumer.Weldarix;
import com.weldarix.sdk.consumer.Logger;
import com.weldarix.sdk.consumer.R;
import com.weldarix.sdk.consumer.events.CheckedInEvent;
import com.weldarix.sdk.consumer.managers.ApiManager;
import com.weldarix.sdk.consumer.managers.remote.ApiActionThrowable;
import com.weldarix.sdk.consumer.managers.remote.WeldarixException;
import com.weldarix.sdk.consumer.managers.remote.ModelEventListener;
import com.weldarix.sdk.consumer.managers.remote.OnErrorEventListener;
import com.weldarix.sdk.consumer.receivers.BeaconFoundReceiver;
import com.weldarix.sdk.consumer.receivers.NearbySuppressionStore;
import com.weldarix.sdk.consumer.utils.DateFormatUtil;
import com.weldarix.sdk.consumer.utils.EventBus;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.Date;
import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Class to create a Pass
 */
public class Pass implements Parcelable {
  private User user;
  private Listing listing;

  @SerializedName("id") private String passId;
  private Date createdAt = new Date();
  private long endDate;
  private long startDate;
  private String status = "RSVP";
  private String uid;
  private Inspection inspection;
  private String externalRefId;
  private String applicationId;
  private String listingId;

  private Subscription mSubscription;
  private Subscription mCheckinSubscription;

  /* Parcelable */
  public static final Parcelable.Creator<Pass> CREATOR = new Parcelable.Creator<Pass>() {
    public Pass createFromParcel(Parcel source) {
      return new Pass(source);
    }

    public Pass[] newArray(int size) {
      return new Pass[size];
    }
  };

  protected Pass() {
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; changing the order in one place
   * without the other shifts every later value into the wrong field.
   */
  protected Pass(Parcel in) {
    this.user = in.readParcelable(User.class.getClassLoader());
    this.listing = in.readParcelable(Listing.class.getClassLoader());
    this.passId = in.readString();
    long tmpCreatedAt = in.readLong();
    // A value of -1 stands for a null createdAt, matching writeToParcel, so a real timestamp of -1
    // ms also comes back as null.
    this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
    this.startDate = in.readLong();
    this.endDate = in.readLong();
    this.status = in.readString();
    this.uid = in.readString();
    this.inspection = in.readParcelable(Inspection.class.getClassLoader());
    this.externalRefId = in.readString();
    this.applicationId = in.readString();
    this.listingId = in.readString();
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Must stay in the same order as the Parcel constructor reads. Add any new field at the same
   * position in both methods.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.user, flags);
    dest.writeParcelable(this.listing, flags);
    dest.writeString(this.passId);
    // A null createdAt is written as -1, which the Parcel constructor turns back into null.
    dest.writeLong(this.createdAt != null ? this.createdAt.getTime() : -1);
    dest.writeLong(this.startDate);
    dest.writeLong(this.endDate);
    dest.writeString(this.status);
    dest.writeString(this.uid);
    dest.writeParcelable(this.inspection, flags);
    dest.writeString(this.externalRefId);
    dest.writeString(this.applicationId);
    dest.writeString(this.listingId);
  }

  /**
   * Do not instantiate a Pass yourself...
   *  use instead:
   * - {@link Pass#find(String, PassModelCallback)}
   * or
   * - {@link #createByListingRefId(String, PassModelCallback)}
   * @param pass The original Pass to clone
   * @param newStatus The new pass status
   */
  private Pass(Pass pass, String newStatus) {
    this.user = pass.getUser();
    this.listing = pass.listing;
    this.passId = pass.getId();
    this.createdAt = pass.getCreatedAt();
    this.startDate = pass.getStartDate();
    this.endDate = pass.getEndDate();
    this.status = newStatus;
    this.uid = pass.getUid();
    this.inspection = pass.getInspection();
    this.externalRefId = pass.getExternalRefId();
    this.applicationId = pass.getApplicationId();
    this.listingId = pass.getListingId();
  }

  /**
   * Create a pass model object from the listing's reference ID
   * @param listingReferenceId The listing's reference ID
   * @param callback A Pass model instance to be handled async, or an Exception on error
   */
  public static void createByListingRefId(String listingReferenceId, final PassModelCallback callback) {
    createByListingRefId(listingReferenceId, null, callback);
  }

  /**
   * Create a pass model object from the listing's reference ID
   * @param listingReferenceId The listing's reference ID
   * @param inspection optional Inspection object to set an then event time for the pass
   * @param callback A Pass model instance to be handled async, or an Exception on error
   */
  public static void createByListingRefId(String listingReferenceId, Inspection inspection, final PassModelCallback callback) {
    final String log = String.format("static Pass.createByListingRefId(%s): ", listingReferenceId);
    try {
      // A WeldarixException thrown before the request starts reaches the callback synchronously on
      // the caller's thread. Results of the request itself arrive on the main thread.
      subscribeCreateObservable(ApiManager.getInstance().putPassByListingRefId(listingReferenceId, inspection), callback);
    } catch (WeldarixException he) {
      callback.onEventError(he);
    }
  }

  /**
   * Internal handling of the Observable to create a new Pass object
   * @param createObservable the observable emitting the created pass
   * @param callback receives the created pass or the error
   */
  private static void subscribeCreateObservable(Observable<Pass> createObservable, final PassModelCallback callback) {
    createObservable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<Pass>() {
          @Override public void call(Pass pass) {
            Logger.d(Pass.class.getSimpleName(), "Pass created "+pass.getId());
            // The store is cleared before the callback runs, so the caller sees the new pass only
            // after the clear.
            BeaconFoundReceiver.clearBleStore();
            callback.onEventSuccess(pass);
          }
        }, new ApiActionThrowable() {
          @Override public void onError(WeldarixException exception) {
            Logger.e(Pass.class.getSimpleName(), "Pass could not create "+exception.getMessage(), exception);
            callback.onEventError(exception);
          }
        });
  }

  /**
   * Looks up a pass by listing ID rather than by reference ID. The callback may be null.
   */
  protected static void find(final String listingId, final PassModelCallback callback) {
    final String log = String.format("static Pass.find(%s)", listingId);
    try {
      ApiManager.getInstance().getPassByListingId(listingId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<Pass>() {
            @Override public void call(Pass pass) {
              // A null pass is still reported as success, meaning that no pass exists.
              if (pass != null) {
                Logger.d(Pass.class.getSimpleName(), log + ": Found " + pass.getId());
              } else {
                Logger.d(Pass.class.getSimpleName(), log + ": No pass found");
              }
              if (callback != null) {
                callback.onEventSuccess(pass);
              }
            }
          }, new ApiActionThrowable() {
            @Override public void onError(WeldarixException he) {
              Logger.e(Pass.class.getSimpleName(), he.getMessage());
              if (callback != null) {
                callback.onEventError(he);
              }
            }
          });
    } catch (WeldarixException he) {
      Logger.e(Pass.class.getSimpleName(), he.getMessage());
      if (callback != null) {
        callback.onEventError(he);
      }
    }
  }

  /**
   * Get a listing's pass if a pass exists
   *
   * @param listingRefId The listing's reference ID
   * @param callback A Pass model instance to be handled async, or an Exception on error
   */
  public static void getCurrentPass(final String listingRefId, final PassModelCallback callback) {
    final String log = String.format("static Pass.getCurrentPass(%s)", listingRefId);
    try {
      ApiManager.getInstance().getPassByListingRefId(listingRefId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<Pass>() {
            @Override public void call(Pass pass) {
              if (pass != null) {
                Logger.d(Pass.class.getSimpleName(), log + ": Found " + pass.getId());
              } else {
                Logger.d(Pass.class.getSimpleName(), log + ": No pass found");
              }
              if (callback != null) {
                callback.onEventSuccess(pass);
              }
            }
          }, new ApiActionThrowable() {
            @Override public void onError(WeldarixException he) {
              Logger.e(Pass.class.getSimpleName(), he.getMessage());
              if (callback != null) {
                callback.onEventError(he);
              }
            }
          });
    } catch (WeldarixException he) {
      Logger.e(Pass.class.getSimpleName(), he.getMessage());
      if (callback != null) {
        callback.onEventError(he);
      }
    }
  }

  /**
   * Currently does nothing.
   */
  public void indicateNearby() {
  }

  /**
   * Pass's have a status within the lifecycle of its usage. This will determine if user has checked in.
   * @return whether the pass is checked in
   */
  public boolean isCheckedIn() {
    // The comparison ignores case, unlike isRSVP, which needs an exact match.
    return status.equalsIgnoreCase("CheckedIn");
  }

  /**
   * Observe the change of a pass's state from being created to checking in or checking out
   * @param listener the callback listener for the pass model
   */
  public void addPassStateChangeListener(final PassStateChangeListener listener) {
    // Unsubscribe any listeners in scope for this pass
    unbindPassStateChangeListener();
    // Bind to eventbus
    mSubscription = EventBus.getInstance().toObserverable()
        .subscribe(new Action1<Object>() {
          @Override public void call(Object event) {
            if (event instanceof CheckedInEvent) {
              CheckedInEvent checkedInEvent = (CheckedInEvent) event;
              // Events for other listings are ignored.
              if (checkedInEvent.getListingId().equals(listingId) && listener != null) {
                // The listener receives a copy with status "CheckedIn". This instance keeps its
                // old status.
                listener.onPassStateChange(new Pass(Pass.this, "CheckedIn"));
              }
            }
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            Logger.e(Pass.class.getSimpleName(), "An error occurred in implementation of PassStateChangeListener.onPassStateChange()", throwable);
          }
        });
    // Also do a network call to sync the update
    try {
      // With no listingId there is no sync request, and only event-bus check-ins reach the
      // listener.
      if (!TextUtils.isEmpty(listingId)) {
        ApiManager.getInstance().getPassByListingId(listingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Pass>() {
              // The server's copy of the pass is delivered whether or not its status changed.
              @Override public void call(Pass syncedPass) {
                if (listener != null) {
                  listener.onPassStateChange(syncedPass);
                }
              }
            }, new ApiActionThrowable() {
              @Override public void onError(WeldarixException he) {
                Logger.e(Pass.class.getSimpleName(), "Error in obtaining new pass state during pass.addPassStateChangeListener", he);
              }
            });
      }
    } catch (WeldarixException e) {
      Logger.e(Pass.class.getSimpleName(), "Could not obtain ApiManager during pass.addPassStateChangeListener");
    }
  }


  /**
   * Stop listening for pass state changes
   */
  public void unbindPassStateChangeListener() {
    // Calling this more than once is harmless; later calls do nothing.
    if (mSubscription != null) {
      mSubscription.unsubscribe();
      mSubscription = null;
    }
  }

  /**
   * Callback for pass state changes
   */
  public interface PassStateChangeListener {
    void onPassStateChange(Pass pass);
  }

  /**
   * Make a check in request and update the Pass, also add the listing to the suppression list
   *
   * @param listener response for successful or errored check in request
   */
  public void checkIn(final PassCheckedInEventListener listener) {
    // Only a pass with status exactly "RSVP" sends a request. For any other status the call
    // returns without notifying the listener.
    if (isRSVP()) {
      try {
        // A non-null subscription means a check-in request is still in flight. Further calls are
        // dropped without any callback until that request succeeds or fails.
        if (mCheckinSubscription == null) {
          mCheckinSubscription = ApiManager.getInstance().checkInByPassIdAndListingId(this)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(new Action1<Pass>() {
                @Override public void call(Pass pass) {
                  try {
                    Logger.d(Pass.class.getSimpleName(), "pass.checkIn()");
                    // The listing is stored in the suppression list before the listener sees the
                    // checked-in pass.
                    NearbySuppressionStore store = new NearbySuppressionStore(Weldarix.getInstance().getApplicationContext());
                    store.getSuppressionList().addCheckInSuppression(listingId);
                    store.save();
                    if (listener != null) {
                      listener.onPassCheckedIn(pass);
                    }
                  } catch (WeldarixException he) {
                    if (listener != null) {
                      listener.onEventError(he);
                    }
                  }
                  // Cleared on both the success and error paths so that a later checkIn can start
                  // a new request.
                  mCheckinSubscription = null;
                }
              }, new ApiActionThrowable() {
                @Override public void onError(WeldarixException exception) {
                  if (listener != null) {
                    listener.onEventError(exception);
                  }
                  mCheckinSubscription = null;
                }
              });
        }
      } catch (WeldarixException he) {
        if (listener != null) {
          listener.onEventError(he);
        }
      }
    }
  }

  /**
   * Callback for when a Pass has been successfully checked in
   */
  public interface PassCheckedInEventListener extends OnErrorEventListener {
    /**
     * @param pass pass model object with updated state
     */
    void onPassCheckedIn(Pass pass);
  }

  /**
   * Callback receiving a Pass model instance, or an Exception on error
   */
  public interface PassModelCallback extends ModelEventListener<Pass> {
  }

  /**
   * Both conditions must hold: the current time is within the inspection window and the status is
   * RSVP.
   */
  public boolean canCheckIn() {
    return isDateInRange(new Date()) && isRSVP();
  }

  public boolean isRSVP() {
    // Case-sensitive, so a status such as "rsvp" does not count.
    return status.equals("RSVP");
  }

  /**
   * Check whether the check-in time is permissible
   *
   * @return in range or not
   */
  protected boolean isDateInRange(Date date) {
    // Returns false when the date, the start time or the end time is missing.
    Date inspectionStartTime = getInspectionStartTime();
    Date inspectionEndTime = getInspectionEndTime();
    return date != null && inspectionStartTime != null && inspectionEndTime != null
        ? DateFormatUtil.isCheckInDateRange(getInspectionStartTime(), getInspectionEndTime(), date)
        : false;
  }

  /**
   * Get the network version used in generating QR codes for the pass
   *
   * @return pass version (default = 1)
   */
  private int getPassVersion() {
    // Falls back to version 1 when the configuration cannot be obtained.
    try {
      return Weldarix.getInstance().getConfigurations().getPassVersion();
    } catch (WeldarixException he) {
      Logger.e(Pass.class.getSimpleName(), "Error in getting pass version", he);
      return 1;
    }
  }

  /**
   * Call overloaded method getPassAsStringForQRCode with the default pass version from configs
   *
   * @return pass details as a string for a QR code
   */
  private String getPassAsStringForQRCode() {
    return getPassAsStringForQRCode(getPassVersion());
  }

  /**
   * Get Pass as a String for creating QR codes
   *
   * @param version the current pass version of the pass. Options:
   *                1, 2 = JSON {v, exid, aid, lid, uid, pid} where set, plus {e, f, l, m} when a user is present
   *                3 = tab-separated {version, listingId, passId, uid} plus {firstName, lastName, mobilePhone}
   *                    when a user is present
   *                any other version is formatted as version 1
   * @return pass details as a string
   */
  private String getPassAsStringForQRCode(int version) {
    switch (version) {
      case 1:
      case 2: {
        // All data is sent in JSON format
        HashMap<String, Object> passData = new HashMap<String, Object>();
        Gson gson = new Gson();
        // The version is stored as a string, for example "2" rather than the number 2.
        passData.put("v", String.valueOf(version));
        // Null or empty identifiers are left out of the JSON entirely rather than sent as empty
        // values.
        if (!TextUtils.isEmpty(externalRefId)) {
          passData.put("exid", externalRefId);
        }
        if (!TextUtils.isEmpty(applicationId)) {
          passData.put("aid", applicationId);
        }
        if (!TextUtils.isEmpty(listingId)) {
          passData.put("lid", listingId);
        }
        if (!TextUtils.isEmpty(uid)) {
          passData.put("uid", uid);
        }
        if (!TextUtils.isEmpty(passId)) {
          passData.put("pid", passId);
        }
        if (user != null) {
          passData.put("e", user.getEmail()); // User Email
          passData.put("f", user.getFirstName()); // User First Name
          passData.put("l", user.getLastName()); // User Last Name
          passData.put("m", user.getMobilePhone()); // User Mobile Phone
        }
        return (!(gson instanceof Gson) ? gson.toJson(passData) : GsonInstrumentation.toJson((Gson)gson, passData));
      }
      case 3: {
        // All data is sent in SEP-delimited format
        String SEP = "\t";
        // listingId, passId and uid must be non-null here, because String.concat throws on null.
        // Example: version 3, listing "L1", pass "P1", uid "U1" gives "3\tL1\tP1\tU1".
        String passData = String.valueOf(version)
            .concat(SEP).concat(listingId) // The listing ID
            .concat(SEP).concat(passId) // Pass ID
            .concat(SEP).concat(uid);
        if (user != null) {
          // Optional user data
          passData = passData
              .concat(SEP).concat(user.getFirstName() != null ? user.getFirstName().trim() : "") // User First Name
              .concat(SEP).concat(user.getLastName() != null ? user.getLastName().trim() : "") // User Last Name
              .concat(SEP).concat(user.getMobilePhone() != null ? user.getMobilePhone().trim() : ""); // User Mobile Phone
        }
        return passData;
      }
      default:
        // Unknown versions fall back to version 1
        return getPassAsStringForQRCode(1);
    }
  }
  
  public void loadQrCodeInto(final ImageView imageView) {
    loadQrCodeInto(imageView, Color.BLACK, Color.WHITE);
  }

  public void loadQrCodeInto(final ImageView imageView, final int mainColor, final int backColor) {
    // Posting defers the work until the view has been laid out, so its size is known. QR
    // generation then runs on the UI thread.
    imageView.post(new Runnable() {
      @Override public void run() {
        // The smaller side is used so the square code fits the view. An unmeasured view, with size
        // 0, falls back to 400 px.
        int width = imageView.getWidth() > imageView.getHeight() ? imageView.getHeight() : imageView.getWidth();
        if (width <= 0) {
          width = 400;
        }
        Bitmap bm = getQrCode(width, mainColor, backColor);
        // If generation fails, the view keeps whatever image it showed before.
        if (bm != null) {
          imageView.setImageBitmap(bm);
        }
      }
    });
  }

  public Bitmap getQrCode(final int qrCodeDimension, final int mainColor, final int backColor) {
    // The version is read from the configuration on every call. Versions 2 and 3 get the logo
    // overlay; all others get a plain code.
    switch (getPassVersion()) {
      case 2:
      case 3:
        return overlayQRCodeWithLogo(generateQrCode(qrCodeDimension, mainColor, backColor));
      default:
        return generateQrCode(qrCodeDimension, mainColor, backColor);
    }
  }

  private Bitmap generateQrCode(int qrCodeDimension, int mainColor, int backColor) {
    Bitmap bitmap = null;

    try {
      BitMatrix bitMatrix;
      try {
        HashMap<EncodeHintType, Object> hintMap = new HashMap<EncodeHintType, Object>();
        // Level H lets the code still be read with part of it covered, which leaves room for the
        // centre logo in versions 2 and 3. A logo 20% of the width covers about 4% of the area.
        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        // The returned matrix can be larger than requested if the content needs more modules, so
        // the bitmap size is taken from the matrix rather than from qrCodeDimension.
        bitMatrix = multiFormatWriter.encode(generatePassToken(), BarcodeFormat.QR_CODE, qrCodeDimension,
            qrCodeDimension, hintMap);
      } catch (IllegalArgumentException iae) {
        Logger.e(Pass.class.getSimpleName(), "Could not generate QR code", iae);
        return null;
      }

      int bitMatrixWidth = bitMatrix.getWidth();
      int bitMatrixHeight = bitMatrix.getHeight();
      int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];
      for (int y = 0; y < bitMatrixHeight; y++) {
        // Pixels are stored row by row. For example, a 400x400 matrix gives 160000 entries, and
        // row 2 starts at index 800.
        int offset = y * bitMatrixWidth;
        for (int x = 0; x < bitMatrixWidth; x++) {
          pixels[offset + x] = bitMatrix.get(x, y) ? mainColor : backColor;
        }
      }

      bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888);
      bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);
    } catch (Exception e) {
      // Any failure yields no QR code
      bitmap = null;
    }
    return bitmap;
  }

  private Bitmap overlayQRCodeWithLogo(Bitmap qrCodeBitmap) {
    Bitmap result = null;

    try {
      result = Bitmap.createBitmap(qrCodeBitmap.getWidth(), qrCodeBitmap.getHeight(), qrCodeBitmap.getConfig());
      Canvas canvas = new Canvas(result);
      int width = canvas.getWidth();
      int height = canvas.getHeight();

      Bitmap logo = BitmapFactoryInstrumentation.decodeResource(Weldarix.getInstance().getApplicationContext().getResources(), R.raw.com_weldarix_qr_logo_overlay);
      // For example, with a 400 px code the logo is 80 px and is drawn at (160, 160). The cast
      // truncates fractional sizes.
      int logoSize = (int) (qrCodeBitmap.getWidth() * 0.20d);
      // Passing false turns off filtering when scaling, so the logo is scaled by nearest
      // neighbour.
      Bitmap centerLogo = Bitmap.createScaledBitmap(logo, logoSize, logoSize, false);

      // The code is drawn first so that the logo ends up on top of it.
      canvas.drawBitmap(qrCodeBitmap, new Matrix(), null);

      int centreX = (width - centerLogo.getWidth()) / 2;
      int centreY = (height - centerLogo.getHeight()) / 2;
      canvas.drawBitmap(centerLogo, centreX, centreY, null);
    } catch (Exception e) {
      // Any failure, including a missing QR code, yields no bitmap
      result = null;
    }

    return result;
  }

  private String generatePassToken() throws Exception {
    return getPassAsStringForQRCode();
  }

  /* Public getters & setters */
  public User getUser() {
    return user;
  }

  /**
   * The inspection's start is used first. Otherwise startDate is used only when it is positive, so
   * 0 yields null and isDateInRange returns false.
   */
  public Date getInspectionStartTime() {
    return inspection != null && inspection.getStart() != null
        ? inspection.getStart()
        : startDate > 0 ? DateFormatUtil.getDate(startDate) : null;
  }

  /**
   * Same rule as the start time: the inspection's end first, then endDate only when it is
   * positive.
   */
  public Date getInspectionEndTime() {
    return inspection != null && inspection.getEnd() != null
        ? inspection.getEnd()
        : endDate > 0 ? DateFormatUtil.getDate(endDate) : null;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public String getId() {
    return passId;
  }

  protected Inspection getInspection() {
    return inspection;
  }

  protected long getEndDate() {
    return endDate;
  }

  public String getUid() {
    return uid;
  }

  protected long getStartDate() {
    return startDate;
  }

  public String getExternalRefId() {
    return externalRefId;
  }

  public String getListingId() {
    return listingId;
  }

  public String getApplicationId() {
    return applicationId;
  }

}
