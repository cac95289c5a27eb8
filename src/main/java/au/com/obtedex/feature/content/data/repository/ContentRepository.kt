package au.com.obtedex.feature.content.data.repository

import au.com.obtedex.feature.content.data.model.local.Content

/** Gives the articles of the card-list home screen; throws when they cannot be had. */
interface ContentRepository {
    suspend fun getContent(): List<Content>
}
