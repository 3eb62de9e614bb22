/*
 * Names the categories table and its columns, and turns cursor rows into Category objects, either
 * the current row or every remaining row.
 */
package com.seldevan.trke.Database;

import android.database.Cursor;

import com.seldevan.trke.Models.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryDB
{
    public static final String DATABASE_TABLE = "categories";

    public static final String KEY_ROWID = "_id";
    public static final String KEY_CATEGORY_NAME = "categoryname";
    public static final String KEY_PARENTCATEGORY = "parentcategoryid";
    public static final String KEY_CATEGORYTYPEID = "categorytypeid";
    public static final String KEY_ISLOCKED = "islocked";
    public static final String KEY_LEVEL = "level";

    /**
     * Reads the row the cursor is already on and does not move it, so the caller must position it
     * first. islocked counts as locked only when it holds exactly 1.
     */
    public static Category fromCursor(Cursor c){
        long ID = c.getLong(c.getColumnIndex(KEY_ROWID));
        String CategoryName = c.getString(c.getColumnIndex(KEY_CATEGORY_NAME));
        long ParentCategory = c.getLong(c.getColumnIndex(KEY_PARENTCATEGORY));
        long CategoryTypeID = c.getLong(c.getColumnIndex(KEY_CATEGORYTYPEID));
        boolean isLocked = c.getInt(c.getColumnIndex(KEY_ISLOCKED)) == 1;
        int Level = c.getInt(c.getColumnIndex(KEY_LEVEL));
        return new Category(ID, CategoryName, ParentCategory, CategoryTypeID, isLocked, Level);
    }

    public static List<Category> listFromCursor(Cursor c) {
        List<Category> listCategories = new ArrayList<>();
        // moveToNext starts from the cursor's current position. A fresh cursor yields all rows, an
        // empty one yields an empty list, and a cursor already moved skips the earlier rows. The
        // cursor is left past the end and is not closed.
        while(c.moveToNext()){
            long ID = c.getLong(c.getColumnIndex(KEY_ROWID));
            String CategoryName = c.getString(c.getColumnIndex(KEY_CATEGORY_NAME));
            long ParentCategory = c.getLong(c.getColumnIndex(KEY_PARENTCATEGORY));
            long CategoryTypeID = c.getLong(c.getColumnIndex(KEY_CATEGORYTYPEID));
            boolean isLocked = c.getInt(c.getColumnIndex(KEY_ISLOCKED)) == 1;
            int Level = c.getInt(c.getColumnIndex(KEY_LEVEL));
            listCategories.add(new Category(ID, CategoryName, ParentCategory, CategoryTypeID, isLocked, Level));
        }
        return listCategories;
    }
}
