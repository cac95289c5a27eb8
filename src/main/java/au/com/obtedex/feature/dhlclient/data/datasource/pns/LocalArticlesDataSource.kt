/*
 * Reads the articles.json asset, parses it with Gson into LocalArticle objects and delivers the
 * list through an Rx Single. All of this runs when the Single is subscribed, on whichever
 * scheduler the subscriber picks.
 */
package au.com.obtedex.feature.dhlclient.data.datasource.pns

import android.content.res.AssetManager

import au.com.obtedex.data.models.local.LocalArticle
import au.com.obtedex.trackingv2.trackers.getGson

import com.google.gson.reflect.TypeToken

import io.reactivex.Single

import javax.inject.Inject

class LocalArticlesDataSource @Inject constructor(private val assetManager: AssetManager) {

    fun retrieveLocalArticles(): Single<ArrayList<LocalArticle>> = Single.create { emitter ->
        val inputStream = assetManager.open("articles.json")
        val json = inputStream.bufferedReader().use { it.readText() }

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // LocalArticle objects rather than generic maps.
        val jsonType = object : TypeToken<ArrayList<LocalArticle>>() {}.type
        val jsonList: ArrayList<LocalArticle> = getGson().fromJson(json, jsonType)
        emitter.onSuccess(jsonList)
    }
}
