package au.com.obtedex.data.repositories

import au.com.obtedex.data.models.local.LocalArticle
import io.reactivex.Single

/** The advice articles of the property next steps. */
interface ArticlesRepository {
    fun getLocal(): Single<ArrayList<LocalArticle>>
}
