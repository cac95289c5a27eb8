package com.valdavio.domain.ui.domainlabs

/**
 * The features offered on the Labs screen.
 */
enum class DomainLabsFeatureName {
    REINVENT_SEARCH
}
