/*
 * Builds Google Maps marker bitmaps and map geometry for the search screen. Enum values pair
 * marker kinds with drawable resources and sizes. getListingIconDrawable and getDrawableResource
 * pick a resource id, which getResizedMarkerIcon or getCustomisedCountMarker render into a Bitmap
 * after getResizedWidthAndHeight scales it to a MarkerSize converted from dp. isInsignificantMove
 * compares the camera with an earlier position to decide whether a move is small enough to ignore.
 * getMapBoundsWithPadding turns the visible region, trimmed by screen offsets and padding, into a
 * MapBoundsEntity. The object keeps no mutable state.
 */
package au.com.obtedex.searchui.presentation.screens.components.map

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import au.com.obtedex.businesslogic.entity.GeoLocationEntity
import au.com.obtedex.businesslogic.entity.MapBoundsEntity
import au.com.obtedex.core.ui.extension.toBitmap
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.presentation.screens.components.map.entity.MapMarkerEntity

import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

import timber.log.Timber

import kotlin.math.abs

object MapMarkerHelper {
    /**
     * Each kind of marker has a normal and a selected drawable; the three school kinds use the
     * same drawable for both.
     */
    enum class MarkerDrawable(val normalDrawable: Int, private val selectedDrawable: Int) {
        Listing(R.drawable.ic_map_pin, R.drawable.ic_map_pin_selected),
        Shortlist(R.drawable.map_pin_shortlist, R.drawable.map_pin_shortlist_selected),
        Inspected(R.drawable.ic_inspected, R.drawable.ic_inspected_selected),
        NewListingCollapsed(R.drawable.ic_map_pin_new_listing_collapsed, R.drawable.ic_map_pin_new_listing_collapsed_selected),
        NewListingExpanded(R.drawable.ic_map_pin_new_listing_expanded, R.drawable.ic_map_pin_new_listing_expanded_selected),
        PrimarySchool(R.drawable.ic_primary_school_pin, R.drawable.ic_primary_school_pin),
        SecondarySchool(R.drawable.ic_secondary_school_pin, R.drawable.ic_secondary_school_pin),
        CombinedSchool(R.drawable.ic_combined_school_pin, R.drawable.ic_combined_school_pin)
    }

    /**
     * Target length in dp of the marker's shorter side; getResizedWidthAndHeight converts it to
     * pixels and derives the longer side from the drawable's aspect ratio.
     */
    enum class MarkerSize(val dp: Int) {
        SMALL(14),
        NORMAL(16),
        MEDIUM(18),
        LARGE(23),
        LARGEST(32)
    }

    /**
     * mapIcon is the small icon that getCustomisedCountMarker places to the right of the count
     * text.
     */
    enum class UserReaction(
        private val key: String,
        private val icon: Int,
        val mapIcon: Int
    ) {
        /**
         * Zero resource ids mean no icon, so setCompoundDrawablesWithIntrinsicBounds draws nothing
         * for a marker without a reaction.
         */
        Empty("", 0, 0),
        Like("like", R.drawable.ic_like_fill, R.drawable.ic_like_fill_small),
        Dislike("dislike", R.drawable.ic_dislike_fill, R.drawable.ic_dislike_fill_small),
    }

    // Corner points of the initial map bounds
    private val initialMapBounds = listOf(
        GeoLocationEntity(-10.4121, 153.3814),
        GeoLocationEntity(-10.4121, 113.0918),
        GeoLocationEntity(-43.384, 113.0918),
        GeoLocationEntity(-43.384, 153.3814),
    )

    /**
     * Returns Listing for a listing that is not shortlisted and Shortlist for a shortlisted one.
     */
    fun getListingIconDrawable(state: PropertyListingState, isExpanded: Boolean): MarkerDrawable =
        when (false) {
            state.shortlisted -> MarkerDrawable.Listing
            else -> MarkerDrawable.Shortlist
        }

    /**
     * [MarkerDrawable.Listing], [MarkerDrawable.NewListingCollapsed] & [MarkerDrawable.NewListingExpanded]
     * has a viewed version
     */
    @DrawableRes
    fun getDrawableResource(type: MarkerDrawable, isViewed: Boolean): Int = when(type) {
        MarkerDrawable.Listing,
        MarkerDrawable.NewListingCollapsed,
        MarkerDrawable.NewListingExpanded -> {
            // All viewed listing kinds share one viewed pin, so a viewed new listing looks like a
            // viewed ordinary one, collapsed or expanded.
            when (isViewed) {
                true -> R.drawable.ic_map_pin_viewed
                else -> type.normalDrawable
            }
        }
        // These kinds have no viewed variant, so isViewed has no effect on them.
        MarkerDrawable.Shortlist,
        MarkerDrawable.Inspected,
        MarkerDrawable.PrimarySchool,
        MarkerDrawable.SecondarySchool,
        MarkerDrawable.CombinedSchool -> type.normalDrawable
    }

