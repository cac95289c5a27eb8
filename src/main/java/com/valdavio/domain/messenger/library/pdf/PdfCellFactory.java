/*
 * Narrows the generic file cell to PDFs: it binds only messages whose file part's MIME type equals
 * MIME_TYPE, shows a PDF icon, and names the type "PDF" in the no-handler dialog.
 */
package com.valdavio.domain.messenger.library.pdf;

import android.content.Context;

import com.valdavio.domain.messenger.library.R;
import com.valdavio.domain.messenger.library.util.FileUtil;
import com.valdavio.domain.messenger.library.util.MimeTypeMap;
import com.calroto.sdk.messaging.Message;

public class PdfCellFactory extends GenericFileCellFactory {
    public static final String MIME_TYPE = (MimeTypeMap.APPLICATION_PDF_PDF).getType();

    public PdfCellFactory(Context context) {
        super(context);
    }

    @Override
    protected int getFileIconRes() {
        return R.drawable.pdf_icon;
    }

    @Override
    public boolean isBindable(Message message) {
        // This is an exact, case-sensitive match, so a MIME string with different casing or extra
        // parameters is not bound here.
        return FileUtil.getFile(message).getMimeType().equals(MIME_TYPE);
    }

    @Override
    public String getMimeTypeName(Message message) {
        return "PDF";
    }
}
