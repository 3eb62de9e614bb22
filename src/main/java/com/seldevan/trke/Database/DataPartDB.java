/*
 * Names the dataparts table, whose rows carry a dataid column, and maps cursor rows to DataPart
 * objects: one at the current row, or every remaining row as a list. The text columns are
 * null-checked, so database NULLs stay Java nulls.
 */
package com.seldevan.trke.Database;

import android.database.Cursor;

import com.seldevan.trke.Models.DataPart;

import java.util.ArrayList;
import java.util.List;

public class DataPartDB 
{
	public static final String DATABASE_TABLE = "dataparts";

	public static final String KEY_ROWID = "_id";
	public static final String KEY_DATAID = "dataid";
	public static final String KEY_HEADER = "header";
	public static final String KEY_SUBHEADER = "subheader";
	public static final String KEY_IMAGEFILE = "imagefile";
	public static final String KEY_CONTENT = "content";

    /**
     * Reads the current row and does not move the cursor. The two id columns are read as numbers
     * directly. Header, subheader, imagefile and content are each checked with isNull first, so
     * any of these four can reach DataPart as null.
     */
    public static DataPart fromCursor(Cursor c){

        long ID = c.getLong(c.getColumnIndex(KEY_ROWID));
        long DataID = c.getLong(c.getColumnIndex(KEY_DATAID));

        String Header;
        if(c.isNull(c.getColumnIndex(KEY_HEADER))){
            Header = null;
        }else{
            Header = c.getString(c.getColumnIndex(KEY_HEADER));
        }

        String SubHeader;
        if(c.isNull(c.getColumnIndex(KEY_SUBHEADER))){
            SubHeader = null;
        }else{
            SubHeader = c.getString(c.getColumnIndex(KEY_SUBHEADER));
        }

        String Imagefile;
        if(c.isNull(c.getColumnIndex(KEY_IMAGEFILE))){
            Imagefile = null;
        }else{
            Imagefile = c.getString(c.getColumnIndex(KEY_IMAGEFILE));
        }

        String content;
        if(c.isNull(c.getColumnIndex(KEY_CONTENT))){
            content = null;
        }else{
            content = c.getString(c.getColumnIndex(KEY_CONTENT));
        }

        return new DataPart(ID, DataID, Header, SubHeader, Imagefile, content);
    }

    public static List<DataPart> ListFromCursor(Cursor c) {
        List<DataPart> listDataParts = new ArrayList<>();
        // Walks from the cursor's current position to the end, with the same null handling for
        // each row. Parts appear in cursor order, so a query sorted by _id gives parts in id
        // order, and an empty cursor gives an empty list. The cursor is not closed.
        while(c.moveToNext()){
            long ID = c.getLong(c.getColumnIndex(KEY_ROWID));
            long DataID = c.getLong(c.getColumnIndex(KEY_DATAID));

            String Header;
            if(c.isNull(c.getColumnIndex(KEY_HEADER))){
                Header = null;
            }else{
                Header = c.getString(c.getColumnIndex(KEY_HEADER));
            }

            String SubHeader;
            if(c.isNull(c.getColumnIndex(KEY_SUBHEADER))){
                SubHeader = null;
            }else{
                SubHeader = c.getString(c.getColumnIndex(KEY_SUBHEADER));
            }

            String Imagefile;
            if(c.isNull(c.getColumnIndex(KEY_IMAGEFILE))){
                Imagefile = null;
            }else{
                Imagefile = c.getString(c.getColumnIndex(KEY_IMAGEFILE));
            }

            String content;
            if(c.isNull(c.getColumnIndex(KEY_CONTENT))){
                content = null;
            }else{
                content = c.getString(c.getColumnIndex(KEY_CONTENT));
            }
            listDataParts.add(new DataPart(ID, DataID, Header, SubHeader, Imagefile, content));
        }
        return listDataParts;
    }
}
