package com.valdavio.domain.inspectionplanner.notes.tags

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.hannesdorfmann.mosby3.mvp.MvpView
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The user's own quick tags for inspection notes: listed, added and removed on the tags screen.
 */
interface TagsContract {

    interface Model {

        fun getTags(): Single<ArrayList<String>>

        fun saveTags(tags: List<String>): Completable
    }

    interface View : MvpView {

        fun showTags(tags: ArrayList<String>)

        fun showDuplicateTagError()
    }

    abstract class Presenter : MvpBasePresenter<View>() {

        abstract fun loadTags()

        abstract fun addTag(tag: String)

        abstract fun removeTag(tag: String)
    }
}
