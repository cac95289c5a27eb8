package au.com.obtedex.common.domain.interfaces

/** The details of one school, as its summary view model holds them. */
interface SchoolDetails
