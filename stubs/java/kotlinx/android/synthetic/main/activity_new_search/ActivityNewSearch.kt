// Stand-in for the Kotlin synthetic view accessors (kotlin-android-extensions, removed in Kotlin 1.8)
// of layout activity_new_search: each property finds its view in the activity by id.
package kotlinx.android.synthetic.main.activity_new_search

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valdavio.domain.R

val Activity.search_edit_text: EditText
    get() = findViewById(R.id.search_edit_text)

val Activity.viewpager: ViewPager
    get() = findViewById(R.id.viewpager)

val Activity.tab_layout: TabLayout
    get() = findViewById(R.id.tab_layout)

val Activity.btn_back_navigation: View
    get() = findViewById(R.id.btn_back_navigation)

val Activity.btn_clear_search: View
    get() = findViewById(R.id.btn_clear_search)
