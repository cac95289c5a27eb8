package au.com.obtedex.feature.inappreview

/** What a property details visit must have done before the review prompt may show. No caller asks yet. */
interface PropertyDetailsInAppReviewHelper
