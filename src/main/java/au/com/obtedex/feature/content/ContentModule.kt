/*
 * Tells Dagger which implementations stand behind the content feature and content model
 * interfaces, each held once per component.
 */
package au.com.obtedex.feature.content

import au.com.obtedex.feature.content.data.ContentModel
import au.com.obtedex.feature.content.data.ContentModelImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/** Binds the home screen's content (articles) feature switches and model. */
@Module
abstract class ContentModule {

    /**
     * One ContentFeatureImpl is shared by the repository and anything else asking for
     * ContentFeature.
     */
    @Binds
    @Singleton
    abstract fun bindsContentFeature(contentFeature: ContentFeatureImpl): ContentFeature

    /**
     * A single ContentModelImpl means every screen observes the same subject and any refresh
     * reaches all of them.
     */
    @Binds
    @Singleton
    internal abstract fun bindsContentModel(contentModel: ContentModelImpl): ContentModel
}
