package au.com.obtedex.common.view

import android.view.View

/** Lays a message block (icon, title, details, action) out into a container view. */
interface MessageComponentHelper {
    fun getMessageLayout(view: View, type: MessageComponentType, component: MessageComponent, data: MessageComponentData): View
}
