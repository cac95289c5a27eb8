/*
 * Converts between comma-separated text and lists of trimmed strings.
 */
package au.com.obtedex.searchui.util

/**
 * Blank pieces are dropped, so " a, ,b " becomes [a, b].
 */
fun String.commaSeparatedStringToList(): List<String> {
    return split(",")
        .filterNot { it.isBlank() }
        .map { it.trim() }
        .toList()
}

/**
 * An empty list gives "".
 */
fun List<String>.listToCommaSeparatedString(): String {
    var commaSeparatedString = ""
    forEachIndexed { index, prop ->
        commaSeparatedString += if (index == lastIndex) {
            prop.trim()
        } else {
            prop.trim() + ", "
        }
    }
    return commaSeparatedString
}
