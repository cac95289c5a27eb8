/*
 * Sets up the read-advice screen's toolbar and article list and forwards article updates to the
 * shared adapter. The view and activity are held weakly, so setup calls do nothing once the view
 * is gone. Updates still reach the adapter in that case.
 */
package au.com.obtedex.feature.propertynextstep

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.obtedex.feature.articles.ArticleAdapter
import au.com.obtedex.feature.articles.model.ArticleData

import com.valdavio.domain.R
import com.google.android.material.appbar.MaterialToolbar

import java.lang.ref.WeakReference
import java.util.ArrayList

import javax.inject.Inject

class ReadAdviceViewMediatorImp @Inject constructor(
    private val weakView: WeakReference<View>,
    private val weakActivity: WeakReference<Activity>,
    private val adapter: ArticleAdapter
) : ReadAdviceView.Mediator {
    override fun setupToolbar() {
        weakView.get()
            ?.findViewById<MaterialToolbar>(R.id.toolbar)
            ?.apply {
                setNavigationIcon(R.drawable.ic_back_arrow)
                setNavigationOnClickListener { weakActivity.get()?.finish() }
            }
    }

    /**
     * Attaches the layout manager and adapter only when none is set, so repeated calls keep the
     * existing ones.
     */
    override fun setupRecyclerView() {
        weakView.get()
            ?.findViewById<RecyclerView>(R.id.articles)
            ?.apply {
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context)
                }
                if (adapter == null) {
                    // Inside apply the bare name adapter means the RecyclerView's own property, so
                    // the qualifier is needed to reach the injected one.
                    adapter = this@ReadAdviceViewMediatorImp.adapter
                }
            }
    }

    /**
     * Goes straight to the adapter without checking the view, so it works even before
     * setupRecyclerView or after the view is released.
     */
    override fun updateArticles(articles: ArrayList<ArticleData>) {
        adapter.updateArticles(articles)
    }
}
