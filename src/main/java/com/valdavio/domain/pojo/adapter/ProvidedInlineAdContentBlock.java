package com.valdavio.domain.pojo.adapter;

/**
 * One block of a premium ad's content page: an image with its caption, a title and a body, each
 * of which may be absent.
 */
public class ProvidedInlineAdContentBlock {

    private String imageUrl;
    private String imageCaptionText;
    private String titleText;
    private String bodyText;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageCaptionText() {
        return imageCaptionText;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getBodyText() {
        return bodyText;
    }
}
