package au.com.obtedex.contentclient.businesslogic.state

/**
 * One item of an article's list: its text and the nested items shown indented below it.
 */
sealed class ListData : java.io.Serializable {
    abstract val text: String
    abstract val header: List<ListData>

    data class OrderedData(override val text: String, override val header: List<ListData> = emptyList()) : ListData()

    data class UnOrderedData(override val text: String, override val header: List<ListData> = emptyList()) : ListData()
}
