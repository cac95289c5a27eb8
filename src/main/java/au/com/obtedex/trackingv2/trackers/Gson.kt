package au.com.obtedex.trackingv2.trackers

import com.google.gson.Gson

private val sharedGson: Gson by lazy { Gson() }

/** The one Gson the tracking payloads and the notification payloads are read and written with. */
fun getGson(): Gson = sharedGson
