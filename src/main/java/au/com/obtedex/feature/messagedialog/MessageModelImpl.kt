package au.com.obtedex.feature.messagedialog

import com.valdavio.domain.data.api.StringSetPreference
import com.valdavio.domain.rest.AdapterApiService
import javax.inject.Inject

/** Keeps the identifiers of the read messages in the user's preferences. */
class MessageModelImpl @Inject constructor(
    private val adapterApiService: AdapterApiService,
    private val readMessagePreference: StringSetPreference
) : MessageModel {

    override fun markAsRead(identifier: Long) {
        readMessagePreference.set(readMessagePreference.get() + identifier.toString())
    }
}
