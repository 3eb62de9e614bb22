/*
 * Names the questions table and its columns, and converts rows to Question objects: one at the
 * current row, or every remaining row as a list. Each text column from question through imagefile
 * is null-checked, so database NULLs stay Java nulls, while isbookmarked and level are read as
 * integers. The two readers differ only in the first Question argument: -1 for a single read, or
 * the row's zero-based place in the list.
 */
package com.seldevan.trke.Database;

import android.database.Cursor;

import com.seldevan.trke.Models.Question;

import java.util.ArrayList;
import java.util.List;

public class QuestionDB {

    public static final String DATABASE_TABLE = "questions";

    public static final String KEY_ROWID = "_id";
    public static final String KEY_CATEGORYID = "categoryid";
    public static final String KEY_QUESTION = "question";
    public static final String KEY_OPTIONA = "optionA";
    public static final String KEY_OPTIONB = "optionB";
    public static final String KEY_OPTIONC = "optionC";
    public static final String KEY_OPTIOND = "optionD";
    public static final String KEY_ANSWER = "answer";
    public static final String KEY_EXPLANATION = "explanation";
    public static final String KEY_IMAGEFILE = "imagefile";
    public static final String KEY_ISBOOKMARKED = "isbookmarked";
    public static final String KEY_LEVEL = "level";

    /**
     * Reads the current row and does not move the cursor, so the caller positions it. The first
     * constructor argument is fixed at -1 because no list order applies, and the final argument is
     * null.
     */
    public static Question FromCursor(Cursor c){

        long ID = c.getLong(c.getColumnIndex(KEY_ROWID));
        long CategoryID = c.getLong(c.getColumnIndex(KEY_CATEGORYID));

        String question;
        if(c.isNull(c.getColumnIndex(KEY_QUESTION))){
            question = null;
        }else{
            question = c.getString(c.getColumnIndex(KEY_QUESTION));
        }

        String OptionA;
        if(c.isNull(c.getColumnIndex(KEY_OPTIONA))){
            OptionA = null;
        }else{
            OptionA = c.getString(c.getColumnIndex(KEY_OPTIONA));
        }

        String OptionB;
        if(c.isNull(c.getColumnIndex(KEY_OPTIONB))){
            OptionB = null;
        }else{
            OptionB = c.getString(c.getColumnIndex(KEY_OPTIONB));
        }

        String OptionC;
        if(c.isNull(c.getColumnIndex(KEY_OPTIONC))){
            OptionC = null;
        }else{
            OptionC = c.getString(c.getColumnIndex(KEY_OPTIONC));
        }

        String OptionD;
        if(c.isNull(c.getColumnIndex(KEY_OPTIOND))){
            OptionD = null;
        }else{
            OptionD = c.getString(c.getColumnIndex(KEY_OPTIOND));
        }

        String Answer;
        if(c.isNull(c.getColumnIndex(KEY_ANSWER))){
            Answer = null;
        }else{
            Answer = c.getString(c.getColumnIndex(KEY_ANSWER));
        }

        String Explanation;
        if(c.isNull(c.getColumnIndex(KEY_EXPLANATION))){
            Explanation = null;
        }else{
            Explanation = c.getString(c.getColumnIndex(KEY_EXPLANATION));
        }

        String Imagefile;
        if(c.isNull(c.getColumnIndex(KEY_IMAGEFILE))){
            Imagefile = null;
        }else{
            Imagefile = c.getString(c.getColumnIndex(KEY_IMAGEFILE));
        }

        // Only the value 1 marks a bookmark; 0, 2 or any other integer reads as not bookmarked.
        // level is taken as stored.
        boolean isBookmarked = c.getInt(c.getColumnIndex(KEY_ISBOOKMARKED)) == 1;
        int Level = c.getInt(c.getColumnIndex(KEY_LEVEL));

        return new Question(-1, ID, CategoryID, question, OptionA, OptionB, OptionC, OptionD, Answer, Explanation, Imagefile, isBookmarked, Level, null);
    }

    public static List<Question> ListFromCursor(Cursor c) {
        List<Question> listQuestions = new ArrayList<>();
        // Counts the rows added so far, starting at 0, so each Question carries its zero-based
        // place in the returned list whatever its _id is.
        int sequenceCounter = 0;
        // Starts at the cursor's current position. A fresh cursor yields every row, and an empty
        // one yields an empty list.
        while(c.moveToNext()){

            long ID = c.getLong(c.getColumnIndex(KEY_ROWID));
            long CategoryID = c.getLong(c.getColumnIndex(KEY_CATEGORYID));

            String question;
            // The same isNull check as in FromCursor is applied to each text column, so a NULL
            // option, answer or explanation stays null in the Question.
            if(c.isNull(c.getColumnIndex(KEY_QUESTION))){
                question = null;
            }else{
                question = c.getString(c.getColumnIndex(KEY_QUESTION));
            }

            String OptionA;
            if(c.isNull(c.getColumnIndex(KEY_OPTIONA))){
                OptionA = null;
            }else{
                OptionA = c.getString(c.getColumnIndex(KEY_OPTIONA));
            }

            String OptionB;
            if(c.isNull(c.getColumnIndex(KEY_OPTIONB))){
                OptionB = null;
            }else{
                OptionB = c.getString(c.getColumnIndex(KEY_OPTIONB));
            }

            String OptionC;
            if(c.isNull(c.getColumnIndex(KEY_OPTIONC))){
                OptionC = null;
            }else{
                OptionC = c.getString(c.getColumnIndex(KEY_OPTIONC));
            }

            String OptionD;
            if(c.isNull(c.getColumnIndex(KEY_OPTIOND))){
                OptionD = null;
            }else{
                OptionD = c.getString(c.getColumnIndex(KEY_OPTIOND));
            }

            String Answer;
            if(c.isNull(c.getColumnIndex(KEY_ANSWER))){
                Answer = null;
            }else{
                Answer = c.getString(c.getColumnIndex(KEY_ANSWER));
            }

            String Explanation;
            if(c.isNull(c.getColumnIndex(KEY_EXPLANATION))){
                Explanation = null;
            }else{
                Explanation = c.getString(c.getColumnIndex(KEY_EXPLANATION));
            }

            String Imagefile;
            if(c.isNull(c.getColumnIndex(KEY_IMAGEFILE))){
                Imagefile = null;
            }else{
                Imagefile = c.getString(c.getColumnIndex(KEY_IMAGEFILE));
            }

            boolean isBookmarked = c.getInt(c.getColumnIndex(KEY_ISBOOKMARKED)) == 1;
            int Level = c.getInt(c.getColumnIndex(KEY_LEVEL));
            // If the rows in cursor order have ids 17, 4 and 9, the questions get sequence 0, 1
            // and 2. The order comes from the query's sort, not from _id.
            listQuestions.add(new Question(sequenceCounter, ID, CategoryID, question, OptionA, OptionB, OptionC, OptionD, Answer, Explanation, Imagefile, isBookmarked, Level, null));
            sequenceCounter++;
        }
        return listQuestions;
    }
}
