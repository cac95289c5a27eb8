package au.com.obtedex.common.domain.interfaces

/** The home screen's owners card, as the owners model publishes it; no caller reads a member yet. */
interface HomeOwnersCard
