/*
 * Splits the tags screen into three roles. A Model reads and writes the tags through Rx types, and
 * a View only displays. An abstract Presenter keeps at most one view, held between bindView and
 * unbindView.
 */
package com.valdavio.domain.inspectionplanner.notes.tags

import com.valdavio.domain.ui.mvp.MvpPresenter
import com.valdavio.domain.ui.mvp.MvpView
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

    abstract class Presenter : MvpPresenter<View> {

        /**
         * Null while no view is bound, so subclasses reach it with ?. and their updates are
         * skipped until a view binds.
         */
        protected var view: View? = null

        override fun bindView(mvpView: View) {
            view = mvpView
        }

        override fun unbindView() {
            view = null
        }

        abstract fun loadTags()

        abstract fun addTag(tag: String)

        abstract fun removeTag(tag: String)
    }
}
