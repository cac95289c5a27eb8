package au.com.obtedex.feature.ads.modelimpl

import android.content.Context
import au.com.obtedex.feature.ads.model.AdsModel
import java.lang.ref.WeakReference
import javax.inject.Inject

/** Holds the context weakly; the [AdLoaderHelper] does the loading. */
class AdsModelImpl @Inject constructor(
    private val weakContext: WeakReference<Context>,
    private val adsLoaderHelper: AdLoaderHelper,
) : AdsModel
