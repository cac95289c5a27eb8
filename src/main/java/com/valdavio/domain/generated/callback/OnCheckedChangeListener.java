/*
 * Turns a RadioGroup checked change into a call on Listener that carries the sourceId fixed at
 * construction.
 */
package com.valdavio.domain.generated.callback;
public final class OnCheckedChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // The group and its newly checked button id pass through unchanged; only sourceId is
        // added, so one Listener can tell its sources apart.
        mListener._internalCallbackOnCheckedChanged(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1);
    }
}
