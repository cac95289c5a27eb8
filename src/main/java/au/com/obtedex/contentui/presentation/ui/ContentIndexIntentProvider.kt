package au.com.obtedex.contentui.presentation.ui

import android.content.Context
import android.content.Intent

/**
 * Implemented by the activity that hosts the article index: the screens the index opens that
 * live outside this module.
 */
interface ContentIndexIntentProvider {
    /** The sign-in prompt shown before a listing of an article can be shortlisted. */
    fun getLoginIntentForShortlist(context: Context): Intent

    /** An article's summary (highlights) screen. */
    fun getContentSummaryIntent(context: Context, articleId: Int, title: String, source: String): Intent

    /** An article opened as a web page. */
    fun getContentWebViewIntent(context: Context, url: String, title: String): Intent
}
