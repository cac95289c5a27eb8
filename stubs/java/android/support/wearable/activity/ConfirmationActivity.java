package android.support.wearable.activity;

// Stand-in for the Wear support library's ConfirmationActivity (com.google.android.support:wearable,
// which no registry serves): a watch's confirmation screen is not rebuilt. The app's ConfirmActivity
// only extends it, so it is a plain activity.

import android.app.Activity;

/** A watch's confirmation screen, as a plain activity. */
public class ConfirmationActivity extends Activity {
}
