/*
 * Implements TheBlockViewModel by keeping the count passed to its constructor unchanged.
 */
package au.com.obtedex.feature.searchresult.search.viewmodels

class TheBlockViewModelImpl(override val noOfProperties: Int) : TheBlockViewModel
