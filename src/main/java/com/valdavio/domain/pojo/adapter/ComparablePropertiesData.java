package com.valdavio.domain.pojo.adapter;

/**
 * The comparable properties block of an off-market property's metadata. Its callers only hand it
 * to the comparable-properties pager, so it holds no keys of its own yet.
 */
public class ComparablePropertiesData {
}
