/*
 * Shows a message made of one image part as an image loaded through Picasso, and opens the popup
 * activity for that part on tap. The constructor gives the client and Picasso to the popup
 * activity up front, as the intent that starts it carries only a part id. parseContent records the
 * part's id as both the preview and the full image, and bindCellHolder loads the preview into the
 * cell and puts the full id into the popup intent.
 */
package com.calroto.atlas.messagetypes.singlepartimage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calroto.atlas.R;
import com.calroto.atlas.messagetypes.AtlasCellFactory;
import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.atlas.util.imagepopup.AtlasImagePopupActivity;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;
import com.squareup.picasso.Picasso;

/** Shows a message of one image part; a tap opens the image full screen. */
public class SinglePartImageCellFactory extends AtlasCellFactory<SinglePartImageCellFactory.CellHolder, SinglePartImageCellFactory.PartIds> {

    private final Picasso mPicasso;

    public SinglePartImageCellFactory(Context context, LayerClient layerClient, Picasso picasso) {
        // Each PartIds counts as 1 in the cache, so it holds the ids of up to 32 messages.
        super(32);
        mPicasso = picasso;
        AtlasImagePopupActivity.init(layerClient, picasso);
    }

    @Override
    public boolean isBindable(Message message) {
        // Exactly one part whose MIME type begins with "image/", such as image/jpeg; a message
        // with an image and a text part is left to other factories.
        return message.getMessageParts().size() == 1
                && message.getMessageParts().get(0).getMimeType().startsWith("image/");
    }

    @Override
    public CellHolder createCellHolder(ViewGroup cellView, boolean isMe, LayoutInflater layoutInflater) {
        // Inflated with attachToRoot true, so the layout is already inside the cell when the
        // adapter aligns the cell's children.
        return new CellHolder(layoutInflater.inflate(R.layout.atlas_message_item_cell_image, cellView, true)
                .findViewById(R.id.cell_image));
    }

    @Override
    public PartIds parseContent(LayerClient layerClient, ParticipantProvider participantProvider, Message message) {
        MessagePart part = message.getMessageParts().get(0);
        return new PartIds(part.getId(), part.getId());
    }

    @Override
    public void bindCellHolder(final CellHolder cellHolder, final PartIds ids, Message message, CellHolderSpecs specs) {
        mPicasso.load(ids.mPreview).into(cellHolder.mImage);
        // The listener is set again on each bind, so a recycled cell opens the image of the
        // message it now shows.
        cellHolder.mImage.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), AtlasImagePopupActivity.class).putExtra(AtlasImagePopupActivity.EXTRA_PART_ID, ids.mFull)));
    }

    public static class CellHolder extends AtlasCellFactory.CellHolder {
        final ImageView mImage;

        CellHolder(ImageView image) {
            mImage = image;
        }
    }

    /** The ids of the parts that the cell previews and that the popup shows. */
    public static class PartIds implements AtlasCellFactory.ParsedContent {
        final Uri mPreview;
        final Uri mFull;

        public PartIds(Uri preview, Uri full) {
            mPreview = preview;
            mFull = full;
        }

        @Override
        public int sizeOf() {
            // A fixed size of 1 makes the cache limit a count of messages rather than of bytes.
            return 1;
        }
    }
}
