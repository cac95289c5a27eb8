package com.calroto.atlas.messagetypes.threepartimage;

import android.content.Context;

import com.calroto.atlas.messagetypes.singlepartimage.SinglePartImageCellFactory;
import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows a three-part image message ({@link ThreePartImageUtils}): the cell shows the preview part,
 * a tap opens the full image.
 */
public class ThreePartImageCellFactory extends SinglePartImageCellFactory {

    public ThreePartImageCellFactory(Context context, LayerClient layerClient, Picasso picasso) {
        super(context, layerClient, picasso);
    }

    @Override
    public boolean isBindable(Message message) {
        List<MessagePart> parts = message.getMessageParts();
        return parts.size() == 3
                && ThreePartImageUtils.MIME_TYPE_FULL.equals(parts.get(0).getMimeType())
                && ThreePartImageUtils.MIME_TYPE_PREVIEW.equals(parts.get(1).getMimeType())
                && ThreePartImageUtils.MIME_TYPE_INFO.equals(parts.get(2).getMimeType());
    }

    @Override
    public PartIds parseContent(LayerClient layerClient, ParticipantProvider participantProvider, Message message) {
        return new PartIds(message.getMessageParts().get(1).getId(), message.getMessageParts().get(0).getId());
    }
}
