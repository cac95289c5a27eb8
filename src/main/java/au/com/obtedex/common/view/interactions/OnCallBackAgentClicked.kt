package au.com.obtedex.common.view.interactions

interface OnCallBackAgentClicked {
    /** The agency card's "Request a call back" was tapped. */
    fun onCallBackAgentClicked()
}
