package com.valdavio.domain.util;

import com.valdavio.domain.adapter.shortlist.AdapterShortlistApiService;
import com.valdavio.domain.pojo.shortlist.ExtendedShortlist;

import java.util.ArrayList;

import io.reactivex.Single;

/**
 * Reads the member's shortlist, with each listing's details, from the shortlist adapter API.
 */
public final class AdapterShortlistUtils {

    private AdapterShortlistUtils() {
    }

    /**
     * The shortlist in the given sort order and filter (either may be null for the server's
     * default). A response without a list gives an empty shortlist.
     */
    public static Single<ExtendedShortlist> getShortlist(AdapterShortlistApiService service, String sort, String filter) {
        return service.getExtendedShortlist(sort, filter)
                .map(shortlist -> shortlist.getShortlist() != null ? shortlist : new ExtendedShortlist(new ArrayList<>()));
    }
}
