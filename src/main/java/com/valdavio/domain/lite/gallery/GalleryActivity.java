package com.valdavio.domain.lite.gallery;

/**
 * The photo gallery of a listing, project or off-market property: the media viewer as the detail
 * screens open it.
 */
public class GalleryActivity extends MediaViewerActivity {
}
