/*
 * Renders chat cells for messages that carry a file. parseContent works out the display name, size
 * and two candidate on-disk paths into a GenericFile, and bindCellHolder writes that into a view
 * holder, setting a file or download icon depending on whether the file exists on disk. Tapping a
 * cell asks for external storage permission; once granted, it opens the downloaded copy, else the
 * stored copy, else downloads the part and saves it under the new name. Subclasses narrow
 * isBindable and swap the icon and the type name shown in dialogs. mMediaType is shared by every
 * message this instance parses.
 */
package com.valdavio.domain.messenger.library.pdf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.messenger.library.R;
import com.valdavio.domain.messenger.library.util.FileUtil;
import com.valdavio.domain.messenger.library.util.MessengerUtils;
import com.valdavio.domain.permissions.PermissionsManager;
import com.calroto.atlas.media.MediaStorage;
import com.calroto.atlas.media.MediaType;
import com.calroto.atlas.messagetypes.AtlasCellFactory;
import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.atlas.util.FileUtils;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.listeners.LayerProgressListener;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;

import java.io.File;

import javax.inject.Inject;

/**
 * Base class for handling messages with file MIMEs.
 */
public class GenericFileCellFactory extends AtlasCellFactory<GenericFileCellFactory.CellHolder, GenericFileCellFactory.GenericFile> {

    /**
     * Package-private so the generated injector can assign it; it stays null until the
     * constructor's inject call has run.
     */
    @Inject
    MediaStorage mMediaStorage;
    @Inject
    PermissionsManager mPermissionManager;

    private Context mContext;
    private MediaType mMediaType; // media type of the most recently parsed message

    public GenericFileCellFactory(Context context) {
        super(256 * 1024);
        ((BaseApplication) context.getApplicationContext()).inject(this);
        mContext = context;
    }

