/*
 * Immutable name-and-label pair; matching a TextView checks only the label.
 */
package com.valdavio.domain.lite.dhl.calculator.model

/**
 * Generated equality compares both fields.
 */
data class Option(
    val name: String,
    val label: String
)
