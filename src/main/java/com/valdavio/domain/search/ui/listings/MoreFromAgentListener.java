/*
 * Callback contract that receives the position of a clicked item.
 */
package com.valdavio.domain.search.ui.listings;

public interface MoreFromAgentListener
{
    void onClick(int position);
}
