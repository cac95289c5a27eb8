/*
 * Loads the articles once per call, maps them for display and posts them on the main thread to
 * LiveData that the fragment observes. A failed load is logged and leaves any list posted earlier
 * in place. Every subscription is kept and disposed when the view model is cleared.
 */
package au.com.obtedex.presentation.ui.propertynextsteps.readadvice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.obtedex.feature.dhlclient.businesslogic.entity.pns.GetArticlesUseCase
import au.com.obtedex.presentation.mappers.ArticleMapper
import au.com.obtedex.presentation.models.DisplayableArticle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

/** The advice articles of the property next steps, read from the app's own list. */
class ReadAdviceViewModel @Inject constructor(
    private val articleMapper: ArticleMapper,
    private val getArticlesUseCase: GetArticlesUseCase
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val _articles = MutableLiveData<List<DisplayableArticle>>()
    val articles: LiveData<List<DisplayableArticle>> = _articles

    fun loadArticles() {
        // The result is moved to the main thread because LiveData.value may only be set there.
        getArticlesUseCase()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { entities -> _articles.value = with(articleMapper) { entities.toDisplayableItems() } },
                { Timber.e(it) }
            )
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
