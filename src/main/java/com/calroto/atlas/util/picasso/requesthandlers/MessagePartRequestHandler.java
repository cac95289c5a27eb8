/*
 * Serves Picasso requests for message parts: Picasso asks canHandleRequest about each request, and
 * load fetches a matching part from the client and returns its whole data as a stream.
 */
package com.calroto.atlas.util.picasso.requesthandlers;

import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.MessagePart;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/** Lets Picasso load a message part's image by the part's id ({@code layer:///messageparts/...}). */
public class MessagePartRequestHandler extends RequestHandler {
    private final LayerClient mLayerClient;

    public MessagePartRequestHandler(LayerClient layerClient) {
        mLayerClient = layerClient;
    }

    @Override
    public boolean canHandleRequest(Request data) {
        return data.uri != null && "layer".equals(data.uri.getScheme())
                && data.uri.getPath() != null && data.uri.getPath().startsWith("/messageparts");
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        MessagePart part = mLayerClient.getMessagePart(request.uri);
        // A missing part is thrown as IOException, which Picasso reports as a failed load.
        if (part == null) throw new IOException("No message part " + request.uri);
        return new Result(new ByteArrayInputStream(part.getData()), Picasso.LoadedFrom.MEMORY);
    }
}
