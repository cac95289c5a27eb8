/*
 * Works out names, sizes and storage locations for files carried in messages. getFileInfo treats
 * the first message part as the file and an optional JSON part as its metadata, falling back to a
 * generic localized name and the first part's size. File names come from a truncated MD5 hex
 * digest of the message id, optionally with a media-type prefix and a MIME-subtype extension.
 * Storage folders are per media type under the external storage root and are created on demand,
 * and getFile rejects names whose canonical path leaves that folder.
 */
package com.calroto.atlas.util;

import android.content.Context;
import android.os.Environment;

import com.calroto.atlas.R;
import com.calroto.atlas.media.MediaType;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class FileUtils {
    public static final String VIDEO_MIME_TYPE_PREFIX = "video/";
    /**
     * 16_777_216 is 16 × 1024 × 1024, that is 2^24 bytes.
     */
    public static final int FILE_SIZE_LIMIT = 16_777_216; // 16 mb
    private static final String APP_FOLDER_NAME = "Brightside";
    private static final String MEDIA_DIRECTORY  = APP_FOLDER_NAME + "/Media";
    private static final String IMAGE_DIRECTORY = MEDIA_DIRECTORY + "/" + APP_FOLDER_NAME + " Images";
    private static final String VIDEO_DIRECTORY = MEDIA_DIRECTORY + "/" +  APP_FOLDER_NAME + " Video";
    private static final String AUDIO_DIRECTORY = MEDIA_DIRECTORY + "/" + APP_FOLDER_NAME + " Audio";
    private static final String DOCUMENT_DIRECTORY = MEDIA_DIRECTORY + "/" + APP_FOLDER_NAME+" Documents";
    /**
     * Index of the message part that holds the file itself; getFile and getFileInfo both read this
     * part.
     */
    public static final int INDEX_FILE = 0;

    /**
     * Immutable result of getFileInfo; originalPath is null when there is no JSON info part or the
     * JSON lacks "original_path".
     */
    public static class FileInfo {
        final String name;
        final int size;
        final String originalPath;

        public FileInfo(String name, int size, String originalPath) {
            this.name = name;
            this.size = size;
            this.originalPath = originalPath;
        }

        public String getName() {
            return name;
        }

        public int getSize() {
            return size;
        }

        public String getOriginalPath() {
            return originalPath;
        }
    }

    public static FileInfo getFileInfo(Message message, Context context) {
        MessagePart infoPart;
        // The first part's size is the fallback whenever the info part is missing or reports a
        // size of 0; a message with no parts throws here.
        int backupSize = (int) message.getMessageParts().get(0).getSize();
        String backupName = null;

        // With a null context no localized name can be looked up, so backupName stays null and a
        // FileInfo built from it has a null name. Video MIME types, checked case-insensitively,
        // get the generic video name and every other type the generic file name.
        if (context != null) {
            if (message.getMessageParts().get(INDEX_FILE).getMimeType().toLowerCase(Locale.ROOT).startsWith(VIDEO_MIME_TYPE_PREFIX)) {
                backupName = context.getString(R.string.default_generic_video_name);
            } else {
                backupName = context.getString(R.string.default_generic_file_name);
            }
        }

        // Checks if message has file info attached
        infoPart = getInfoMessagePart(message);

        FileInfo fileInfo;
        if (infoPart == null) {
            // There is no info part, return the default file info
            fileInfo = new FileInfo(backupName, backupSize, null);
        } else {
            // The bytes are decoded with the platform default charset.
            String infoJson = new String(infoPart.getData());
            String name = null;
            String originalPath = null;
            int size = 0;
            // Keys are read in the order name, size, original_path, and getString and getInt throw
            // JSONException when a key is missing, so values read before a failure are kept: JSON
            // with only "name" and "size" yields both but a null originalPath.
            try {
                JSONObject json = JSONObjectInstrumentation.init(infoJson);
                name = json.getString("name");
                size = json.getInt("size");
                originalPath = json.getString("original_path");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // If a file info part exists, but did not have any information about the file,
            //  use the default name and size
            if (size == 0) {
                size = backupSize;
            }
            if (name == null) {
                name = backupName;
            }
            fileInfo = new FileInfo(name, size, originalPath);
        }
        return fileInfo;
    }

    /**
     * Returns the first part whose MIME type starts with application/json in any case, or null;
     * the scan includes part 0.
     */
    private static MessagePart getInfoMessagePart(Message message) {
        MessagePart infoPart = null;
        for (MessagePart part : message.getMessageParts()) {
            if (part.getMimeType().toLowerCase(Locale.ROOT).startsWith("application/json")) {
                infoPart = part;
                break;
            }
        }
        return infoPart;
    }

    /**
     * get a filename built from a hash of the message id, prefixed by the media type and ending with the
     * mime subtype as extension.
     * @param messageId message id to hash
     * @param mimeType mime type of the file
     * @return the file name, or null if the hash could not be created
     */
    public static String getHashFileName(String messageId, String mimeType) {
        return generateHash(messageId, 10, mimeType, true, true);
    }

    /**
     * Example: "report.pdf" gives extension "pdf", whose last occurrence starts at 7, so the stem
     * is "report" and the result is "report - " plus 6 hex digits plus ".pdf". A name without an
     * extension, such as "notes" with text/plain, gets the MIME subtype instead: "notes - " plus 6
     * hex digits plus ".plain".
     */
    public static String getNewFileName(String originalName, String messageId, String mimeType) {
        String fileExtension = getOriginalFileExtension(originalName);
        String name;
        if (fileExtension.isEmpty()) {
            name = originalName + " - " + generateHash(messageId, 6, mimeType, false, true);
        } else {
            // The extension is the text after the last dot, so its last occurrence ends the name,
            // and subtracting 1 drops that dot from the stem.
            int fileExtensionStartIndex = originalName.lastIndexOf(fileExtension);
            name = originalName.substring(0, fileExtensionStartIndex-1) +
                    " - " + generateHash(messageId, 6, mimeType, false, false) + "." + fileExtension;
        }
        return name;
    }

    private static String getOriginalFileExtension(String originalFileName) {
        String fileExtension = "";
        if (originalFileName != null && !originalFileName.isEmpty()) {
            int dotIndex = originalFileName.lastIndexOf('.');
            // A dot at index 0, as in ".profile", does not start an extension, so such names get
            // none; a trailing dot, as in "file.", yields an empty extension.
            if (dotIndex > 0 && dotIndex < originalFileName.length()) {
                fileExtension = originalFileName.substring(dotIndex+1);
            }
        }
        return fileExtension;
    }

    private static String generateHash(String messageId, int hashLength, String mimeType,
                                boolean addFolderTypePrefix, boolean addFileExtensionPostfix) {
        // Lower-casing and trimming first makes ids that differ only in case or surrounding
        // whitespace hash to the same name.
        String hashedId = messageId.toLowerCase().trim();
        byte[] b = hashedId.getBytes(Charset.forName("UTF-8"));
        try {
            MessageDigest md;
            md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(b);
            StringBuilder hexString = new StringBuilder();
            for (byte aDigest : digest) {
                // The mask turns each byte into an int from 0 to 255, which formats as exactly two
                // lowercase hex digits.
                hexString.append(String.format(Locale.US, "%02x", aDigest & 0xFF));
            }
            hashedId = hexString.toString();
            // The 16-byte MD5 digest gives 32 hex digits, so the lengths 10 and 6 used by the
            // callers always fit.
            hashedId = hashedId.substring(0, hashLength);
            StringBuilder fileName = new StringBuilder(hashedId);
            // The extension is appended before the prefix is inserted at position 0; for
            // image/jpeg with both flags the result is "IMG-" plus 10 hex digits plus ".jpeg".
            if (addFileExtensionPostfix) {
                fileName.append(".").append(getFileExtension(mimeType));
            }
            if (addFolderTypePrefix) {
                insert_mime_prefix(fileName, mimeType);
            }
            hashedId = fileName.toString();
        } catch(NoSuchAlgorithmException e) {
            Timber.e("Could not create md5 hash from " + messageId + " with mime type " + mimeType);
            hashedId = null;
        }
        return hashedId;
    }

    private static void insert_mime_prefix(StringBuilder fileName, String mimetype) {
        // mimetype must contain a slash: with none, indexOf returns -1 and substring throws. The
        // lower-cased group decides the prefix, and anything other than image, video or audio gets
        // "DOC-".
        String mime_group = mimetype.substring(0, mimetype.indexOf("/")).toLowerCase(Locale.ROOT);
        switch (mime_group) {
            case "image": {
                fileName.insert(0, "IMG-");
                break;
            }
            case "video": {
                fileName.insert(0, "VID-");
                break;
            }
            case "audio": {
                fileName.insert(0, "AUD-");
                break;
            }
            default: {
                fileName.insert(0, "DOC-");
                break;
            }
        }
    }

    private static String getFileExtension(String mimeType) {
        // Returns everything after the first slash, so "image/svg+xml" gives "svg+xml"; with no
        // slash, indexOf's -1 plus 1 selects the whole string.
        return mimeType.substring(mimeType.indexOf("/") + 1,mimeType.length());
    }

    public static MessagePart getFile(Message message) {
        return message.getMessageParts().get(INDEX_FILE);
    }

    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only a full mount counts as writable; MEDIA_MOUNTED_READ_ONLY is accepted below as
        // readable but not here.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    /**
     * Behaves like getFolderDir(IMAGE_DIRECTORY): returns the image folder, creating it if absent,
     * or null when mkdirs fails.
     */
    public static File getImageFolderDir() {
        File path = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY);
        if (!path.exists()) {
            // mkdirs also creates missing parent media folders.
            if (path.mkdirs()) {
                Timber.d("Directory created");
            } else {
                Timber.d("Directory not created");
                path = null;
            }
        }
        return path;
    }

    /**
     * Returns null when the media folder cannot be created or when fileName resolves outside it,
     * for example "../other.jpg".
     */
    public static File getFile(String fileName, MediaType mediaType) {
        File parentFolder = getParentFolder(mediaType);
        if (parentFolder != null) {
            File file = new File(parentFolder, fileName);
            if (isInsideFolder(parentFolder, file)) {
                return file;
            }
            Timber.e("File name " + fileName + " resolves outside of " + parentFolder);
        }
        return null;
    }

    private static boolean isInsideFolder(File folder, File file) {
        try {
            String folderPath = folder.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // Canonical paths resolve ".." and symbolic links, and appending the separator keeps a
            // sibling such as ".../Images2/a" from matching the folder ".../Images"; a name
            // resolving to the folder itself fails the test too. An IOException from either lookup
            // counts as outside.
            return filePath.startsWith(folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public static File getParentFolder(MediaType mediaType) {
        // Get the directory that the files should be stored in.
        File path;
        switch (mediaType) {
            case IMAGE:
                path = getFolderDir(FileUtils.IMAGE_DIRECTORY);
                break;
            case VIDEO:
                path = getFolderDir(FileUtils.VIDEO_DIRECTORY);
                break;
            case AUDIO:
                path = getFolderDir(FileUtils.AUDIO_DIRECTORY);
                break;
            default:
                // default all unknown type files as generic Document
                path = getFolderDir(FileUtils.DOCUMENT_DIRECTORY);
                break;
        }
        // Null here means getFolderDir's mkdirs failed; it is logged and returned unchanged.
        if (path == null) { //something is wrong
            Timber.e("Could not create media folder for " + mediaType);
            path = null;
        }
        return path;
    }

    private static File getFolderDir(String directory) {
        // Only exists() is checked, so an existing path is returned whatever kind of file it is;
        // mkdirs also creates missing parent folders.
        File path = new File(Environment.getExternalStorageDirectory(), directory);
        if (!path.exists()) {
            if (path.mkdirs()) {
                Timber.d(path.toString() + ": Directory created");
            } else {
                Timber.d(path.toString() + ": Directory not created");
                path = null;
            }
        }
        return path;
    }
}
