package com.valdavio.domain.pojo.adapter;

import java.util.List;

/**
 * The shortlist API's answer: the user's shortlist entries. It is the shortlist response under the
 * name the shortlist sync uses.
 */
public class ShortlistEntryResponse extends ShortlistResponse {

    public ShortlistEntryResponse(List<ShortlistEntry> shortlistEntries) {
        super(shortlistEntries);
    }
}
