/*
 * A RecyclerView holder for a header row that keeps no view references.
 */
package au.com.obtedex.feature.propertydetails.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SchoolCatchmentHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
