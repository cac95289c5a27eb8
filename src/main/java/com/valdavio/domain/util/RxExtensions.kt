package com.valdavio.domain.util

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Runs [work] off the main thread and hands its result to [then] on the main thread. A failure of
 * [work] is logged and [then] is not called.
 */
fun <T : Any> process(work: () -> T, then: (T) -> Unit): Disposable =
    Single.fromCallable(work)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ then(it) }, { Timber.e(it, "Background work failed") })
