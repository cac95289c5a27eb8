package com.valdavio.domain.onboarding;

import android.content.Context;
import android.support.annotation.StringRes;

/**
 * A selectable onboarding option: it supplies its own label and reacts when it is picked.
 */
public interface Choice {

  /**
   * Gets the string resource id representing the choice eg. R.string.buyer
   *
   * @return an int representing the resource id of the string
   */
  @StringRes int getChoiceDisplayStringResId();

  /**
   * Implements any logic that needs to be called on the choice selected
   *
   * @param context
   */
  void onChoiceSelected(Context context);
}
