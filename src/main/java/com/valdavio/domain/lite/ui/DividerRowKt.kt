/*
 * Inflates the row_divider layout with no parent view; Java callers see it under DividerRowKt.
 */
@file:JvmName("DividerRowKt")

package com.valdavio.domain.lite.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valdavio.domain.R

internal fun loadView(context: Context): View {
    return LayoutInflater.from(context).inflate(
            R.layout.row_divider, null, false)
}
