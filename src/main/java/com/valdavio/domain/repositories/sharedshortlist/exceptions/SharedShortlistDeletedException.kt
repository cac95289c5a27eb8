package com.valdavio.domain.repositories.sharedshortlist.exceptions

/** The shared shortlist no longer exists. */
class SharedShortlistDeletedException(message: String? = null) : Exception(message)
