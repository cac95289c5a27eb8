/*
 * Declares two no-argument callbacks, onTheBlockCardClicked and onTheBlockCardHide, for
 * implementers to supply.
 */
package au.com.obtedex.common.maplist.interactions

interface TheBlockCardInteraction {

    fun onTheBlockCardClicked()
    fun onTheBlockCardHide()

}
