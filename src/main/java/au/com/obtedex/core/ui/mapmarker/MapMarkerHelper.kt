package au.com.obtedex.core.ui.mapmarker

/** The kinds and states of the shortlist map's pins. */
object MapMarkerHelper {

    /** Whether a sold pin shows its flag folded or spread out. */
    enum class SoldIconState(val value: String) {
        FURLED("FURLED"),
        UNFURLED("UNFURLED"),
    }

    /** What a pin stands for. */
    enum class MarkerListingType(val value: String) {
        PROPERTY("PROPERTY"),
        PROJECT("PROJECT"),
        SCHOOL("SCHOOL"),
    }
}
