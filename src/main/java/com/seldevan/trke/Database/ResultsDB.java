/*
 * Names the results table and its columns, and maps rows to Result objects: one at the current
 * row, or every remaining row as a list. The provider's insert writes into this table.
 */
package com.seldevan.trke.Database;

import android.database.Cursor;

import com.seldevan.trke.Models.Result;

import java.util.ArrayList;
import java.util.List;

public class ResultsDB {

    public static final String DATABASE_TABLE = "results";

    public static final String KEY_ROWID = "_id";
    public static final String KEY_EXAM = "exam";
    public static final String KEY_DATETIME = "datetime";
    public static final String KEY_SCORE = "score";
    public static final String KEY_MAXSCORE = "maxscore";

    /**
     * Reads the current row and does not move the cursor. Only exam is null-checked; datetime is
     * read as a long, and score and maxscore as ints.
     */
    public static Result FromCursor(Cursor c){
        long ID = c.getLong(c.getColumnIndex(KEY_ROWID));

        String exam;
        if(c.isNull(c.getColumnIndex(KEY_EXAM))){
            exam = null;
        }else{
            exam = c.getString(c.getColumnIndex(KEY_EXAM));
        }

        long DateTime = c.getLong(c.getColumnIndex(KEY_DATETIME));
        int Score = c.getInt(c.getColumnIndex(KEY_SCORE));
        int MaxScore = c.getInt(c.getColumnIndex(KEY_MAXSCORE));

        return new Result(ID, exam, DateTime, Score, MaxScore);
    }

    public static List<Result> ListFromCursor(Cursor c) {
        List<Result> listResults = new ArrayList<>();
        // Reads from the cursor's current position to the end, in cursor order. An empty cursor
        // gives an empty list, and the cursor is not closed.
        while(c.moveToNext()){

            long ID = c.getLong(c.getColumnIndex(KEY_ROWID));
            String exam;
            if(c.isNull(c.getColumnIndex(KEY_EXAM))){
                exam = null;
            }else{
                exam = c.getString(c.getColumnIndex(KEY_EXAM));
            }

            long DateTime = c.getLong(c.getColumnIndex(KEY_DATETIME));
            int Score = c.getInt(c.getColumnIndex(KEY_SCORE));
            int MaxScore = c.getInt(c.getColumnIndex(KEY_MAXSCORE));
            listResults.add(new Result(ID, exam, DateTime, Score, MaxScore));

        }
        return listResults;
    }

}
