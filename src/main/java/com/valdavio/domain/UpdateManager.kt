package com.valdavio.domain

/** In-app updates from the store, offered by the home screen. */
interface UpdateManager {
    fun checkForUpdate()
    fun resume()
    fun unRegisterFlexibleUpdateListener()
    fun clearFlexibleUpdateCanceledTimeStamp()
    fun setFlexibleUpdateCanceledTimeStamp()
}
