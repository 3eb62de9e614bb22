/*
 * Holds a data item's ID, the ID of its owning category, its title and a bookmark flag, and
 * travels between components as a Parcelable. Rows are read through three static helpers that
 * forward to DataDB; one of them takes an explicit cursor position.
 */
package com.seldevan.trke.Models;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.seldevan.trke.Database.DataDB;

public class Data implements Parcelable {
    private long ID, CategoryID;
    private boolean IsBookmarked;
    private String Title;

    public Data(long id, long categoryId, String title, boolean isBookMarked) {
        this.ID = id;
        this.CategoryID = categoryId;
        this.IsBookmarked = isBookMarked;
        this.Title = title;
    }

    public String getTitle() {
        return Title;
    }

    public long getID() {
        return ID;
    }

    public long getCategoryID() {
        return CategoryID;
    }

    public boolean isBookmarked() {
        return IsBookmarked;
    }

    /**
     * Changes only this in-memory copy; nothing here writes the bookmark back to storage.
     */
    public void setIsBookmarked(boolean mIsBookmarked) {
        this.IsBookmarked = mIsBookmarked;
    }
    /**
     * Each cursor helper forwards to DataDB; the overload with a position passes that row index
     * along.
     */
    public static Data fromCursor(Cursor c) {
        return DataDB.fromCursor(c);
    }
    public static Data oneFromCursor(Cursor c) {
        return DataDB.oneFromCursor(c);
    }
    public static Data fromCursor(Cursor c, int position) {
        return DataDB.fromCursor(c, position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is long, long, string, byte, with the title before the bookmark, unlike
        // the constructor's argument order. The Parcel constructor must read in the same order.
        dest.writeLong(ID);
        dest.writeLong(CategoryID);
        dest.writeString(Title);
        dest.writeByte((byte) (IsBookmarked ? 1 : 0));
    }
    protected Data(Parcel in) {
        ID = in.readLong();
        CategoryID = in.readLong();
        Title = in.readString();
        IsBookmarked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
}
