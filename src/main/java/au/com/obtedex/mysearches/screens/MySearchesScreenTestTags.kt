package au.com.obtedex.mysearches.screens

/** Test tags of the my-searches list: each row by its number in the order the rows compose. */
object MySearchesScreenTestTags {
    fun getRowName(row: Int): String = "MY_SEARCHES_ROW_$row"
}
