/*
 * Parcelable creator for two classes chosen by kind: 0 rebuilds a Photo, and any other value
 * builds an iz. Parcel fields are positional, so each read must follow exactly the order the
 * writer used. newArray follows the same kind switch.
 */
package app.photo.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.downloadlib.b.b.iz;
import com.yr.videoplayer.utils.Photo;

public final class MultiParcelCreator implements Parcelable.Creator {
    public final int kind;

    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                Photo photo = new Photo();
                // The Uri class loader is passed so the parcelled Uri can be rebuilt.
                photo.uri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
                photo.name = parcel.readString();
                photo.path = parcel.readString();
                photo.type = parcel.readString();
                photo.width = parcel.readInt();
                photo.height = parcel.readInt();
                photo.orientation = parcel.readInt();
                photo.size = parcel.readLong();
                photo.duration = parcel.readLong();
                photo.time = parcel.readLong();
                boolean original = true;
                boolean selected;
                // Booleans travel as single bytes, and any nonzero byte reads as true.
                if (parcel.readByte() != 0) {
                    selected = true;
                } else {
                    selected = false;
                }

                photo.selected = selected;
                // A zero byte sets original to false; any other value leaves it true.
                if (parcel.readByte() == 0) {
                    original = false;
                }

                photo.original = original;
                return photo;
            default:
                iz hostCallback = new iz();
                // These empty defaults are overwritten by the reads below.
                hostCallback.c = "";
                hostCallback.e = "";
                hostCallback.f = "";
                // Reads two ints, then three strings, then one int, in that order.
                hostCallback.a = parcel.readInt();
                hostCallback.b = parcel.readInt();
                hostCallback.c = parcel.readString();
                hostCallback.e = parcel.readString();
                hostCallback.f = parcel.readString();
                hostCallback.d = parcel.readInt();
                return hostCallback;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                // The caller picks the size, and every element starts as null.
                return new Photo[size];
            default:
                return new iz[size];
        }
    }
}
