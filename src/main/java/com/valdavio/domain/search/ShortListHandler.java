package com.valdavio.domain.search;

/** Handed to a search result card when it is bound, for the shortlisting of its listing. */
public interface ShortListHandler {
}
