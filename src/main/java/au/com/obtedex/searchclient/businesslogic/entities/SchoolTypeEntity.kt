/*
 * Four school types, each with a label readable only inside the enum.
 */
package au.com.obtedex.searchclient.businesslogic.entities

enum class SchoolTypeEntity(private val label: String){
    COMBINED("Combined"),
    PRIMARY("Primary"),
    SECONDARY("Secondary"),
    SPECIAL("Special")
}
