/*
 * Fixed set of three school sectors, each with a private text label.
 */
package au.com.obtedex.searchclient.businesslogic.entities

enum class SchoolSectorEntity(private val label: String) {
    CATHOLIC("Catholic"),
    GOVERNMENT("Government"),
    INDEPENDENT("Independent"),
}
