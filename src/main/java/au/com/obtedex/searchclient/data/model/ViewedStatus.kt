package au.com.obtedex.searchclient.data.model

/** How far a listing was seen: opened, or only previewed. */
enum class ViewedStatus { VIEWED, PREVIEWED }
