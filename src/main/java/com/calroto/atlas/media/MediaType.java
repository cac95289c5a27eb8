/*
 * Sorts MIME types into four media kinds by the part before the first slash, ignoring case.
 */
package com.calroto.atlas.media;

public enum MediaType {
    IMAGE, VIDEO, AUDIO, DOCUMENT;

    public static MediaType parse(String mimeType) {
        MediaType ret;

        int indx = mimeType.indexOf("/");
        if (indx == -1) {
            ret = null;
        } else {
            // Examples: "image/jpeg" gives "image" and IMAGE, and "VIDEO/mp4" lowercases to VIDEO.
            // "application/pdf" falls to DOCUMENT, and "text" with no slash returns null. A null
            // mimeType throws NullPointerException.
            String mediaTypeString = mimeType.substring(0, indx).toLowerCase(java.util.Locale.ROOT);
            switch (mediaTypeString) {
                case "image":
                    ret = MediaType.IMAGE;
                    break;
                case "video":
                    ret = MediaType.VIDEO;
                    break;
                case "audio":
                    ret = MediaType.AUDIO;
                    break;
                default:
                    ret = MediaType.DOCUMENT;
                    break;
            }
        }

        return ret;
    }

}