    /**
     * Returns a short string preview for a given message.
     */
    public static String getPreview(Context context, Message message) {
        // Lists each part as size and MIME, e.g. parts of 10 bytes text/plain and 2048 bytes
        // application/pdf give "[10-byte text/plain, 2048-byte application/pdf]"; a message with
        // no parts gives "[]".
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        boolean isFirst = true;
        for (MessagePart messagePart : message.getMessageParts()) {
            // The flag suppresses the separator before the first entry only.
            if (!isFirst) builder.append(", ");
            isFirst = false;
            builder.append(messagePart.getSize()).append("-byte ").append(messagePart.getMimeType());
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public boolean isBindable(Message message) {
        // The base factory accepts every message; subclasses restrict this by MIME type.
        return true;
    }

    @Override
    public CellHolder createCellHolder(ViewGroup cellView, boolean isMe, LayoutInflater layoutInflater) {
        MessageSender msgSender = isMe ? MessageSender.ME : MessageSender.THEM;
        // With attachToRoot true, inflate returns cellView itself, so the holder's view lookups
        // search the whole container.
        CellHolder cellHolder = new CellHolder(layoutInflater.inflate(msgSender.mCellLayoutRes, cellView, true), msgSender);
        // mutate gives this progress bar its own drawable state, so tinting it does not recolour
        // other bars loaded from the same resource.
        Drawable mutateDrawable = cellHolder.mProgressBar.getIndeterminateDrawable().mutate();
        mutateDrawable.setColorFilter(cellView.getContext().getResources().getColor(msgSender.mTintColourRes), PorterDuff.Mode.SRC_IN);

        return cellHolder;
    }

    @Override
    public GenericFile parseContent(LayerClient layerClient, ParticipantProvider participantProvider, Message message) {
        File file;
        FileUtils.FileInfo fileInfo = FileUtils.getFileInfo(message, mContext);
        String originalFileName = fileInfo.getName();
        MessagePart messagePart = FileUtil.getFile(message);

        GenericFile genericFile = new GenericFile();
        genericFile.mSize = fileInfo.getSize();
        genericFile.mOriginalPath = fileInfo.getOriginalPath();
        // Overwrites the shared field on every parse, so it reflects the latest message, not
        // necessarily the one a cell shows.
        mMediaType = MediaType.parse(FileUtil.getFile(message).getMimeType());

        String storedFileName = FileUtils.getHashFileName(messagePart.getId().toString(),
                messagePart.getMimeType());
        // If we have a message with three parts then storedFileName is the actual stored
        // filename otherwise we default to the original file name.
        genericFile.mFileName = message.getMessageParts().size() == 3 ? storedFileName : originalFileName;

        file = FileUtils.getFile(storedFileName, mMediaType);
        // A null file leaves mFileStoragePath null, which later makes canOpenOldFile false without
        // querying the package manager.
        genericFile.mFileStoragePath = file == null ? null : file.getAbsolutePath();

        // Downloaded files are saved under this new file name; its location is what
        // updateIcon checks on disk.
        genericFile.mNewFileName = FileUtils.getNewFileName(originalFileName,
                messagePart.getId().toString(), messagePart.getMimeType());
        file = FileUtils.getFile(genericFile.mNewFileName, mMediaType);
        genericFile.mFileLocation = file != null ? file.getAbsolutePath() : null;

        return genericFile;
    }

    @Override
    public void bindCellHolder(CellHolder cellHolder, GenericFile genericFile, Message message, CellHolderSpecs specs) {
        // Stores the parsed content on the container so it travels with the recycled view.
        cellHolder.mCellContainer.setTag(genericFile);

        // The spinner is the default state; for unsent messages it stays up and the container
        // stays disabled, because the hide call below only runs for sent messages.
        showProgressIndicator(cellHolder);
        // The new-name path is captured here and reused by the click handler and every download
        // callback to decide which icon to show.
        final String icon = genericFile.mFileLocation;

        boolean messageEnabled = message.isSent();
        cellHolder.mCellContainer.setEnabled(messageEnabled);

        // If the file is on disk then show the file icon, otherwise show a download icon
        if (messageEnabled) {
            hideProgressIndicatorAndUpdateIcon(cellHolder, genericFile.mFileLocation);
        }

        setCellOnClickListener(cellHolder, genericFile, message, icon);

        // A size of zero or less shows only the file name; otherwise the label resource is
        // formatted with the name followed by the human-readable size.
        cellHolder.mFilename.setText(genericFile.mSize <= 0 ? genericFile.mNewFileName : String.format(cellHolder.mFilename.getContext().getString(R.string.file_cell_label), genericFile.mNewFileName, FileUtil.readableByteFormat(genericFile.mSize)));
    }

    /**
     * Each bind replaces the listener, so the closure always holds the GenericFile and message
     * currently bound to this holder.
     */
    private void setCellOnClickListener(final CellHolder cellHolder, final GenericFile genericFile, final Message message, final String icon) {
        cellHolder.mCellContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Context context = v.getContext();

                // The view's context must be an Activity for the permission request; the file
                // logic runs only from the granted callback.
                mPermissionManager.checkPermission(PermissionsManager.PermissionRequest.EXTERNAL_STORAGE, (Activity) v.getContext(), v, new PermissionsManager.PermissionRequestCallback() {
                    @Override
                    public void onPermissionGranted(PermissionsManager.PermissionRequest request) {
                        onClickLogic();
                    }

                    private void onClickLogic() {
                        String mimeType = FileUtil.getFile(message).getMimeType();
                        updateIcon(cellHolder, icon);

                        // A file counts as openable only if at least one activity resolves the
                        // ACTION_VIEW intent built for its path and MIME type.
                        final boolean canOpenOldFile = genericFile.mFileStoragePath != null && !context.getPackageManager()
                                                               .queryIntentActivities(createOpenFileIntent(context, genericFile.mFileStoragePath, mimeType), 0)
                                                               .isEmpty();
                        final boolean canOpenNewFile = genericFile.mFileLocation != null && !context.getPackageManager()
                                                               .queryIntentActivities(createOpenFileIntent(context, genericFile.mFileLocation, mimeType), 0)
                                                               .isEmpty();

                        // The MIME type is parsed again from this message rather than read from
                        // mMediaType, which may belong to a different, later parsed message.
                        MediaType mediaType = MediaType.parse(mimeType);
                        boolean newFileExists = mMediaStorage.doesFileExist(genericFile.mNewFileName, mediaType);
                        boolean oldFileExists = mMediaStorage.doesFileExist(genericFile.mFileName, mediaType);
                        // Order of preference: the copy saved under the new name, then the copy
                        // under mFileName, then a fresh download; an existing file with no viewer
                        // shows the unhandled-type dialog instead of downloading.
                        if (newFileExists) {
                            if (canOpenNewFile) {
                                openFile(context, icon, mimeType);
                            } else {
                                showNoFileHandlerAvailable();
                            }
                        } else if (oldFileExists) {
                            if (canOpenOldFile) {
                                openFile(context, genericFile.mFileStoragePath, mimeType);
                            } else {
                                showNoFileHandlerAvailable();
                            }
                        } else {
                            // The spinner is shown before the download starts; each completion
                            // path in downloadFile hides it again.
                            showProgressIndicator(cellHolder);
                            MessagePart messagePart = FileUtil.getFile(message);
                            String newFileName = genericFile.mNewFileName;
                            downloadFile(messagePart, newFileName);
                        }
                    }

                    private void showNoFileHandlerAvailable() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MaterialAlertDialog);
                        builder.setTitle(context.getString(R.string.unhandled_file_type));
                        // The message text uses getMimeTypeName, so subclasses show "PDF" or
                        // "Video" while the base shows the raw MIME type.
                        builder.setMessage(context.getString(R.string.no_file_handler_available, getMimeTypeName(message)));
                        builder.setPositiveButton(android.R.string.ok, null);
                        builder.show();
                    }

                    @Override
                    public void onPermissionDenied(PermissionsManager.PermissionRequest request) {
                        Toast.makeText(context, R.string.storage_permission_explanation, Toast.LENGTH_LONG).show();
                    }

                    private void downloadFile(final MessagePart messagePart, final String newFileName) {
                        // Only READY_FOR_DOWNLOAD starts a transfer and COMPLETE saves the data
                        // already present; for any other status nothing happens and the spinner
                        // stays visible.
                        if (messagePart.getTransferStatus() == MessagePart.TransferStatus.READY_FOR_DOWNLOAD) {
                            messagePart.download(new LayerProgressListener() {
                                @Override
                                public void onProgressStart(MessagePart messagePart, Operation operation) {
                                    showProgressIndicator(cellHolder);
                                }

                                @Override
                                public void onProgressUpdate(MessagePart messagePart, Operation operation, long l) {
                                    // Fraction from 0 to 1, e.g. 512 of 2048 bytes gives 0.25; a
                                    // part size of 0 makes the float division yield NaN or
                                    // Infinity rather than throw.
                                    float pct = (float) l / messagePart.getSize();
                                    System.out.println(operation.toString() + " Percent Complete: " + pct);
                                }

                                @Override
                                public void onProgressComplete(MessagePart messagePart, Operation operation) {
                                    // Saves the data under newFileName; the later icon check looks
                                    // at the path derived from that same name, so a successful
                                    // save flips the icon to the file icon.
                                    mMediaStorage.saveFile(messagePart.getData(), newFileName, messagePart.getMimeType(), mContext);
                                    hideProgressIndicatorAndUpdateIcon(cellHolder, icon);
                                }

                                @Override
                                public void onProgressError(MessagePart messagePart, Operation operation, Throwable throwable) {
                                    // On error the spinner is hidden, and since nothing was saved
                                    // updateIcon shows the download icon again.
                                    hideProgressIndicatorAndUpdateIcon(cellHolder, icon);
                                }
                            });
                        } else if (messagePart.getTransferStatus() == MessagePart.TransferStatus.COMPLETE) {
                            mMediaStorage.saveFile(messagePart.getData(), newFileName, messagePart.getMimeType(), mContext);
                            hideProgressIndicatorAndUpdateIcon(cellHolder, icon);
                        }
                    }
                });
            }
        });
    }

    /**
     * Default label for the unhandled-type dialog is the raw MIME type of the message's file part.
     */
    protected String getMimeTypeName(Message message) {
        return FileUtil.getFile(message).getMimeType();
    }

    private void hideProgressIndicatorAndUpdateIcon(CellHolder cellHolder, String icon) {
        hideProgressIndicator(cellHolder);
        updateIcon(cellHolder, icon);
    }

    /**
     * Icon shown once the file is on disk; subclasses override it per file type.
     */
    protected int getFileIconRes() {
        return R.drawable.ic_attachment_black_36dp;
    }

    private void updateIcon(CellHolder cellHolder, String icon) {
        Drawable drawable;
        // The path passed in decides the icon: present on disk shows the type icon, otherwise the
        // download icon.
        if (FileUtil.isFileAvailableOnDisk(icon)) {
            drawable = ResourcesCompat.getDrawable(cellHolder.mFilename.getContext().getResources(), getFileIconRes(), null);
        } else {
            drawable = ResourcesCompat.getDrawable(cellHolder.mFilename.getContext().getResources(), R.drawable.ic_file_download_black_36dp, null);
        }

        // Tinted with the sender's colour, the same one applied to the progress bar in
        // createCellHolder.
        Drawable tintedImageDrawable = MessengerUtils.getTintedDrawable(cellHolder.mFileIcon.getResources(), drawable, cellHolder.mMessageSender.mTintColourRes);
        cellHolder.mFileIcon.setImageDrawable(tintedImageDrawable);
        cellHolder.mFileIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The spinner and the file icon are kept mutually exclusive: one is visible, the other gone.
     */
    private void hideProgressIndicator(CellHolder cellHolder) {
        cellHolder.mProgressBar.setVisibility(View.GONE);
        cellHolder.mFileIcon.setVisibility(View.VISIBLE);
    }

    private void showProgressIndicator(CellHolder cellHolder) {
        cellHolder.mProgressBar.setVisibility(View.VISIBLE);
        cellHolder.mFileIcon.setVisibility(View.GONE);
    }

    private void openFile(Context context, String path, String mime) {
        Intent intent = createOpenFileIntent(context, path, mime);
        // A second resolve check at launch time shows the missing-app dialog instead of letting
        // startActivity fail.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MaterialAlertDialog);
            builder.setTitle(R.string.missing_app_title);
            builder.setMessage(R.string.missing_app_message);
            builder.show();
        } else {
            context.startActivity(intent);
        }
    }

    private Intent createOpenFileIntent(Context context, String path, String mime) {
        // getUriForFile throws if the path lies outside the roots configured for this authority,
        // and it runs on every API level, even where its result is not used.
        Uri uri = FileProvider.getUriForFile(context, "com.valdavio.fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(uri, mime);
        } else {
            intent.setDataAndType(Uri.fromFile(new File(path)), mime);
        }
        // setFlags replaces any existing flags; NO_HISTORY keeps the viewer out of the back stack
        // and GRANT_READ lets it read the content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;

    }

    /**
     * Both sender layouts must contain these four view IDs, since the same holder serves either
     * one.
     */
    static class CellHolder extends AtlasCellFactory.CellHolder {
        TextView mFilename;
        View mCellContainer;
        ProgressBar mProgressBar;
        ImageView mFileIcon;
        MessageSender mMessageSender;

        public CellHolder(View view, MessageSender msgSender) {
            mFilename = (TextView) view.findViewById(R.id.file_name);
            mCellContainer = view.findViewById(R.id.file_cell_container);
            mProgressBar = (ProgressBar) view.findViewById(R.id.cell_pdf_progress);
            mFileIcon = (ImageView) view.findViewById(R.id.file_icon);
            mMessageSender = msgSender;
        }
    }

    /**
     * mFileLocation is the path for mNewFileName, mFileStoragePath the path for the hashed stored
     * name, and mFileName the name checked for an older copy; mNewFileName is also the name shown
     * in the cell.
     */
    static class GenericFile implements ParsedContent {
        String mFileLocation;
        String mFileStoragePath;
        String mFileName;
        String mNewFileName;
        Integer mSize;
        String mOriginalPath;

        @Override
        public int sizeOf() {
            // Reports the attachment's byte size as this content's size; unboxing requires mSize
            // to be set.
            return mSize;
        }
    }

    /**
     * Pairs each side of the conversation with its cell layout and the tint colour used for its
     * icons and spinner.
     */
    enum MessageSender {
        ME(R.layout.atlas_message_item_cell_pdf_me, R.color.atlas_text_me),
        THEM(R.layout.atlas_message_item_cell_pdf_them, R.color.atlas_text_them);

        private final int mCellLayoutRes;
        private final int mTintColourRes;

        MessageSender(int cellLayoutRes, int tintColourRes) {
            mCellLayoutRes = cellLayoutRes;
            mTintColourRes = tintColourRes;
        }
    }
}
