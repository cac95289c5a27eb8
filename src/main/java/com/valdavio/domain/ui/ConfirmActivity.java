package com.valdavio.domain.ui;

import android.support.wearable.activity.ConfirmationActivity;

/**
 * An extension of the Android ConfirmationActivity for displaying confirmation when the user
 * performs an action on a wearable.
 */
public class ConfirmActivity extends ConfirmationActivity {
}
