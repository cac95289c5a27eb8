/*
 * Defines three display states, each fixing Android resource ids for a title, subtitle, color and
 * icon, plus the tracking actions to report when the state is shown, completed or dismissed, and
 * whether a QR code is shown. Callers read these values through getters; the three action getters
 * return them as Action.
 */
package com.valdavio.domain.ui.weldarix;

import com.valdavio.domain.R;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.WeldarixActions;

public enum WeldarixState {
   PRE_CHECKED_IN(R.string.pre_checked_in_title, R.string.pre_checked_in_subtitle,
      R.color.precheckedin_blue, R.drawable.ic_weldarix_tick_dark, WeldarixActions.PRE_CHECKED_IN_SHOW,
           WeldarixActions.PRE_CHECKED_IN_DONE, WeldarixActions.PRE_CHECKED_IN_DISMISS, true),

   CHECKED_IN(R.string.checked_in_title, R.string.checked_in_subtitle,
      R.color.checkedin_green, R.drawable.ic_weldarix_tick_light, WeldarixActions.CHECKED_IN_SHOW,
           WeldarixActions.CHECK_IN_DONE, WeldarixActions.CHECK_IN_DISMISS, true),
   /**
    * This constant takes the Bluetooth strings, color, icon and actions.
    */
   SETTINGS_ERROR(R.string.bluetooth_title, R.string.bluetooth_subtitle,
         R.color.weldarix_red,  R.drawable.ic_bluetooth, WeldarixActions.BLUETOOTH_SHOW,
           WeldarixActions.BLUETOOTH_DONE,WeldarixActions.BLUETOOTH_DISMISS, true);

   public int getTitle() {
      return mTitleResId;
   }

   public int getSubTitle() {
      return mSubTitle;
   }

   /**
    * These four are package-private and not final, so code in this package can read or change them
    * on the shared constant, unlike the private fields below.
    */
   int mTitleResId;
   int mSubTitle;
   int mColorResId;
   int mDrawableId;
   private WeldarixActions mShowTrackingAction;
   private WeldarixActions mDoneTrackingAction;
   private WeldarixActions mDismissTrackingAction;
   private boolean mShowQrCode;

   public int getColorResId() {
      return mColorResId;
   }

   public int getDrawableResId() {
      return mDrawableId;
   }

   /**
    * Leaves every int at 0, every action null and the QR flag false; no constant here uses it.
    */
   WeldarixState() {
   }

   WeldarixState(int title, int subtitle, int colorResId, int drawableId, WeldarixActions showTrackingAction,
                 WeldarixActions doneTrackingAction, WeldarixActions dismissTrackingAction, boolean showQrCode) {
      this.mTitleResId = title;
      this.mSubTitle = subtitle;
      this.mColorResId = colorResId;
      this.mDrawableId = drawableId;
      this.mShowTrackingAction = showTrackingAction;
      this.mDoneTrackingAction = doneTrackingAction;
      this.mDismissTrackingAction = dismissTrackingAction;
      mShowQrCode = showQrCode;
   }

   /**
    * WeldarixActions is returned as Action, so it has to implement that interface.
    */
   public Action getShowTrackingAction() {
      return mShowTrackingAction;
   }

   public Action getDismissTrackingAction() {
      return mDismissTrackingAction;
   }

   public Action getDoneTrackingAction() {
      return mDoneTrackingAction;
   }

   /**
    * All three constants pass true.
    */
   public boolean showQrCode() {
      return mShowQrCode;
   }
}
