/*
 * Contract for building an animation listener for one view from an activity, a boolean preference
 * and top and bottom margin values.
 */
package com.valdavio.domain.search.ui.listings.snazzy;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import com.valdavio.domain.data.api.BooleanPreference;

public interface ViewHolderAnimationListenerFactory {
    Animation.AnimationListener create(Activity defaultPropertyTransitionListener, View animationView, BooleanPreference animationPreference, int topMargin, int bottomMargin);
}
