package au.com.obtedex.feature.inappreview

import javax.inject.Inject

class PropertyDetailsInAppReviewHelperImpl @Inject constructor() : PropertyDetailsInAppReviewHelper
