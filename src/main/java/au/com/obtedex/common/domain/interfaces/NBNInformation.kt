package au.com.obtedex.common.domain.interfaces

/** A listing's NBN (broadband) details; no caller reads a member of it yet. */
interface NBNInformation
