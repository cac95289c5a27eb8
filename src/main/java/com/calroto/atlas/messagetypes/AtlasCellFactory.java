package com.calroto.atlas.messagetypes;

import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Message;

/**
 * Shows one kind of message in the messages list: says which messages it binds, parses their
 * parts into content (kept in a cache of at most the given size, in the content's own units) and
 * binds the content into the cell's views.
 */
public abstract class AtlasCellFactory<Tholder extends AtlasCellFactory.CellHolder, Tcache extends AtlasCellFactory.ParsedContent> {

    private final LruCache<String, Tcache> mCache;

    public AtlasCellFactory(int cacheMaxSize) {
        mCache = new LruCache<String, Tcache>(cacheMaxSize) {
            @Override
            protected int sizeOf(String key, Tcache value) {
                return Math.max(1, value.sizeOf());
            }
        };
    }

    public abstract boolean isBindable(Message message);

    public abstract Tholder createCellHolder(ViewGroup cellView, boolean isMe, LayoutInflater layoutInflater);

    public abstract Tcache parseContent(LayerClient layerClient, ParticipantProvider participantProvider, Message message);

    public abstract void bindCellHolder(Tholder cellHolder, Tcache cached, Message message, CellHolderSpecs specs);

    /** The message's parsed content, parsed once and then taken from the cache. */
    public Tcache getParsedContent(LayerClient layerClient, ParticipantProvider participantProvider, Message message) {
        String key = message.getId().toString();
        Tcache content = mCache.get(key);
        if (content == null) {
            content = parseContent(layerClient, participantProvider, message);
            if (content != null) mCache.put(key, content);
        }
        return content;
    }

    /** Binds {@code message} into a holder that this factory made. */
    @SuppressWarnings("unchecked")
    public void bind(CellHolder cellHolder, LayerClient layerClient, ParticipantProvider participantProvider, Message message, CellHolderSpecs specs) {
        bindCellHolder((Tholder) cellHolder, getParsedContent(layerClient, participantProvider, message), message, specs);
    }

    /** The views of one cell. */
    public abstract static class CellHolder {
    }

    /** Where the cell is shown: whose message it is, its position and the widest it may be. */
    public static class CellHolderSpecs {
        public boolean isMe;
        public int position;
        public int maxWidth;
    }

    /** A message's parsed content; its size counts against the cache. */
    public interface ParsedContent {
        int sizeOf();
    }
}
