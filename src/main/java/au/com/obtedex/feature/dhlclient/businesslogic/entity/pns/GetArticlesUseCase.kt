/*
 * Turns the locally stored articles into business entities as an Rx Single. The repository's local
 * result is copied into a list, mapped by DataArticleMapper's toEntities extension, and subscribed
 * on the IO scheduler.
 */
package au.com.obtedex.feature.dhlclient.businesslogic.entity.pns

import au.com.obtedex.feature.dhlclient.businesslogic.usecase.SingleUseCase
import au.com.obtedex.businesslogics.entities.propertynextsteps.ArticleEntity
import au.com.obtedex.feature.dhlclient.data.mapper.pns.DataArticleMapper
import au.com.obtedex.data.repositories.ArticlesRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Takes Any as its parameter type because no input is needed.
 */
class GetArticlesUseCase @Inject constructor(private val repository: ArticlesRepository,
                                             private val mapper: DataArticleMapper
) : SingleUseCase<Any, List<ArticleEntity>>() {

    /**
     * params is never read; every call emits the locally stored articles, mapped to entities.
     */
    override fun execute(params: Any?): Single<List<ArticleEntity>> {
        // with(mapper) brings the mapper's toEntities extension into scope. subscribeOn moves the
        // local read off the caller's thread. doOnError only logs, so the error still reaches the
        // subscriber.
        return repository.getLocal()
                .map { it.toList() }
                .map { with(mapper) { it.toEntities() } }
                .subscribeOn(Schedulers.io())
                .doOnError { t: Throwable -> Timber.e(t) }
    }
}
