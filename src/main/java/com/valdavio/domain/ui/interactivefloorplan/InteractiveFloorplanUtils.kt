package com.valdavio.domain.ui.interactivefloorplan

/**
 * Text helpers of the interactive floorplan.
 */
object InteractiveFloorplanUtils {

    private val TRAILING_PHOTO = Regex("\\s*photos?\\s*$", RegexOption.IGNORE_CASE)

    /** "Kitchen photo" -> "Kitchen": the room a photo's category names. */
    fun removeTrailingPhoto(category: String): String = category.replace(TRAILING_PHOTO, "")
}
