package au.com.obtedex.feature.schooldetails.view

import android.view.View
import au.com.obtedex.feature.schooldetails.SchoolDetailsView
import au.com.obtedex.util.MapLoadHelper

/** Holds the school details screen's view, the user's interactions and the map loader. */
class SchoolDetailsViewMediatorImpl(
    private val view: View,
    private val interaction: SchoolDetailsView.Interactions,
    private val mapLoadHelper: MapLoadHelper
)
