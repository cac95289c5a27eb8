package au.com.obtedex.feature.ads.modelimpl

/** Loads native ads for the ads model. */
interface AdLoaderHelper