    /**
     * If the resource cannot be loaded, the result is a transparent square bitmap of the marker
     * size, because the null drawable is skipped and the ratio falls back to 1.
     */
    fun getResizedMarkerIcon(
        context: Context,
        @DrawableRes icon: Int,
        markerSize: MarkerSize
    ): Bitmap {
        val imageBitmap = ContextCompat.getDrawable(context, icon)
        val size = getResizedWidthAndHeight(imageBitmap, markerSize)
        // A drawable renders into its bounds, so the bounds must be set before draw for the image
        // to fill the new bitmap.
        imageBitmap?.setBounds(0, 0, size.first, size.second)
        val bitmap = Bitmap.createBitmap(size.first, size.second, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        imageBitmap?.draw(canvas)
        return bitmap
    }

    fun getResizedWidthAndHeight(imageBitmap: Drawable?, markerSize: MarkerSize): Pair<Int, Int> {
        val ratio = if (imageBitmap != null) {
            imageBitmap.intrinsicWidth.toFloat() / imageBitmap.intrinsicHeight.toFloat()
        } else {
            // this will provide a square bounds to marker Icon
            1f
        }
        val w: Int
        val h: Int
        // The shorter side gets the marker size. With density 2 and NORMAL (16dp, 32px), a 20x30
        // drawable has ratio 0.667 and becomes 32x48, while a 30x20 drawable has ratio 1.5 and
        // becomes 48x32. Results are truncated to whole pixels.
        if (ratio <= 1) {
            w = markerSize.dp.dpToPx()
            h = (w / ratio).toInt()
        } else {
            h = markerSize.dp.dpToPx()
            w = (h * ratio).toInt()
        }
        Timber.d("Map zoom: width=$w, height=$h")
        return Pair(w, h)
    }

    fun getCustomisedCountMarker(
        context: Context,
        listing: MapMarkerEntity
    ): Bitmap {
        // inflate the layout
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflater.inflate(R.layout.map_marker_with_count, null)
        //Set the count
        root.findViewById<TextView>(R.id.count)?.let {
            // A single listing keeps whatever text the layout defines; only counts above 1 are
            // written.
            if (listing.listingCount > 1) it.text = listing.listingCount.toString()
            // The reaction icon goes in the right-hand slot; UserReaction.Empty passes 0, which
            // leaves that slot empty.
            it.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                listing.userReaction.mapIcon,
                0
            )
        }
        root.findViewById<ImageView>(R.id.listing_icon)?.let {
            val imageBitmap = ContextCompat.getDrawable(context, listing.icon)
            val size = getResizedWidthAndHeight(imageBitmap, listing.markerSize)
            // The icon is set as the background and the view is resized to the scaled dimensions
            // so the drawable stretches to the marker size; requestLayout asks for the new size
            // before the view is rendered to a bitmap.
            it.background = imageBitmap
            it.layoutParams.width = size.first
            it.layoutParams.height = size.second
            it.requestLayout()
        }
        return root.toBitmap()
    }

    /**
     * Uses the system display density rather than the context's and truncates toward zero, so 23dp
     * at density 2.625 gives 60px.
     */
    private fun Int.dpToPx() = (this * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Returns true when the camera has not moved at all, or when both the zoom and the position
     * changes fall under their thresholds.
     */
    fun isInsignificantMove(
        currentPosition: LatLng,
        currentZoom: Float,
        cameraPositionState: CameraPositionState,
        lastSearchLocation: LatLng?
    ): Boolean {
        // An exact match returns early, before any threshold arithmetic.
        if (cameraPositionState.position.zoom == currentZoom &&
            cameraPositionState.position.target == currentPosition
        ) {
            return true
        }

        val isZoomDifferenceInsignificant =
            abs(cameraPositionState.position.zoom - currentZoom) < 0.02

        // Closer zoom levels need a smaller position threshold
        val threshold = when {
            cameraPositionState.position.zoom > 15.0f -> 0.002
            else -> 0.02
        }

        // The reference point is lastSearchLocation when present, otherwise the camera target.
        // Differences are multiplied by 10, so the real limit is 0.0002 degrees above zoom 15 and
        // 0.002 degrees otherwise. At zoom 16, a latitude shift of 0.0001 gives 0.001, which is
        // under 0.002 and counts as insignificant.
        val isPositionDifferenceInsignificant =
            abs((lastSearchLocation?.latitude ?: cameraPositionState.position.target.latitude) - currentPosition.latitude) * 10 < threshold &&
                abs((lastSearchLocation?.longitude ?: cameraPositionState.position.target.longitude) - currentPosition.longitude) * 10 < threshold

        return isZoomDifferenceInsignificant && isPositionDifferenceInsignificant
    }

    fun getMapBoundsWithPadding(
        cameraPositionState: CameraPositionState,
        padding: Int,
        minHeight: Float,
        maxHeight: Float
    ): MapBoundsEntity? {
        // Returns null when the camera state has no projection yet.
        return with(cameraPositionState.projection) {
            if (this == null) {
                return null
            }
            val farLeftPoint = visibleRegion.farLeft
            val nearRightPoint = visibleRegion.nearRight

            val topLeft = toScreenLocation(farLeftPoint)
            // Moves the top edge down by maxHeight pixels, leaving a strip of that height at the
            // top of the screen out of the bounds.
            topLeft.set(topLeft.x, topLeft.y + maxHeight.toInt())
            val bottomRight = toScreenLocation(nearRightPoint)
            // The bottom edge's y becomes minHeight pixels, an absolute screen position rather
            // than an offset from the visible bottom.
            bottomRight.set(bottomRight.x, minHeight.toInt())

            // Padding moves the top-left corner left and down and the bottom-right corner right
            // and up, in screen pixels, before both are converted back to LatLng.
            val finalTopLeft = projectPointFromScreen(
                this@with,
                topLeft.x - padding,
                topLeft.y + padding
            )
            val finalBottomRight = projectPointFromScreen(
                this@with,
                bottomRight.x + padding,
                bottomRight.y - padding
            )

            MapBoundsEntity(
                GeoLocationEntity(finalTopLeft.latitude, finalTopLeft.longitude),
                GeoLocationEntity(finalBottomRight.latitude, finalBottomRight.longitude)
            )
        }
    }

    private fun projectPointFromScreen(projection: Projection, screenX: Int, screenY: Int): LatLng {
        return projection.fromScreenLocation(
            Point(
                screenX,
                screenY
            )
        )
    }
}
