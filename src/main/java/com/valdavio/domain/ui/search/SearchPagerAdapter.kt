/*
 * Supplies search tab fragments to a pager in the order given by getSearchTypeDisplayOrder and
 * titles each page from its type's mTitle. It also records every instantiated fragment so the
 * activity can fetch the one at a position.
 */
package com.valdavio.domain.ui.search

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SearchPagerAdapter(fm: FragmentManager, private val context: Context) : FragmentPagerAdapter(fm) {
    private val fragments = mutableListOf<SearchTabFragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): SearchTabFragment {
        val fragment = super.instantiateItem(container, position) as SearchTabFragment
        // Each instantiateItem call appends to the list, so it can hold repeated entries; lookup
        // returns the first match.
        fragments.add(fragment)
        return fragment
    }

    override fun getItem(position: Int): Fragment = getSearchType(position).fragment

    override fun getCount() = SearchTabTypes.getSearchTypeDisplayOrder().size

    private fun getSearchType(position: Int) = SearchTabTypes.getSearchTypeDisplayOrder()[position]

    override fun getPageTitle(position: Int): CharSequence = context.getString(getSearchType(position).mTitle)

    /**
     * Matches on searchType rather than list index, and returns null when that position's fragment
     * was never instantiated.
     */
    fun getSearchFragmentAt(position: Int): SearchTabFragment? {
        for (fragment in fragments) {
            if (fragment.searchType == getSearchType(position)) return fragment
        }
        return null
    }
}
