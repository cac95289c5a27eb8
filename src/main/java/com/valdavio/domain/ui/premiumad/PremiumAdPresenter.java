/*
 * Keeps the view only from bindView to unbindView, which sets it back to null; it does nothing
 * else.
 */
package com.valdavio.domain.ui.premiumad;

public class PremiumAdPresenter implements PremiumAdContract.Presenter {

    private PremiumAdContract.View mView;

    @Override
    public void unbindView() {
        mView = null;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void bindView(PremiumAdContract.View view) {
        mView = view;
    }
}
