/*
 * Forwards a view's focus change to Listener along with the sourceId fixed at construction.
 */
package com.valdavio.domain.generated.callback;
public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnFocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onFocusChange(android.view.View callbackArg_0, boolean callbackArg_1) {
        // The boolean is whether the view now has focus; it and the view pass through unchanged.
        mListener._internalCallbackOnFocusChange(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1);
    }
}
