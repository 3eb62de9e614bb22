/*
 * Holds one category row (ID, name, parent ID, type ID, locked flag and level) and travels between
 * components as a Parcelable. The ID, name, parent and type getters are @Bindable, and their
 * setters call notifyPropertyChanged with the matching generated BR field so bound views refresh.
 * Locked and level change without notification. Cursor conversion is handed to CategoryDB.
 */
package com.seldevan.trke.Models;

import android.database.Cursor;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.seldevan.trke.BR;
import com.seldevan.trke.Database.CategoryDB;

import java.util.List;

public class Category extends BaseObservable implements Parcelable {
    private long ID;
    private String CategoryName;
    private long ParentCategoryID;
    private long CategoryTypeID;
    private boolean IsLocked;
    private int Level;

    public Category(long ID, String categoryName, long ParentCategoryID, long CategoryType, boolean IsLocked, int Level) {
        this.ID = ID;
        this.CategoryName = categoryName;
        this.ParentCategoryID = ParentCategoryID;
        this.CategoryTypeID = CategoryType;
        this.IsLocked = IsLocked;
        this.Level = Level;
    }

    @Bindable
    public long getID() {
        return ID;
    }

    @Bindable
    public String getCategoryName() {
        return CategoryName;
    }

    @Bindable
    public long getParentCategoryID() {
        return ParentCategoryID;
    }

    @Bindable
    public long getCategoryTypeID() {
        return CategoryTypeID;
    }

    /**
     * Each of these four setters must pass its own BR constant; a mismatched constant would
     * refresh a different bound property and leave this one stale.
     */
    public void setID(long ID) {
        this.ID = ID;
        notifyPropertyChanged(BR.iD);
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
        notifyPropertyChanged(BR.categoryName);
    }

    public void setParentCategoryID(long parentCategoryID) {
        this.ParentCategoryID = parentCategoryID;
        notifyPropertyChanged(BR.parentCategoryID);
    }

    public void setCategoryTypeID(long CategoryTypeID) {
        this.CategoryTypeID = CategoryTypeID;
        notifyPropertyChanged(BR.categoryTypeID);
    }

    public boolean isLocked() {
        return IsLocked;
    }

    public void setLocked(boolean locked) {
        IsLocked = locked;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    /**
     * Both cursor helpers only forward to CategoryDB, which owns the column mapping.
     */
    public static Category fromCursor(Cursor c) {
        return CategoryDB.fromCursor(c);
    }

    public static List<Category> listFromCursor(Cursor c) {
        return CategoryDB.listFromCursor(c);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is long, string, long, long, byte, int, and it must match the read order
        // in the Parcel constructor exactly; the boolean travels as one byte, 1 for true.
        dest.writeLong(ID);
        dest.writeString(CategoryName);
        dest.writeLong(ParentCategoryID);
        dest.writeLong(CategoryTypeID);
        dest.writeByte((byte) (IsLocked ? 1 : 0));
        dest.writeInt(Level);
    }
    /**
     * Reads fields back in the order writeToParcel wrote them; any non-zero byte restores a locked
     * category.
     */
    protected Category(Parcel in) {
        ID = in.readLong();
        CategoryName = in.readString();
        ParentCategoryID = in.readLong();
        CategoryTypeID = in.readLong();
        IsLocked = in.readByte() != 0;
        Level = in.readInt();
    }

    /**
     * The Parcelable mechanism looks up this static CREATOR to rebuild single categories and
     * arrays of them.
     */
    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
