@file:JvmName("OptionKt")

package com.valdavio.domain.lite.dhl.calculator.model

import android.widget.TextView

/**
 * Compares name and label; a null other is never equal.
 */
infix fun Option.equals(other: Option?): Boolean {
    return other != null && name == other.name && label == other.label
}

fun Option.matches(view: TextView?): Boolean {
    return view?.text == label
}
