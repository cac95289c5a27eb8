/*
 * Pairs a suggested city with a selection flag that starts unselected.
 */
package au.com.obtedex.feature.onboarding.model

/**
 * Since isSelected is a var inside a data class, changing it also changes equals and hashCode.
 */
data class CitySuggestion(val city: SuggestedCity, var isSelected: Boolean = false)
