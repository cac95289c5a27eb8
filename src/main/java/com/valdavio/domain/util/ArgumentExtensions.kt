package com.valdavio.domain.util

import android.app.Activity
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Property delegates reading a screen's start arguments: an Activity's intent extras or a
 * Fragment's arguments. Each is read on first access and then kept.
 */

/** The string extra [key]; [default] when the intent does not hold it. */
fun Activity.stringArgument(key: String, default: String = ""): Lazy<String> =
    lazy { intent?.getStringExtra(key) ?: default }

/** The boolean extra [key]; [default] when the intent does not hold it. */
fun Activity.booleanArgument(key: String, default: Boolean): Lazy<Boolean> =
    lazy { intent?.getBooleanExtra(key, default) ?: default }

/** The serializable extra [key], which the intent must hold. */
@Suppress("UNCHECKED_CAST")
fun <T : Serializable> Activity.serializableArgument(key: String): Lazy<T> =
    lazy { intent.getSerializableExtra(key) as T }

/** The parcelable argument [key], or null when the fragment has no such argument. */
fun <T : Parcelable> Fragment.optionalParcelableArgument(key: String): Lazy<T?> =
    lazy { arguments?.getParcelable<T>(key) }
