/*
 * Holds one multiple-choice question together with the user's state for it: its place in a test,
 * the chosen answer and the bookmark flag. It is read from a cursor through QuestionDB and passed
 * between screens as a Parcelable. Data binding observes it for bookmark changes. IsAnswerCorrect
 * compares a given letter with the stored answer.
 */
package com.seldevan.trke.Models;

import android.database.Cursor;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.seldevan.trke.BR;
import com.seldevan.trke.Database.QuestionDB;

import java.util.List;

public class Question extends BaseObservable implements Parcelable {
    /**
     * Position of the question within one test; the tests expect 0, 1, 2 and so on in list order.
     */
    private int SequenceNo;
    private long ID;
    private long CategoryID;
    private String Question;
    private String OptionA;
    private String OptionB;
    private String OptionC;
    private String OptionD;
    /**
     * Letter of the right option, A to D in the seeded data.
     */
    private String Answer;
    private String Explanation;
    private String ImageFile;
    private boolean IsBookmarked;
    private int Level;
    private String UserAnswer;

    public Question(int SequenceNo, long ID, long CategoryID, String question, String OptionA, String OptionB, String OptionC, String OptionD,
                    String Answer, String Explanation, String ImageFile, boolean IsBookmarked, int Level, String UserAnswer) {
        this.SequenceNo = SequenceNo;
        this.ID = ID;
        this.CategoryID = CategoryID;
        this.Question = question;
        this.OptionA = OptionA;
        this.OptionB = OptionB;
        this.OptionC = OptionC;
        this.OptionD = OptionD;
        this.Answer = Answer;
        this.Explanation = Explanation;
        this.ImageFile = ImageFile;
        this.IsBookmarked = IsBookmarked;
        this.Level = Level;
        this.UserAnswer = UserAnswer;
    }

    public int getSequenceNo() {
        return SequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        SequenceNo = sequenceNo;
    }

    public long getID() {
        return ID;
    }

    public long getCategoryID() {
        return CategoryID;
    }

    public String getQuestion() {
        return Question;
    }

    public String getOptionA() {
        return OptionA;
    }

    public String getOptionB() {
        return OptionB;
    }

    public String getOptionC() {
        return OptionC;
    }

    public String getOptionD() {
        return OptionD;
    }

    public String getAnswer() {
        return Answer;
    }

    public String getExplanation() {
        return Explanation;
    }

    public String getImageFile() {
        return ImageFile;
    }

    /**
     * Bindable, so views bound to bookmarked refresh when setBookmarked fires BR.bookmarked.
     */
    @Bindable
    public boolean isBookmarked() {
        return IsBookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        IsBookmarked = bookmarked;
        notifyPropertyChanged(BR.bookmarked);
    }

    public int getLevel() {
        return Level;
    }

    public String getUserAnswer() {
        return UserAnswer;
    }

    /**
     * No property change is raised here, so bound views do not refresh on their own.
     */
    public void setUserAnswer(String userAnswer) {
        UserAnswer = userAnswer;
    }

    /**
     * Both sides are trimmed and compared case-sensitively: " B" matches B but b does not. A null
     * on either side gives false.
     */
    public boolean IsAnswerCorrect(String answer) {
        return answer != null && Answer != null && answer.trim().equals(Answer.trim());
    }

    /**
     * The column mapping lives in QuestionDB.
     */
    public static Question FromCursor(Cursor c) {
        return QuestionDB.FromCursor(c);
    }

    public static List<Question> ListFromCursor(Cursor c) {
        return QuestionDB.ListFromCursor(c);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that Question(Parcel) reads back exactly. Adding or
     * reordering a field means changing both, or every later value is read from the wrong slot.
     * The boolean goes as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(SequenceNo);
        dest.writeLong(ID);
        dest.writeLong(CategoryID);
        dest.writeString(Question);
        dest.writeString(OptionA);
        dest.writeString(OptionB);
        dest.writeString(OptionC);
        dest.writeString(OptionD);
        dest.writeString(Answer);
        dest.writeString(Explanation);
        dest.writeString(ImageFile);
        dest.writeByte((byte) (IsBookmarked ? 1 : 0));
        dest.writeInt(Level);
        dest.writeString(UserAnswer);
    }

    protected Question(Parcel in) {
        SequenceNo = in.readInt();
        ID = in.readLong();
        CategoryID = in.readLong();
        Question = in.readString();
        OptionA = in.readString();
        OptionB = in.readString();
        OptionC = in.readString();
        OptionD = in.readString();
        Answer = in.readString();
        Explanation = in.readString();
        ImageFile = in.readString();
        IsBookmarked = in.readByte() != 0;
        Level = in.readInt();
        UserAnswer = in.readString();
    }

    /**
     * Parcel uses this to rebuild questions, such as the EXAM_QUESTIONS list the tests pass
     * between activities.
     */
    public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
