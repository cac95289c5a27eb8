package au.com.obtedex.domainlabsui

/**
 * Defines a domain labs feature.
 */
data class DomainLabsFeature(val name: DomainLabsFeatureName, val enabled: Boolean)
