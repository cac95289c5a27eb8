package au.com.obtedex.common.model.searchhistory

/** Keeps the locations of the searches the user ran, latest last, for the next visit. */
interface SearchHistoryModel
