package au.com.obtedex.feature.ads.modelimpl

import android.content.Context
import java.lang.ref.WeakReference
import javax.inject.Inject

/** Holds the context weakly so that the helper never keeps an activity alive. */
class AdLoaderHelperImpl @Inject constructor(
    private val weakContext: WeakReference<Context>,
) : AdLoaderHelper
