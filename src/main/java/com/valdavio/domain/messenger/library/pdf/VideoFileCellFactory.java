/*
 * Narrows the generic file cell to MP4 video: it binds only messages whose file part's MIME type
 * matches, shows a camera icon, and names the type "Video" in the no-handler dialog.
 */
package com.valdavio.domain.messenger.library.pdf;

import android.content.Context;

import com.valdavio.domain.messenger.library.R;
import com.valdavio.domain.messenger.library.util.FileUtil;
import com.valdavio.domain.messenger.library.util.MimeTypeMap;
import com.calroto.sdk.messaging.Message;

public class VideoFileCellFactory extends GenericFileCellFactory {


    public VideoFileCellFactory(Context context) {
        super(context);
    }

    @Override
    protected int getFileIconRes() {
        return R.drawable.ic_videocam_black_36dp;
    }

    @Override
    public boolean isBindable(Message message) {
        // This is an exact string match against the single MP4 type, so other video MIME types
        // fall through to other factories.
        return FileUtil.getFile(message).getMimeType().equals(MimeTypeMap.VIDEO_MPEG_MP4.getType());
    }

    @Override
    public String getMimeTypeName(Message message) {
        return "Video";
    }
}
