package au.com.obtedex.researchui.presentation.util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/** Reads a parcelable of [clazz] under [key], through the typed getter where the platform has it (API 33+). */
fun <T : Parcelable> Bundle.getParcelableCompatible(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key) as? T
    }
