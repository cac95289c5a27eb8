package au.com.obtedex.contentclient.businesslogic.state

/** One cell of an article table: the column it stands in and its text. */
data class ContentTableRow(
    val column: String,
    val value: String,
) : java.io.Serializable
