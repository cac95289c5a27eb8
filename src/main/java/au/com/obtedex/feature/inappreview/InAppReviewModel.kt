package au.com.obtedex.feature.inappreview

/** Whether and when the store's review prompt is asked for. No caller asks yet. */
interface InAppReviewModel
