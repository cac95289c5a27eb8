package com.valdavio.domain.tracking.groupstatv2

import android.app.Application
import au.com.obtedex.firebaseabtesting.AbTestManager
import com.google.gson.Gson
import com.valdavio.domain.rest.AdapterApiService
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Collects the group statistics events of [GroupStatisticsManagerV2] into one batch, the shape
 * the statistics service takes ([StatisticsRequestV2]). The app's REST API ([AdapterApiService])
 * names no statistics route, so a batch stays here until [drain] hands it on.
 */
@Singleton
class GroupStatisticsPusher @Inject constructor(
    private val application: Application,
    private val gson: Gson,
    private val adapterApiService: AdapterApiService,
    private val abTestManager: AbTestManager,
) {
    private val events = mutableListOf<StatEvent>()

    fun push(event: StatEvent) {
        synchronized(events) { events += event }
        Timber.d("Group stat event: %s", gson.toJson(event))
    }

    /** The batch collected so far, as one request; the batch starts again empty. */
    fun drain(): StatisticsRequestV2 = synchronized(events) {
        StatisticsRequestV2(events.toList()).also { events.clear() }
    }
}
