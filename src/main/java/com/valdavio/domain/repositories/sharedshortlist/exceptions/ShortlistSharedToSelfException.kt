package com.valdavio.domain.repositories.sharedshortlist.exceptions

/** The shortlist was shared with its own owner. */
class ShortlistSharedToSelfException(message: String? = null) : Exception(message)
