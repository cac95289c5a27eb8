package au.com.obtedex.common.model.searchservice

/** A school shown on a search card. */
interface SchoolInfo
