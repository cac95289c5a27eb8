package au.com.obtedex.common.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valdavio.domain.R
import javax.inject.Inject

class MessageComponentHelperImpl @Inject constructor() : MessageComponentHelper {

    /**
     * Fills [view] with the message: a container gets the message layout inflated into it once
     * (a recycled container reuses it); a view that already holds the message views is filled in place.
     * Returns the message layout.
     */
    override fun getMessageLayout(view: View, type: MessageComponentType, component: MessageComponent, data: MessageComponentData): View {
        var layout: View? = view.findViewById(R.id.message_component_root)
        if (layout == null && view is ViewGroup) {
            view.removeAllViews()
            layout = LayoutInflater.from(view.context).inflate(R.layout.message_component, view, false)
            view.addView(layout)
        }
        val message = layout ?: view
        val context = message.context
        message.setBackgroundColor(ContextCompat.getColor(context, component.backgroundColor))

        val detailed = type == MessageComponentType.DETAILED
        setText(message.findViewById(R.id.message_component_title), if (detailed) data.title else null)
        // A simple message has one line: its details, or its title or message when it has no details.
        setText(message.findViewById(R.id.message_component_details), if (detailed) data.details else data.details ?: data.title ?: data.message)
        val action = message.findViewById<TextView>(R.id.message_component_action)
        setText(action, if (detailed) data.action else null)
        action?.setTextColor(ContextCompat.getColor(context, component.accentColor))

        message.findViewById<ImageView>(R.id.message_component_icon)?.apply {
            val icon = if (data.icon != 0) data.icon else data.prefixResId
            if (icon != 0) {
                setImageResource(icon)
                setColorFilter(ContextCompat.getColor(context, component.accentColor))
                visibility = View.VISIBLE
            } else {
                setImageDrawable(null)
                visibility = View.GONE
            }
        }
        return message
    }

    private fun setText(textView: TextView?, text: String?) {
        textView ?: return
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
