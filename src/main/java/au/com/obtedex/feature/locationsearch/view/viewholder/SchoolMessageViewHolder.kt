package au.com.obtedex.feature.locationsearch.view.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valdavio.domain.R

/** The school search message row; the message is laid out into [schoolMessage]. */
class SchoolMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val schoolMessage: ViewGroup = view.findViewById(R.id.school_message)
}
