package au.com.obtedex.common.domain.interfaces

/**
 * The icon of one benefit in a discovery content sheet.
 */
interface DiscoveryContentIcon
