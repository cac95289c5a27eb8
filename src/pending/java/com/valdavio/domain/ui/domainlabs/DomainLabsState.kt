package com.valdavio.domain.ui.domainlabs

/**
 * What the Labs screen shows: each feature on offer and whether the user switched it on.
 */
data class DomainLabsState(
    val availableFeatures: List<DomainLabsFeatureState> = emptyList()
)

/**
 * One Labs feature: its name, the remote flag it is known by in tracking, and whether it is on.
 */
data class DomainLabsFeatureState(
    val name: DomainLabsFeatureName,
    val remoteFeatureFlagName: String,
    val enabled: Boolean
)
