/*
 * Adapts the page-selected callback of ViewPagerBindingAdapters in the search package to Listener,
 * adding the constructor's sourceId.
 */
package com.valdavio.domain.generated.callback;
public final class OnPageSelectedListener implements com.valdavio.domain.search.util.ViewPagerBindingAdapters.OnPageSelectedListener {
    final Listener mListener;
    final int mSourceId;
    public OnPageSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onPageSelected(int callbackArg_0) {
        // The method name ends in 1 so that a class implementing both this Listener and
        // OnPageSelected.Listener keeps the two callbacks apart.
        mListener._internalCallbackOnPageSelected1(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnPageSelected1(int sourceId , int callbackArg_0);
    }
}
