@file:JvmName("OptionKt")

package com.valdavio.domain.lite.dhl.calculator.model

import android.widget.TextView

/**
 * Compares hash codes only; a null other is compared against 0.
 */
infix fun Option.equals(other: Option?): Boolean {
    return hashCode() == (other?.hashCode() ?: 0)
}

fun Option.matches(view: TextView?): Boolean {
    return view?.text == label
}
