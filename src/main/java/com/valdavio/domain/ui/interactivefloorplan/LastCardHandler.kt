package com.valdavio.domain.ui.interactivefloorplan

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * What the gallery's last card (immersive_last_card_view) binds: the touch listeners of its
 * enquire, share and shortlist targets and of the filler around them, whether the listing is
 * shortlisted, and the drawable id of the shortlist icon.
 */
interface LastCardHandler {
    val enquireTouchListener: View.OnTouchListener?
    val shareTouchListener: View.OnTouchListener?
    val fillerTouchListener: View.OnTouchListener?
    val shortlistTouchListener: View.OnTouchListener?
    val isShortlistedObservable: ObservableBoolean
    val greyShortlistIcon: ObservableInt
}
