package com.valdavio.domain.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's saved searches, as the adapter API answers them: a JSON array of {@link SavedSearch}.
 */
public class SavedSearchList extends ArrayList<SavedSearch> {

    public List<SavedSearch> getSavedSearchList() {
        return this;
    }
}
