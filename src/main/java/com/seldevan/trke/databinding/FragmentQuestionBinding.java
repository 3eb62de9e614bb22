/*
 * Binds the question screen layout to a question object and three display settings: test type,
 * answer mode and bookmark mode. Each setter stores its value, sets one dirty bit and requests a
 * rebind. The question is also registered as an observable, so its own property changes set bits
 * through onFieldChange. executeBindings snapshots and clears the bits, derives text, image,
 * enabled state, visibility and bookmark color from the inputs behind each set bit, and writes
 * only those views. Instances come from the inflate or bind methods, which check the root tag and
 * then call the constructor.
 */
package com.seldevan.trke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.seldevan.trke.BR;
import com.seldevan.trke.Models.Question;
import com.seldevan.trke.R;

public class FragmentQuestionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 14 hold views that have no binding expression and are found only by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 11);
        sViewsWithIds.put(R.id.tvQuestionIcon, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.rgAnswers, 14);
    }

    // views
    public final CardView cardView;
    public final IconButton ibBookmark;
    public final IconButton ibNext;
    public final IconButton ibPrev;
    public final IconButton ibShowAnswer;
    public final ImageView ivQuestion;
    public final RadioButton rdOptionA;
    public final RadioButton rdOptionB;
    public final RadioButton rdOptionC;
    public final RadioButton rdOptionD;
    public final RadioGroup rgAnswers;
    public final View separator;
    public final TextView tvQuestion;
    public final IconTextView tvQuestionIcon;
    // variables
    private boolean mAnswermode;
    private boolean mBookmarkmode;
    private Question mQuestion;
    private int mTestType;
    /**
     * Dirty bits are 0x1 for the whole question, 0x2 for test type, 0x4 for answer mode, 0x8 for
     * bookmark mode, 0x10 for only the question's bookmarked property and 0x20 for a full refresh.
     * Starting at all ones marks everything pending until invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ScrollView mboundView0;

    public FragmentQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setQuestion fills with the question at index
        // 0.
        super(bindingComponent, root, 1);
        // Fifteen slots: 0 to 10 are views with binding expressions, found by their layout tags,
        // and 11 to 14 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[11];
        this.ibBookmark = (IconButton) bindings[8];
        this.ibBookmark.setTag(null);
        this.ibNext = (IconButton) bindings[10];
        this.ibNext.setTag(null);
        this.ibPrev = (IconButton) bindings[7];
        this.ibPrev.setTag(null);
        this.ibShowAnswer = (IconButton) bindings[9];
        this.ibShowAnswer.setTag(null);
        this.ivQuestion = (ImageView) bindings[2];
        this.ivQuestion.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rdOptionA = (RadioButton) bindings[3];
        this.rdOptionA.setTag(null);
        this.rdOptionB = (RadioButton) bindings[4];
        this.rdOptionB.setTag(null);
        this.rdOptionC = (RadioButton) bindings[5];
        this.rdOptionC.setTag(null);
        this.rdOptionD = (RadioButton) bindings[6];
        this.rdOptionD.setTag(null);
        this.rgAnswers = (RadioGroup) bindings[14];
        this.separator = (View) bindings[13];
        this.tvQuestion = (TextView) bindings[1];
        this.tvQuestion.setTag(null);
        this.tvQuestionIcon = (IconTextView) bindings[12];
        setRootTag(root);
        // Schedules the first full pass so every bound view is filled before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x20 is enough, because every mask tested in executeBindings includes
            // that bit.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids. Test type and the two modes arrive boxed, so a null value
        // fails unboxing with NullPointerException, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.question == variableId) {
            setQuestion((Question) variable);
        } else if (BR.testType == variableId) {
            setTestType((Integer) variable);
        } else if (BR.answermode == variableId) {
            setAnswermode((Boolean) variable);
        } else if (BR.bookmarkmode == variableId) {
            setBookmarkmode((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the value 1 shows the show-answer button; every other value hides it.
     */
    public void setTestType(int testType) {
        this.mTestType = testType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.testType);
        super.requestRebind();
    }

    public int getTestType() {
        return mTestType;
    }

    /**
     * True disables all four options, as bookmark mode also does.
     */
    public void setAnswermode(boolean answermode) {
        this.mAnswermode = answermode;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.answermode);
        super.requestRebind();
    }

    public boolean getAnswermode() {
        return mAnswermode;
    }

    /**
     * True hides the previous and next buttons and disables the options.
     */
    public void setBookmarkmode(boolean bookmarkmode) {
        this.mBookmarkmode = bookmarkmode;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bookmarkmode);
        super.requestRebind();
    }

    public boolean getBookmarkmode() {
        return mBookmarkmode;
    }

    public void setQuestion(Question question) {
        // Moves the observer from any earlier question to this one, so property changes on the new
        // object reach onFieldChange through slot 0.
        updateRegistration(0, question);
        this.mQuestion = question;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    public Question getQuestion() {
        return mQuestion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeQuestion((Question) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQuestion(Question Question, int fieldId) {
        // A generic change marks the whole question dirty with 0x1, while a bookmarked change sets
        // only 0x10, so the pass refreshes the bookmark color without re-reading text and image.
        // Any other property returns false and triggers no rebind.
        switch (fieldId) {
            // any property of the question changed
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.bookmarked: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionImageFile = null;
        java.lang.String questionUserAnswer = null;
        java.lang.CharSequence questionOptionAHtmlRdOptionAAndroidTextHtmlFromHtml1 = null;
        int ibBookmarkQuestionIsBookmarkedMyGreenIbBookmarkQuestionIsBookmarkedMyRedIbBookmarkAndroidColorColorIbBookmarkAndroidRColorMyRedIbBookmarkAndroidColorColorIbBookmarkAndroidRColorMyGreen = 0;
        int navigationVisibility = 0;
        java.lang.CharSequence questionOptionBHtmlRdOptionBAndroidTextHtmlFromHtml1 = null;
        java.lang.String questionOptionA = null;
        java.lang.CharSequence questionQuestionHtmlTvQuestionAndroidTextHtmlFromHtml1 = null;
        java.lang.String questionImageFileIvQuestionImageResourceIvQuestionImageFileAndroidStringRandom = null;
        java.lang.String questionOptionC = null;
        boolean questionIsBookmarked = false;
        java.lang.String questionOptionD = null;
        int showAnswerVisibility = 0;
        java.lang.CharSequence questionOptionDHtmlRdOptionDAndroidTextHtmlFromHtml1 = null;
        int testType = mTestType;
        boolean bookmarkmode = mBookmarkmode;
        java.lang.String questionQuestion = null;
        boolean answermode = mAnswermode;
        java.lang.CharSequence questionOptionCHtmlRdOptionCAndroidTextHtmlFromHtml1 = null;
        java.lang.String questionOptionB = null;
        boolean rdOptionARdOptionAEnabledAnswermode1 = false;
        Question question = mQuestion;
        int ibBookmarkAndroidColorColor = 0;

        // 0x22 matches a test type change or a full refresh; a test type of 1 gives VISIBLE, while
        // 0 or 2 give GONE.
        if ((dirtyFlags & 0x22L) != 0) {

            // read testType == 1
            boolean testTypeIsOne = testType == 1;

            if ((dirtyFlags & 0x22L) != 0) {

                if (testTypeIsOne) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }

            showAnswerVisibility = testTypeIsOne ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x2cL) != 0) {

            if ((dirtyFlags & 0x2cL) != 0) {
                if (answermode) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        // 0x28 matches a bookmark mode change or a full refresh; in bookmark mode both navigation
        // buttons become GONE.
        if ((dirtyFlags & 0x28L) != 0) {

            if ((dirtyFlags & 0x28L) != 0) {
                if (!bookmarkmode) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            navigationVisibility = bookmarkmode ? View.GONE : View.VISIBLE;
        }

        // 0x31 matches a question change, a bookmarked change or a full refresh. The inner 0x21
        // test stops a bookmarked-only change from re-reading text and image.
        if ((dirtyFlags & 0x31L) != 0) {

            // Reads each text through its getter and converts it with Html.fromHtml, so markup in
            // the question and options renders as styled text. A missing image file name is
            // replaced by "random" before it reaches the image adapter.
            if ((dirtyFlags & 0x21L) != 0) {

                // With a null question every string stays null, so the image name falls back to
                // "random".
                if (question != null) {
                    // read Question.imageFile
                    questionImageFile = question.getImageFile();
                    // read Question.userAnswer
                    questionUserAnswer = question.getUserAnswer();
                    // read Question.optionA
                    questionOptionA = question.getOptionA();
                    // read Question.optionC
                    questionOptionC = question.getOptionC();
                    // read Question.optionD
                    questionOptionD = question.getOptionD();
                    // read Question.question
                    questionQuestion = question.getQuestion();
                    // read Question.optionB
                    questionOptionB = question.getOptionB();
                }
                // read Question.imageFile == null
                boolean questionImageFileNull = (questionImageFile) == (null);
                // read Html.fromHtml(optionA)
                questionOptionAHtmlRdOptionAAndroidTextHtmlFromHtml1 = android.text.Html.fromHtml(questionOptionA);
                // read Html.fromHtml(optionC)
                questionOptionCHtmlRdOptionCAndroidTextHtmlFromHtml1 = android.text.Html.fromHtml(questionOptionC);
                // read Html.fromHtml(optionD)
                questionOptionDHtmlRdOptionDAndroidTextHtmlFromHtml1 = android.text.Html.fromHtml(questionOptionD);
                // read Html.fromHtml(question)
                questionQuestionHtmlTvQuestionAndroidTextHtmlFromHtml1 = android.text.Html.fromHtml(questionQuestion);
                // read Html.fromHtml(optionB)
                questionOptionBHtmlRdOptionBAndroidTextHtmlFromHtml1 = android.text.Html.fromHtml(questionOptionB);
                if ((dirtyFlags & 0x21L) != 0) {
                    if (questionImageFileNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read Question.imageFile == null ? "random" : Question.imageFile
                questionImageFileIvQuestionImageResourceIvQuestionImageFileAndroidStringRandom = (questionImageFileNull) ? ("random") : (questionImageFile);
            }
            // Read on every matching pass, including a bookmarked-only change, so the color
            // follows the current state; a null question counts as not bookmarked.
            if (question != null) {
                // read Question.isBookmarked
                questionIsBookmarked = question.isBookmarked();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (questionIsBookmarked) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // A bookmarked question shows MyGreen and any other shows MyRed; the color is resolved
            // through the bookmark button itself.
            if (questionIsBookmarked) {
                // read @color/MyGreen
                ibBookmarkAndroidColorColor = android.databinding.DynamicUtil.getColorFromResource(ibBookmark, R.color.MyGreen);
            } else {
                // read @color/MyRed
                ibBookmarkAndroidColorColor = android.databinding.DynamicUtil.getColorFromResource(ibBookmark, R.color.MyRed);
            }
            ibBookmarkQuestionIsBookmarkedMyGreenIbBookmarkQuestionIsBookmarkedMyRedIbBookmarkAndroidColorColorIbBookmarkAndroidRColorMyRedIbBookmarkAndroidColorColorIbBookmarkAndroidRColorMyGreen = ibBookmarkAndroidColorColor;
        }

        // 0x2c matches answer mode, bookmark mode or a full refresh. The options are enabled only
        // when both modes are false: answer mode true with bookmark mode false gives false, and
        // both false gives true.
        if ((dirtyFlags & 0x2cL) != 0) {

            // read answermode || bookmarkmode
            boolean answermodeBookmarkmode1 = (answermode) || (bookmarkmode);
            // read (!(answermode || bookmarkmode))
            boolean answermodeBookmarkmode = !answermodeBookmarkmode1;
            rdOptionARdOptionAEnabledAnswermode1 = answermodeBookmarkmode;
        }

        // Applies the bookmark color chosen above, both for whole-question changes and for
        // bookmarked-only changes.
        if ((dirtyFlags & 0x31L) != 0) {

            this.ibBookmark.setTextColor(ibBookmarkQuestionIsBookmarkedMyGreenIbBookmarkQuestionIsBookmarkedMyRedIbBookmarkAndroidColorColorIbBookmarkAndroidRColorMyRedIbBookmarkAndroidColorColorIbBookmarkAndroidRColorMyGreen);
        }
        // Both navigation buttons share one visibility value, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ibNext.setVisibility(navigationVisibility);
            this.ibPrev.setVisibility(navigationVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.ibShowAnswer.setVisibility(showAnswerVisibility);
        }
        // Question content is written only on 0x21, so a bookmarked-only change leaves text, image
        // and answered state untouched. Every option receives the same stored user answer through
        // setAlreadyAnswered.
        if ((dirtyFlags & 0x21L) != 0) {

            com.seldevan.trke.Utils.DataBindingAdapters.setImageResource(this.ivQuestion, questionImageFileIvQuestionImageResourceIvQuestionImageFileAndroidStringRandom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rdOptionA, questionOptionAHtmlRdOptionAAndroidTextHtmlFromHtml1);
            com.seldevan.trke.Utils.DataBindingAdapters.setAlreadyAnswered(this.rdOptionA, questionUserAnswer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rdOptionB, questionOptionBHtmlRdOptionBAndroidTextHtmlFromHtml1);
            com.seldevan.trke.Utils.DataBindingAdapters.setAlreadyAnswered(this.rdOptionB, questionUserAnswer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rdOptionC, questionOptionCHtmlRdOptionCAndroidTextHtmlFromHtml1);
            com.seldevan.trke.Utils.DataBindingAdapters.setAlreadyAnswered(this.rdOptionC, questionUserAnswer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rdOptionD, questionOptionDHtmlRdOptionDAndroidTextHtmlFromHtml1);
            com.seldevan.trke.Utils.DataBindingAdapters.setAlreadyAnswered(this.rdOptionD, questionUserAnswer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, questionQuestionHtmlTvQuestionAndroidTextHtmlFromHtml1);
        }
        // All four options share one enabled value, so they are enabled or disabled together.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.rdOptionA.setEnabled(rdOptionARdOptionAEnabledAnswermode1);
            this.rdOptionB.setEnabled(rdOptionARdOptionAEnabledAnswermode1);
            this.rdOptionC.setEnabled(rdOptionARdOptionAEnabledAnswermode1);
            this.rdOptionD.setEnabled(rdOptionARdOptionAEnabledAnswermode1);
        }
    }

    /**
     * Uses the app-wide default binding component; root and attachToRoot are passed through to the
     * inflation.
     */
    public static FragmentQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentQuestionBinding) DataBindingUtil.<FragmentQuestionBinding>inflate(inflater, R.layout.fragment_question, root, attachToRoot, bindingComponent);
    }

    public static FragmentQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then runs bind on the result, so the inflated root must carry
     * this layout's tag.
     */
    public static FragmentQuestionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_question, null, false), bindingComponent);
    }

    public static FragmentQuestionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuestionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view whose root tag does not name this layout.
        if (!"layout/fragment_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentQuestionBinding(bindingComponent, view);
    }
}
