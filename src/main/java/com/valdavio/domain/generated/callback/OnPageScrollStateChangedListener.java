/*
 * Adapts the pager scroll-state callback declared in ViewPagerBindingAdapters to Listener, adding
 * the sourceId fixed at construction so one Listener can handle several pagers and tell them
 * apart.
 */
package com.valdavio.domain.generated.callback;
public final class OnPageScrollStateChangedListener implements com.valdavio.domain.search.util.ViewPagerBindingAdapters.OnPageScrollStateChangedListener {
    final Listener mListener;
    final int mSourceId;
    public OnPageScrollStateChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onPageScrollStateChanged(int callbackArg_0) {
        mListener._internalCallbackOnPageScrollStateChanged(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnPageScrollStateChanged(int sourceId , int callbackArg_0);
    }
}
