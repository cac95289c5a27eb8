package au.com.obtedex.feature.webview

import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

/**
 * The signed-in address of a web site page, for the web view's Rx code: the web session use case
 * run as a Single. A failed token fetch fails the Single with its NetworkException.
 */
class GetWebSessionUrlUseCase @Inject constructor(
    private val getWebSessionUrl: BaseUseCase<String, ResultWrapper<String>>,
) {
    operator fun invoke(url: String): Single<String> = rxSingle {
        when (val result = getWebSessionUrl(url)) {
            is ResultWrapper.Success -> result.data
            is ResultWrapper.Error -> throw result.exception
        }
    }
}
