package au.com.obtedex.util

/** Loads the static map pictures of the listing screens. */
interface MapLoadHelper
