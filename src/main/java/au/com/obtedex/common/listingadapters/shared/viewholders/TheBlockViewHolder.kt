/*
 * Gives a list row its sub title and hide button views, each looked up once by id when the holder
 * is built.
 */
package au.com.obtedex.common.listingadapters.shared.viewholders

import android.view.View
import android.widget.TextView

import com.valdavio.domain.R

class TheBlockViewHolder(view: View) : AdapterViewHolder(view) {

    val subTitle: TextView = view.findViewById<TextView>(R.id.the_block_sub_title)
    val hideButton: TextView = view.findViewById<TextView>(R.id.button_hide)
}
