package au.com.obtedex.businesslogic.entity

/** A project's branding: the colour behind its logo and its banner image. */
data class BrandingEntity(
    val logoBackgroundColour: String? = null,
    val bannerUrl: MediaEntity? = null,
)
