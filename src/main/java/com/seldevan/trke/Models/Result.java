/*
 * Holds one stored exam attempt: a row ID, the exam name, a timestamp kept as a long, the score
 * and the maximum possible score. Every field has a plain setter that does no validation.
 */
package com.seldevan.trke.Models;

import android.database.Cursor;

import com.seldevan.trke.Database.ResultsDB;

import java.util.List;

public class Result {
    private long ID;
    private String Exam;
    private long DateTime;
    private int Score;
    private int MaxScore;
    public Result(long Id,String exam, long dateTime,int score, int maxScore)
    {
        this.ID=Id;
        this.Exam =exam;
        this.DateTime =dateTime;
        this.Score =score;
        this.MaxScore =maxScore;
    }

    public long getID() {
        return ID;
    }

    public void setID(long iD) {
        ID = iD;
    }

    public String getExam() {
        return Exam;
    }

    public void setExam(String exam) {
        Exam = exam;
    }

    public long getDateTime() {
        return DateTime;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public int getMaxScore() {
        return MaxScore;
    }

    public void setMaxScore(int maxScore) {
        MaxScore = maxScore;
    }

    /**
     * Both helpers only forward to ResultsDB; the list form returns every result the cursor
     * yields, and FromCursor returns a single Result.
     */
    public static List<Result> ListFromCursor(Cursor c) {
        return ResultsDB.ListFromCursor(c);
    }

    public static Result FromCursor(Cursor c) {
        return ResultsDB.FromCursor(c);
    }

}
