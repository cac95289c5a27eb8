package com.valdavio.domain.search.ui.listings;

/** Hears whether the agent of a listing can be called: with the number to call, or that there is none. */
public interface CallListener {

    void onCallSuccess(String phone);

    void onCallFailed();
}
