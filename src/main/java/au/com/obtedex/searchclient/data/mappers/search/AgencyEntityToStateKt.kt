/*
 * Joins agency contact names into one display string; null and blank names are skipped.
 */
@file:JvmName("AgencyEntityToStateKt")

package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.searchclient.businesslogic.entities.search.AgencyContactPersonEntity

/**
 * Example: names "Ann", " ", null, "Bob" give "Ann, Bob". The result is null if the list is null
 * or no usable name remains.
 */
internal fun getAgentNames(agents: List<AgencyContactPersonEntity>?): String? = agents
    ?.mapNotNull { agent -> agent.name?.takeIf { it.isNotBlank() }?.let { agent.name } }
    ?.takeIf { it.isNotEmpty() }
    ?.joinToString(", ")
