/*
 * Lets Android pass a ProvidedInlineAd through Parcels in Parceler's form. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and call the static write and read, which
 * deduplicate the ad itself by key. The content is written inline: a presence flag, a
 * count-prefixed array of blocks with four strings each, and a count-prefixed array of actions
 * with three values each. readContent has to follow writeContent exactly, value by value, or every
 * later read is misaligned.
 */
package com.valdavio.domain.pojo.adapter;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler's wrapper of a ProvidedInlineAd, written by hand in the generated form: the ad's
 * strings, then its content page, its blocks and its actions. write and read keep one order.
 */
public class ProvidedInlineAd$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.pojo.adapter.ProvidedInlineAd>
{

    /**
     * The ad this wrapper carries, either handed in or rebuilt by read.
     */
    private com.valdavio.domain.pojo.adapter.ProvidedInlineAd providedInlineAd$$0;
    public final static Parcelable.Creator<ProvidedInlineAd$$Parcelable> CREATOR = new Parcelable.Creator<ProvidedInlineAd$$Parcelable>() {


        public ProvidedInlineAd$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            // Every unparcel starts with an empty IdentityCollection, so keys make sense only
            // within one parcel.
            return new ProvidedInlineAd$$Parcelable(ProvidedInlineAd$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public ProvidedInlineAd$$Parcelable[] newArray(int size) {
            return new ProvidedInlineAd$$Parcelable[size] ;
        }

    }
    ;

    public ProvidedInlineAd$$Parcelable(com.valdavio.domain.pojo.adapter.ProvidedInlineAd providedInlineAd$$2) {
        providedInlineAd$$0 = providedInlineAd$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        // A new IdentityCollection per write, matching the fresh one that CREATOR uses to read.
        write(providedInlineAd$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.pojo.adapter.ProvidedInlineAd providedInlineAd$$3, android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an ad not yet in this parcel. Any other value means the ad was
        // written before, so only its key goes out.
        int identity$$0 = identityMap$$0 .getKey(providedInlineAd$$3);
        if (identity$$0 != -1) {
            parcel$$3 .writeInt(identity$$0);
        } else {
            // Writes the key put assigns, then the nine strings in the order read expects them.
            parcel$$3 .writeInt(identityMap$$0 .put(providedInlineAd$$3));
            parcel$$3 .writeString(providedInlineAd$$3 .title);
            parcel$$3 .writeString(providedInlineAd$$3 .titleColour);
            parcel$$3 .writeString(providedInlineAd$$3 .subtitleText);
            parcel$$3 .writeString(providedInlineAd$$3 .body);
            parcel$$3 .writeString(providedInlineAd$$3 .imageUrl);
            parcel$$3 .writeString(providedInlineAd$$3 .clickUrl);
            parcel$$3 .writeString(providedInlineAd$$3 .developerLogoUrl);
            parcel$$3 .writeString(providedInlineAd$$3 .topStripColour);
            parcel$$3 .writeString(providedInlineAd$$3 .trackingLabel);
            // The content goes through no IdentityCollection. Two ads sharing one content object
            // therefore come back with separate copies.
            writeContent(providedInlineAd$$3 .content, parcel$$3);
        }
    }

    /**
     * For example, content with two blocks and a null actions array writes 1, then 2, then eight
     * strings, then -1. Null content writes only -1.
     */
    private static void writeContent(com.valdavio.domain.pojo.adapter.ProvidedInlineAdContent content$$0, android.os.Parcel parcel$$4) {
        if (content$$0 == null) {
            parcel$$4 .writeInt(-1);
            return;
        }
        parcel$$4 .writeInt(1);
        if (content$$0 .contentBlocks == null) {
            parcel$$4 .writeInt(-1);
        } else {
            // A null array writes -1 and an empty one writes 0, so readContent can restore null
            // and empty apart.
            parcel$$4 .writeInt(content$$0 .contentBlocks.length);
            for (com.valdavio.domain.pojo.adapter.ProvidedInlineAdContentBlock block$$0 : content$$0 .contentBlocks) {
                // The block's fields are read by name through InjectionUtil. Renaming one of those
                // fields fails at run time, not at compile time.
                parcel$$4 .writeString(InjectionUtil.getField(String.class, com.valdavio.domain.pojo.adapter.ProvidedInlineAdContentBlock.class, block$$0, "imageUrl"));
                parcel$$4 .writeString(InjectionUtil.getField(String.class, com.valdavio.domain.pojo.adapter.ProvidedInlineAdContentBlock.class, block$$0, "imageCaptionText"));
                parcel$$4 .writeString(InjectionUtil.getField(String.class, com.valdavio.domain.pojo.adapter.ProvidedInlineAdContentBlock.class, block$$0, "titleText"));
                parcel$$4 .writeString(InjectionUtil.getField(String.class, com.valdavio.domain.pojo.adapter.ProvidedInlineAdContentBlock.class, block$$0, "bodyText"));
            }
        }
        if (content$$0 .actions == null) {
            parcel$$4 .writeInt(-1);
        } else {
            parcel$$4 .writeInt(content$$0 .actions.length);
            for (com.valdavio.domain.pojo.adapter.ProvidedInlineAdAction action$$0 : content$$0 .actions) {
                // The action type goes by its constant name, or null.
                parcel$$4 .writeString(action$$0 .type == null ? null : action$$0 .type.name());
                parcel$$4 .writeString(action$$0 .text);
                parcel$$4 .writeString(action$$0 .value);
            }
        }
    }

    /**
     * No file descriptors in the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public com.valdavio.domain.pojo.adapter.ProvidedInlineAd getParcel() {
        return providedInlineAd$$0;
    }

    public static com.valdavio.domain.pojo.adapter.ProvidedInlineAd read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$2) {
        com.valdavio.domain.pojo.adapter.ProvidedInlineAd providedInlineAd$$4;
        int identity$$2 = parcel$$5 .readInt();
        // A key that is still reserved means this ad is still being read, which is a reference
        // loop, so reading stops with ParcelerRuntimeException.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            providedInlineAd$$4 = ((com.valdavio.domain.pojo.adapter.ProvidedInlineAd) identityMap$$2 .get(identity$$2));
        } else {
            // The empty ad is stored under a reservation before its fields are read, which is what
            // lets the check above see a loop.
            int reservation$$0 = identityMap$$2 .reserve();
            providedInlineAd$$4 = new com.valdavio.domain.pojo.adapter.ProvidedInlineAd();
            identityMap$$2 .put(reservation$$0, providedInlineAd$$4);
            providedInlineAd$$4 .title = parcel$$5 .readString();
            providedInlineAd$$4 .titleColour = parcel$$5 .readString();
            providedInlineAd$$4 .subtitleText = parcel$$5 .readString();
            providedInlineAd$$4 .body = parcel$$5 .readString();
            providedInlineAd$$4 .imageUrl = parcel$$5 .readString();
            providedInlineAd$$4 .clickUrl = parcel$$5 .readString();
            providedInlineAd$$4 .developerLogoUrl = parcel$$5 .readString();
            providedInlineAd$$4 .topStripColour = parcel$$5 .readString();
            providedInlineAd$$4 .trackingLabel = parcel$$5 .readString();
            providedInlineAd$$4 .content = readContent(parcel$$5);
            // Maps the parcel's key to the rebuilt ad, so a later repeat of that key returns this
            // same instance.
            identityMap$$2 .put(identity$$2, providedInlineAd$$4);
        }
        return providedInlineAd$$4;
    }

    private static com.valdavio.domain.pojo.adapter.ProvidedInlineAdContent readContent(android.os.Parcel parcel$$6) {
        // Only -1 means no content. writeContent writes 1 otherwise, and any other value is
        // treated the same way.
        if (parcel$$6 .readInt() == -1) {
            return null;
        }
        com.valdavio.domain.pojo.adapter.ProvidedInlineAdContent content$$1 = new com.valdavio.domain.pojo.adapter.ProvidedInlineAdContent();
        int blockCount$$0 = parcel$$6 .readInt();
        // A count of -1 leaves the blocks null. A count of 0 gives an empty array.
        if (blockCount$$0 >= 0) {
            content$$1 .contentBlocks = new com.valdavio.domain.pojo.adapter.ProvidedInlineAdContentBlock[blockCount$$0];
            for (int i$$0 = 0; i$$0 < blockCount$$0; i$$0++) {
                com.valdavio.domain.pojo.adapter.ProvidedInlineAdContentBlock block$$1 = new com.valdavio.domain.pojo.adapter.ProvidedInlineAdContentBlock();
                // Sets the fields by name through InjectionUtil, in the same order writeContent
                // wrote them.
                InjectionUtil.setField(com.valdavio.domain.pojo.adapter.ProvidedInlineAdContentBlock.class, block$$1, "imageUrl", parcel$$6 .readString());
                InjectionUtil.setField(com.valdavio.domain.pojo.adapter.ProvidedInlineAdContentBlock.class, block$$1, "imageCaptionText", parcel$$6 .readString());
                InjectionUtil.setField(com.valdavio.domain.pojo.adapter.ProvidedInlineAdContentBlock.class, block$$1, "titleText", parcel$$6 .readString());
                InjectionUtil.setField(com.valdavio.domain.pojo.adapter.ProvidedInlineAdContentBlock.class, block$$1, "bodyText", parcel$$6 .readString());
                content$$1 .contentBlocks[i$$0] = block$$1;
            }
        }
        int actionCount$$0 = parcel$$6 .readInt();
        if (actionCount$$0 >= 0) {
            content$$1 .actions = new com.valdavio.domain.pojo.adapter.ProvidedInlineAdAction[actionCount$$0];
            for (int i$$1 = 0; i$$1 < actionCount$$0; i$$1++) {
                com.valdavio.domain.pojo.adapter.ProvidedInlineAdAction action$$1 = new com.valdavio.domain.pojo.adapter.ProvidedInlineAdAction();
                String type$$0 = parcel$$6 .readString();
                // valueOf throws IllegalArgumentException if the name matches no
                // ProvidedInlineAdActionType constant.
                action$$1 .type = type$$0 == null ? null : com.valdavio.domain.pojo.adapter.ProvidedInlineAdActionType.valueOf(type$$0);
                action$$1 .text = parcel$$6 .readString();
                action$$1 .value = parcel$$6 .readString();
                content$$1 .actions[i$$1] = action$$1;
            }
        }
        return content$$1;
    }

}
