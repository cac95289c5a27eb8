/*
 * Turns a file picked through an intent into a message, and offers small helpers for file
 * messages. createFileMessage gets the name, size and type either from the content provider or
 * from the file path. It rejects files of 16 MB or more, and GIFs, with a toast. Other images
 * become three-part image messages through a temp copy. Any other file becomes two parts: the raw
 * file at INDEX_FILE and a JSON info part at INDEX_INFO, which is the order getFile relies on when
 * reading the message back.
 */
package com.valdavio.domain.messenger.library.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.valdavio.domain.messenger.library.R;
import com.calroto.atlas.messagetypes.threepartimage.ThreePartImageUtils;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

import org.apache.commons.io.IOUtils;

public class FileUtil {
    public static final String MIME_TYPE_INFO = "application/json";
    public static final int INDEX_FILE = 0;
    public static final int INDEX_INFO = 1;

    public static Message createFileMessage(Activity activity, LayerClient layerClient, Intent data) {
        // Stays null on every rejection path and when an IOException is caught, so callers must
        // treat null as nothing to send.
        Message message = null;

        try {
            Uri returnUri = data.getData();
            String scheme = returnUri.getScheme();
            long length;
            String type;
            String name = "";
            InputStream fileInputStream = null;

            // Content URIs give their name and size through an OpenableColumns query; any other
            // scheme is read as a plain file path.
            if (scheme.equals("content")) {
                type = activity.getContentResolver().getType(returnUri);
                Cursor returnCursor = activity.getContentResolver().query(returnUri, null, null, null, null);
                /*
                 * Get the column indexes of the data in the Cursor,
                 * move to the first row in the Cursor and get the data.
                 */
                if (returnCursor != null && returnCursor.moveToFirst()) {
                    int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                    name = returnCursor.getString(nameIndex);
                    length = returnCursor.getLong(sizeIndex);
                } else {
                    // With no readable row the size is unknown; 0 passes the limit check and is
                    // settled later by reading the whole stream.
                    length = 0;
                }

                if (isExceedFileSizeLimit(activity, length)) {
                    if (returnCursor != null)
                        returnCursor.close();
                    return null;
                }

                if (returnCursor != null)
                    returnCursor.close();
                fileInputStream = activity.getContentResolver().openInputStream(returnUri);
            } else {
                name = returnUri.getLastPathSegment();
                type = data.getType();
                File file = new File(returnUri.getPath());
                length = file.length();

                if (isExceedFileSizeLimit(activity, length))
                    return null;

                fileInputStream = new FileInputStream(file);
            }

            if (fileInputStream != null) {
                String mimeType = type;
                // When neither the provider nor the intent gives a type, the extension of the URI
                // string is used, and then application/octet-stream.
                if (mimeType == null) {
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String extension = MimeTypeMap.getFileExtensionFromUrl(returnUri.toString());
                    mimeType = mime.getMimeTypeFromExtension(extension);
                }
                if (mimeType == null) {
                    mimeType = "application/octet-stream";
                }

                // A GIF produces a toast and a null message, and its unread stream is closed.
                if (mimeType.equals("image/gif")) {
                    Toast.makeText(activity, R.string.gifs_not_supported, Toast.LENGTH_LONG).show();
                    IOUtils.closeQuietly(fileInputStream);
                } else if (mimeType.startsWith("image/")) {
                    // copy the image into a temp file for the three-part image message
                    File imagFile = File.createTempFile("img_" + returnUri.getLastPathSegment(), "tmp");

                    FileOutputStream fos = new FileOutputStream(imagFile);
                    IOUtils.copy(fileInputStream, fos);
                    IOUtils.closeQuietly(fos);
                    IOUtils.closeQuietly(fileInputStream);

                    message = ThreePartImageUtils.newThreePartImageMessage(activity, layerClient, imagFile);
                } else {
                    MessagePart messagePartData = null;
                    // An unknown size means the whole stream is read into memory, so the real
                    // length can go into the info part and the limit check below.
                    if (length <= 0) {
                        byte[] bytes = IOUtils.toByteArray(fileInputStream);
                        IOUtils.closeQuietly(fileInputStream);
                        length = bytes.length;
                        messagePartData = layerClient.newMessagePart(mimeType, bytes);
                    } else {
                        messagePartData = layerClient.newMessagePart(mimeType, fileInputStream, length);
                    }

                    // JSONObject.quote escapes the name and URI; for example, report.pdf of 2048
                    // bytes gives "name":"report.pdf", "size": 2048.
                    MessagePart messagePartInfo = layerClient.newMessagePart(FileUtil.MIME_TYPE_INFO, ("{\"name\":" +
                            JSONObject.quote(String.valueOf(name)) + ", \"size\": " + length + ", \"original_path\":" +
                            JSONObject.quote(String.valueOf(returnUri)) + "}").getBytes());

                    // This second size check covers lengths that are only learned after buffering.
                    message = isExceedFileSizeLimit(activity, length) ? null : layerClient.newMessage(messagePartData, messagePartInfo);
                }

            }
        } catch (IOException ex) {
        }
        return message;
    }

    private static boolean isExceedFileSizeLimit(Activity activity, long length) {
        // 16 MB limit
        long fileSizeLimit = 16 * 1024 * 1024;
        // The bound is inclusive: exactly 16777216 bytes is rejected, and one byte less is
        // accepted.
        if (length >= fileSizeLimit) {
            Toast.makeText(activity, R.string.file_too_large, Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    public static MessagePart getFile(Message message) {
        // Assumes the message was built in createFileMessage's order, with the file part first.
        return message.getMessageParts().get(INDEX_FILE);
    }

    public static boolean isFileAvailableOnDisk(String thumbnail) {
        if (thumbnail != null) {
            File fileToOpen = new File(thumbnail);
            return null != fileToOpen && fileToOpen.exists() && fileToOpen.canRead() && fileToOpen.length() > 0;
        }

        return false;
    }

    public static String readableByteFormat(long length) {
        if (length <= 0) {
            // A size of zero or less, as when the size was never known, is shown as Unknown.
            return "Unknown";
        }
        String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        // The unit comes from the base-1024 logarithm. For 1536 bytes, log10(1536)/log10(1024) is
        // about 1.06, so digitGroups is 1 and the result is 1.5 kB.
        int digitGroups = (int) (Math.log10(length) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(length / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }
}
