/*
 * Lists the advice articles in a recycler view fed by the view model's LiveData, and opens a
 * tapped article's URL in the browser. Each new view builds a small component for the image
 * loader, sets up the list, starts observing and then asks the view model to load. So every
 * recreated view triggers another load, while the last loaded list is replayed to it first.
 */
package au.com.obtedex.presentation.ui.propertynextsteps.readadvice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.presentation.commons.ActivityNavigation
import au.com.obtedex.presentation.models.DisplayableArticle
import au.com.obtedex.util.ImageLoadHelper
import au.com.obtedex.util.UtilsModule
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.databinding.ItemArticleNewBinding
import com.google.android.material.appbar.MaterialToolbar
import dagger.BindsInstance
import dagger.Component

/** Property next steps, read advice: the advice articles; a tap opens the article in the browser. */
class ReadAdviceFragmentV2 : Fragment(R.layout.fragment_pns_read_advice) {

    /**
     * Scoped to this fragment and created on first access in onViewCreated, through the app-wide
     * view model factory.
     */
    private val viewModel: ReadAdviceViewModel by viewModels { DIComponents.modelsComponent.viewModelsFactory() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The component needs both parent components and the application before build. It is used
        // here only to get the image loader for the adapter.
        val injector = DaggerReadAdviceFragmentV2_Injector.builder()
            .modelsComponent(DIComponents.modelsComponent)
            .trackingComponent(DIComponents.trackingComponent)
            .application(requireActivity().application as DomainApplication)
            .build()
        view.findViewById<MaterialToolbar>(com.valdavio.domain.base.R.id.toolbar)
            .setNavigationOnClickListener { requireActivity().finish() }
        // A tap builds a one-off browser navigation from the article's url and runs it against
        // this fragment's activity.
        val adapter = ArticlesAdapter(injector.imageLoadHelper()) {
            ActivityNavigation.ChromeWebNavigation(it.url).navigateFrom(this)
        }
        view.findViewById<RecyclerView>(R.id.articlesRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        viewModel.articles.observe(viewLifecycleOwner) { adapter.articles = it }
        viewModel.loadArticles()
    }

    private class ArticlesAdapter(
        private val imageLoadHelper: ImageLoadHelper,
        private val onClick: (DisplayableArticle) -> Unit
    ) : RecyclerView.Adapter<ArticlesAdapter.Holder>() {

        /**
         * Each assignment replaces the whole list and redraws every row through
         * notifyDataSetChanged.
         */
        var articles: List<DisplayableArticle> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class Holder(val binding: ItemArticleNewBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemArticleNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = articles.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val article = articles[position]
            holder.binding.item = article
            // The binding is applied at once rather than on the next frame, so a recycled row does
            // not briefly show the previous article's text.
            holder.binding.executePendingBindings()
            imageLoadHelper.load(article.imageUrl, holder.binding.articleImage, R.drawable.gallery_placeholder1)
            // The listener is set on every bind, so a recycled row opens the article it now shows
            // rather than the one it was first bound to.
            holder.binding.root.setOnClickListener { onClick(article) }
        }
    }

    @Component(modules = [UtilsModule::class], dependencies = [ModelsComponentV2::class, TrackingComponentV2::class])
    interface Injector {
        fun imageLoadHelper(): ImageLoadHelper

        @Component.Builder
        interface Builder {
            fun build(): Injector
            fun modelsComponent(modelsComponent: ModelsComponentV2): Builder
            fun trackingComponent(trackingComponent: TrackingComponentV2): Builder
            @BindsInstance
            fun application(appComponent: DomainApplication): Builder
        }
    }
}
