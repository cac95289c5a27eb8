package au.com.obtedex.feature.notification.settings.model

import au.com.obtedex.common.api.CoroutineApiService
import au.com.obtedex.common.model.savedsearch.SavedSearchModel
import kotlinx.coroutines.CoroutineScope

/**
 * The notification preferences of the signed-in user: the API they are stored with, the scope
 * their calls run in and the saved searches whose alerts they switch.
 */
class NotificationPreferenceModelImpl(
    private val apiService: CoroutineApiService,
    private val coroutineScope: CoroutineScope,
    private val savedSearchModel: SavedSearchModel,
) : NotificationPreferenceModel
