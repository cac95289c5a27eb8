/*
 * Immutable message that carries a vertical translation value together with the fragment that
 * produced it, so a receiver can tell which fragment the change came from.
 */
package com.valdavio.domain.ui.profile;

import android.support.v4.app.Fragment;

public class TranslationChangedEvent {
    private final float mTranslationY;
    private final Fragment mOrigin;

    public TranslationChangedEvent(float translationY, Fragment origin) {
        mTranslationY = translationY;
        mOrigin = origin;
    }

    public float getTranslationY() {
        return mTranslationY;
    }

    public Fragment getOrigin() {
        return mOrigin;
    }
}
