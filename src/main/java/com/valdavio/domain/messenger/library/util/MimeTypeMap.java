package com.valdavio.domain.messenger.library.util;

/**
 * The file types the messenger sends and shows, named type_subtype_extension.
 */
public enum MimeTypeMap {

    APPLICATION_PDF_PDF("application/pdf", "pdf"),
    VIDEO_MPEG_MP4("video/mpeg", "mp4");

    private final String mType;
    private final String mExtension;

    MimeTypeMap(String type, String extension) {
        mType = type;
        mExtension = extension;
    }

    /** The MIME type, for example "application/pdf". */
    public String getType() {
        return mType;
    }

    /** The file extension without the dot. */
    public String getExtension() {
        return mExtension;
    }
}
