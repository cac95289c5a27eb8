// Stand-in for the Kotlin synthetic view accessors (kotlin-android-extensions, removed in Kotlin 1.8)
// of layout fragment_calculators_landing: each property finds its view in the fragment's view by id.
package kotlinx.android.synthetic.main.fragment_calculators_landing

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.valdavio.domain.R

val Fragment.recycler_view: RecyclerView
    get() = requireView().findViewById(R.id.recycler_view)

val Fragment.toolbar: Toolbar
    get() = requireView().findViewById(R.id.toolbar)
