package com.valdavio.domain.util

import android.os.Bundle

/** This bundle's entries with each value as text; a null value stays null. */
fun Bundle.toMap(): Map<String, String?> =
    keySet().associateWith { key -> @Suppress("DEPRECATION") get(key)?.toString() }
