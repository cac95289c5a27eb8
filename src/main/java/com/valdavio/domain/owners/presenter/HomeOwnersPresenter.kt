package com.valdavio.domain.owners.presenter

import android.view.View
import android.widget.TextView
import au.com.obtedex.common.Presenter
import com.valdavio.domain.R
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager
import com.valdavio.domain.owners.model.HomeOwnersModel
import javax.inject.Inject

/**
 * The owners tab's presenter: it fills the tab's view and reports the tab's screen view each time
 * the tab shows.
 */
class HomeOwnersPresenter @Inject constructor(
    private val view: View,
    private val ownersModel: HomeOwnersModel,
    private val trackingManager: DomainTrackingManager
) : Presenter {

    fun setup() {
        view.findViewById<TextView>(R.id.home_owners_message).setText(R.string.home_owners_message)
    }

    override fun start() {
        trackingManager.screen(SCREEN_NAME)
    }

    override fun stop() {
        // Nothing is observed while the tab shows, so nothing is let go here.
    }

    companion object {
        const val SCREEN_NAME = "Owners"
    }
}
