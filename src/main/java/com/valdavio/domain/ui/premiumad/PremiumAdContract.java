/*
 * Pairs a premium ad view type with a presenter bound to that view; neither declares methods of
 * its own.
 */
package com.valdavio.domain.ui.premiumad;

import com.valdavio.domain.ui.mvp.MvpPresenter;
import com.valdavio.domain.ui.mvp.MvpView;

public interface PremiumAdContract {

    interface View extends MvpView {
    }

    interface Presenter extends MvpPresenter<View> {
    }
}
