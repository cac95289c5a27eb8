package com.valdavio.domain.pojo.adapter;

/**
 * marker for concrete implementations of the search results
 */
public interface SearchResultInterface
{

}
