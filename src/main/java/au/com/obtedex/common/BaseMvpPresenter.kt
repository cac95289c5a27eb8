package au.com.obtedex.common

import com.hannesdorfmann.mosby3.mvp.MvpPresenter
import com.hannesdorfmann.mosby3.mvp.MvpView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

/**
 * A presenter that holds its view weakly while attached and the subscriptions of its work; the
 * subscriptions are cleared when the view detaches, so no result reaches a gone view.
 */
abstract class BaseMvpPresenter<V : MvpView> : MvpPresenter<V> {

    private var viewReference: WeakReference<V>? = null
    private val subscriptions = CompositeDisposable()

    /** The attached view. */
    protected val view: V
        get() = checkNotNull(viewReference?.get()) { "No view is attached to ${javaClass.simpleName}" }

    override fun attachView(view: V) {
        viewReference = WeakReference(view)
    }

    override fun detachView(retainInstance: Boolean) = detachView()

    override fun detachView() {
        viewReference?.clear()
        viewReference = null
        subscriptions.clear()
    }

    override fun destroy() = subscriptions.dispose()

    /** Keeps [disposable] until the view detaches. */
    protected fun addSubscription(disposable: Disposable) {
        subscriptions.add(disposable)
    }
}
