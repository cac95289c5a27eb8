/*
 * Extension helpers: a lazy view lookup for activities and a lifecycle-scoped LiveData observe.
 */
package com.valdavio.domain.util

import android.app.Activity
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import kotlin.Lazy

fun <T : View> Activity.bind(res: Int): Lazy<T> {
    // The lookup runs on first access, not at declaration.
    return lazy {
        findViewById<T>(res)
    }
}

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) =
    liveData.observe(this, Observer(body))
