package com.yr.videoplayer.utils;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.photo.parcel.MultiParcelCreator;

/**
 * One picked photo or video. Written to a Parcel in the order MultiParcelCreator (kind 0) reads it.
 */
public class Photo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelCreator(0);
    public Uri uri;
    public String name;
    public String path;
    public String type;
    public int width;
    public int height;
    public int orientation;
    public long size;
    public long duration;
    public long time;
    public boolean selected;
    public boolean original;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(type);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(orientation);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeLong(time);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (original ? 1 : 0));
    }
}
