package com.valdavio.domain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the one view of activity_barcode_capture, its root message text. It declares no variables.
 */
public abstract class ActivityBarcodeCaptureBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcodeCaptureMessage;

  protected ActivityBarcodeCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcodeCaptureMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeCaptureMessage = barcodeCaptureMessage;
  }
}
