/*
 * Adapts the page-selected callback of ViewPagerBindingAdapter in the util package to Listener,
 * adding the sourceId fixed at construction so one Listener can tell its sources apart.
 */
package com.valdavio.domain.generated.callback;
public final class OnPageSelected implements com.valdavio.domain.util.ViewPagerBindingAdapter.OnPageSelected {
    final Listener mListener;
    final int mSourceId;
    public OnPageSelected(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onPageSelected(int callbackArg_0) {
        mListener._internalCallbackOnPageSelected(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnPageSelected(int sourceId , int callbackArg_0);
    }
}
