/*
 * Static getter and setter let callers read and write the protected mSearchMode field of a given
 * InspectionsRow.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;

public class InspectionsRow$$PackageHelper {
  public static SearchMode accessInspectionsRow$FG$mSearchMode(InspectionsRow x) {
    return x.mSearchMode;
  }

  public static void accessInspectionsRow$FS$mSearchMode(InspectionsRow x, SearchMode mSearchMode) {
    x.mSearchMode = mSearchMode;
  }
}
