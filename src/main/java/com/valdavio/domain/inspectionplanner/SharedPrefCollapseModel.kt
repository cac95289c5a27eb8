/*
 * Each call reads and parses the whole preference again, so nothing is cached between calls.
 * Because the keys are held in a set, folding the same slot twice stores it once.
 */
package com.valdavio.domain.inspectionplanner

import com.valdavio.domain.data.api.StringPreference

/**
 * Keeps the folded slots in one preference as a comma separated list of "propertyId:startTime".
 */
class SharedPrefCollapseModel(private val preference: StringPreference) : CollapseModel {

    /**
     * Blank pieces are dropped, so a missing or empty preference gives an empty set.
     */
    private fun read(): MutableSet<String> =
        preference.get()?.split(',')?.filter { it.isNotBlank() }?.toMutableSet() ?: mutableSetOf()

    override fun collapseInspection(propertyId: String, startTime: Long, isCollapsed: Boolean) {
        val keys = read()
        val key = "$propertyId:$startTime"
        if (isCollapsed) keys.add(key) else keys.remove(key)
        preference.set(keys.joinToString(","))
    }

    override fun isInspectionCollapsed(propertyId: String, startTime: Long): Boolean =
        read().contains("$propertyId:$startTime")
}
