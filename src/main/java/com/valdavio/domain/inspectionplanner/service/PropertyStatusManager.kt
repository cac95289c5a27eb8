package com.valdavio.domain.inspectionplanner.service

import com.valdavio.domain.pojo.ReactionMode
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Holds the latest known state of each property for the running process and tells subscribers
 * about every single change made through setPropertyStatus.
 */
object PropertyStatusManager {

    private val statuses = HashMap<String, PropertyStatus>()

    private val subject: Subject<PropertyStatus> = PublishSubject.create<PropertyStatus>().toSerialized()

    /**
     * True until the first full list has been loaded.
     */
    @JvmStatic
    var isInit: Boolean = true
        private set

    @JvmStatic
    fun getSubject(): Subject<PropertyStatus> = subject

    /**
     * Replaces what is held with the given full list.
     */
    @JvmStatic
    @Synchronized
    fun updateData(response: PropertyStatusArrayResponse): PropertyStatusManager {
        statuses.clear()
        response.propertyStatuses.forEach { statuses[it.propertyId] = it }
        isInit = false
        return this
    }

    @JvmStatic
    @Synchronized
    fun getReaction(propertyId: String): ReactionMode? = statuses[propertyId]?.reaction

    @JvmStatic
    @Synchronized
    fun getPropertyStatus(propertyId: String): PropertyStatus? = statuses[propertyId]

    /**
     * Stores the status and publishes it. A null status is ignored.
     */
    @JvmStatic
    fun setPropertyStatus(propertyStatus: PropertyStatus?) {
        if (propertyStatus == null) return
        synchronized(this) { statuses[propertyStatus.propertyId] = propertyStatus }
        subject.onNext(propertyStatus)
    }
}
