/*
 * Names the data table and its columns, and builds Data objects from a cursor in three ways: at
 * the current row, at the first row, or at a given position.
 */
package com.seldevan.trke.Database;

import android.database.Cursor;

import com.seldevan.trke.Models.Data;

public class DataDB
{
    public static final String DATABASE_TABLE = "data";

    public static final String KEY_ROWID = "_id";
    public static final String KEY_CATEGORYID = "categoryid";
    public static final String KEY_TITLE = "title";
    public static final String KEY_ISBOOKMARKED = "isbookmarked";

    public static Data fromCursor(Cursor c){
        long ID = c.getLong(c.getColumnIndex(KEY_ROWID));
        long CategoryID = c.getLong(c.getColumnIndex(KEY_CATEGORYID));
        String Title = c.getString(c.getColumnIndex(KEY_TITLE));
        boolean isBookmarked = c.getInt(c.getColumnIndex(KEY_ISBOOKMARKED)) == 1;

        return new Data(ID, CategoryID, Title, isBookmarked);
    }

    /**
     * Moves to the first row itself and ignores whether the move succeeded, so the cursor needs at
     * least one row. isbookmarked is true only for the value 1.
     */
    public static Data oneFromCursor(Cursor c){
        c.moveToFirst();
        long ID = c.getLong(c.getColumnIndex(KEY_ROWID));
        long CategoryID = c.getLong(c.getColumnIndex(KEY_CATEGORYID));
        String Title = c.getString(c.getColumnIndex(KEY_TITLE));
        boolean isBookmarked = c.getInt(c.getColumnIndex(KEY_ISBOOKMARKED)) == 1;

        return new Data(ID, CategoryID, Title, isBookmarked);
    }

    /**
     * The position is zero-based, so 2 reads the third row. The cursor is left at that row, so a
     * following fromCursor(c) reads the same row.
     */
    public static Data fromCursor(Cursor c, int position){
        c.moveToPosition(position);
        long ID = c.getLong(c.getColumnIndex(KEY_ROWID));
        long CategoryID = c.getLong(c.getColumnIndex(KEY_CATEGORYID));
        String Title = c.getString(c.getColumnIndex(KEY_TITLE));
        boolean isBookmarked = c.getInt(c.getColumnIndex(KEY_ISBOOKMARKED)) == 1;

        return new Data(ID, CategoryID, Title, isBookmarked);
    }
}
