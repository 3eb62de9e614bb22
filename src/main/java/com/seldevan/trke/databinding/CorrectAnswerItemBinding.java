/*
 * Binds a Question model to the views of the correct_answer_item layout: a card with the question
 * text, an image, four radio-button options and an explanation. The constructor maps the inflated
 * views into fields and marks everything dirty. setQuestion stores the model, subscribes to its
 * change notifications and sets a dirty bit. A later executeBindings pass reads the model, puts
 * defaults in place of null values and pushes the results into the views. The static inflate and
 * bind factories create instances, and every method that reads or writes mDirtyFlags does so
 * inside synchronized(this).
 */
package com.seldevan.trke.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldevan.trke.BR;
import com.seldevan.trke.R;

public class CorrectAnswerItemBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that have an id but no bound expression; here
     * these are slots 9 to 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.support.v7.widget.CardView cardView;
    public final android.widget.ImageView ivQuestion;
    public final android.widget.RadioButton rdOptionA;
    public final android.widget.RadioButton rdOptionB;
    public final android.widget.RadioButton rdOptionC;
    public final android.widget.RadioButton rdOptionD;
    public final android.widget.RadioGroup rgAnswers;
    public final android.view.View separator;
    public final android.widget.TextView tvExplanation;
    public final android.widget.TextView tvExplanationText;
    public final android.widget.TextView tvQuestion;
    public final com.joanzapata.iconify.widget.IconTextView tvQuestionIcon;
    /**
     * Current model, possibly null; executeBindings works from a local copy of it.
     */
    private com.seldevan.trke.Models.Question mQuestion;
    
    /**
     * Bit 0x1 means the question was replaced or reported a change, and 0x2 means a full
     * invalidate. Higher bits are only set on the local copy inside executeBindings. Starting at
     * -1 (all bits set) means a bind is pending before the first pass; the constructor's
     * invalidateAll then sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQuestionIcon, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.rgAnswers, 11);
    }
    
    public CorrectAnswerItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields, matching local field id 0 used for the
        // Question.
        super(bindingComponent, root, 1);
        // There are 12 slots: 0 to 8 are views with bound values, and 9 to 11 are the id-only
        // views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cardView = ((android.support.v7.widget.CardView)bindings[0]);
        // Clearing the tag removes the layout's binding marker from each bound view; the three
        // id-only views skip this step.
        this.cardView.setTag(null);
        this.ivQuestion = ((android.widget.ImageView)bindings[2]);
        this.ivQuestion.setTag(null);
        this.rdOptionA = ((android.widget.RadioButton)bindings[3]);
        this.rdOptionA.setTag(null);
        this.rdOptionB = ((android.widget.RadioButton)bindings[4]);
        this.rdOptionB.setTag(null);
        this.rdOptionC = ((android.widget.RadioButton)bindings[5]);
        this.rdOptionC.setTag(null);
        this.rdOptionD = ((android.widget.RadioButton)bindings[6]);
        this.rdOptionD.setTag(null);
        this.rgAnswers = ((android.widget.RadioGroup)bindings[11]);
        this.separator = ((android.view.View)bindings[10]);
        this.tvExplanation = ((android.widget.TextView)bindings[8]);
        this.tvExplanation.setTag(null);
        this.tvExplanationText = ((android.widget.TextView)bindings[7]);
        this.tvExplanationText.setTag(null);
        this.tvQuestion = ((android.widget.TextView)bindings[1]);
        this.tvQuestion.setTag(null);
        this.tvQuestionIcon = ((com.joanzapata.iconify.widget.IconTextView)bindings[9]);
        setRootTag(root);
        // Schedules a first full pass, so the views show their null-model defaults even before any
        // question is set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR; a pending 0x1 is covered anyway, since 0x2
                // alone passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.question, so callers can tell the variable was
        // not accepted.
        boolean variableSet = true;
        switch(variableId) {
            case BR.question :
                setQuestion((com.seldevan.trke.Models.Question) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    public void setQuestion(com.seldevan.trke.Models.Question Question) {
        // Moves the change listener from the previous question to this one under local field id 0,
        // so later changes reach onFieldChange.
        updateRegistration(0, Question);
        this.mQuestion = Question;
        synchronized(this) {
            // OR keeps 0x2 if a full invalidate is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    public com.seldevan.trke.Models.Question getQuestion() {
        return mQuestion;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((com.seldevan.trke.Models.Question) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestion(com.seldevan.trke.Models.Question Question, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification is handled; a notification for a single property
            // returns false and sets no bit.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together under the lock, so a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionImageFile = null;
        java.lang.CharSequence questionTextStringJavaLangObject = null;
        java.lang.String questionExplanation = null;
        java.lang.String questionOptionA = null;
        java.lang.String questionOptionC = null;
        java.lang.String questionOptionD = null;
        java.lang.String questionOptionBString = null;
        boolean questionExplanationEmptyJavaLangStringBoolean1 = false;
        java.lang.String questionOptionBJavaLangString = null;
        boolean questionOptionCEmpty = false;
        java.lang.String questionOptionCJavaLangString = null;
        boolean questionImageFileIsEmpty = false;
        java.lang.String questionImageFileJavaLangString = null;
        boolean questionOptionAEmpty = false;
        java.lang.String questionOptionDText = null;
        java.lang.String questionText = null;
        boolean questionOptionDEmpty = false;
        boolean questionTextEmpty = false;
        boolean questionOptionBEmpty = false;
        java.lang.CharSequence questionExplanationTextStringJavaLangObject = null;
        java.lang.String questionOptionBText = null;
        int questionExplanationEmptyViewVISIBLEViewGONE1 = 0;
        java.lang.String questionOptionATextString = null;
        // The same local reference is used for every read and passed to the option adapters, so a
        // concurrent setQuestion cannot mix two models within one pass.
        com.seldevan.trke.Models.Question Question = mQuestion;

        // The mask 0x3 admits a pass when either the question changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Question every string stays null, so every default applies: options
                // become "", the image name becomes "random", question and explanation text become
                // "", and tvExplanationText is hidden.
                if (Question != null) {
                    // read Question.imageFile
                    questionImageFile = Question.getImageFile();
                    // read Question.explanation
                    questionExplanation = Question.getExplanation();
                    // read Question.optionA
                    questionOptionA = Question.getOptionA();
                    // read Question.optionC
                    questionOptionC = Question.getOptionC();
                    // read Question.optionD
                    questionOptionD = Question.getOptionD();
                    // read Question.question
                    questionText = Question.getQuestion();
                    // read Question.optionB
                    questionOptionBString = Question.getOptionB();
                }


                // null checks pick which of the derived values below are computed
                questionImageFileIsEmpty = (questionImageFile) == null;
                questionExplanationEmptyJavaLangStringBoolean1 = (questionExplanation) == null;
                questionOptionAEmpty = (questionOptionA) == null;
                questionOptionCEmpty = (questionOptionC) == null;
                questionOptionDEmpty = (questionOptionD) == null;
                questionTextEmpty = (questionText) == null;
                questionOptionBEmpty = (questionOptionBString) == null;
            // Records each null-check outcome as a bit in the local flags; for example, a null
            // image file sets 0x800 and a present one sets 0x400. Of these bits, only 0x40 and
            // 0x10000 are read later.
            if((dirtyFlags & 0x3L) != 0) {
                if(questionImageFileIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A null explanation sets 0x8000 and 0x20000; a present one sets 0x4000 and
                // 0x10000, and 0x10000 gates the HTML parse below.
                if(questionExplanationEmptyJavaLangStringBoolean1) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(questionOptionAEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(questionOptionCEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(questionOptionDEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Non-null question text sets 0x40, which gates its HTML parse.
                if(questionTextEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(questionOptionBEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // A null explanation gives GONE and any other value gives VISIBLE; an empty but
                // non-null explanation still counts as present.
                questionExplanationEmptyViewVISIBLEViewGONE1 = questionExplanationEmptyJavaLangStringBoolean1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // missing options become "", a missing image becomes "random"
                questionOptionDText = questionOptionDEmpty ? "" : questionOptionD;
                questionOptionATextString = questionOptionAEmpty ? "" : questionOptionA;
                questionOptionBText = questionOptionBEmpty ? "" : questionOptionBString;
                // Example: getImageFile() returning null passes "random" to the image adapter,
                // while "q12" would pass through unchanged.
                questionImageFileJavaLangString = questionImageFileIsEmpty ? "random" : questionImageFile;
                questionOptionCJavaLangString = questionOptionCEmpty ? "" : questionOptionC;
        }
        // Bit 0x40 is only set when the question text is non-null, so fromHtml receives null from
        // neither this call nor the explanation call below.
        if ((dirtyFlags & 0x40L) != 0) {

                // read Html.fromHtml(Question.question)
                questionTextStringJavaLangObject = android.text.Html.fromHtml(questionText);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                // read Html.fromHtml(Question.explanation)
                questionExplanationTextStringJavaLangObject = android.text.Html.fromHtml(questionExplanation);
        }
        // Where the source string was null, no parse ran and the result stays null, so "" is
        // substituted before it reaches the TextView.
        if ((dirtyFlags & 0x3L) != 0) {

                // Question.explanation == null ? "" : Html.fromHtml(Question.explanation)
                questionExplanationTextStringJavaLangObject = questionExplanationEmptyJavaLangStringBoolean1 ? "" : questionExplanationTextStringJavaLangObject;
            if((dirtyFlags & 0x3L) != 0) {
                // Question.question == null ? "" : Html.fromHtml(Question.question)
                questionTextStringJavaLangObject = questionTextEmpty ? "" : questionTextStringJavaLangObject;
            }
        }
        // Every view update happens in this block, so a pass with neither 0x1 nor 0x2 set leaves
        // the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            com.seldevan.trke.Utils.DataBindingAdapters.setImageResource(this.ivQuestion, questionImageFileJavaLangString);
            // Each option's radio button receives its text along with the whole model.
            com.seldevan.trke.Utils.DataBindingAdapters.setCorrectAndAttemptedAnswer(this.rdOptionA, questionOptionATextString, Question);
            com.seldevan.trke.Utils.DataBindingAdapters.setCorrectAndAttemptedAnswer(this.rdOptionB, questionOptionBText, Question);
            com.seldevan.trke.Utils.DataBindingAdapters.setCorrectAndAttemptedAnswer(this.rdOptionC, questionOptionCJavaLangString, Question);
            com.seldevan.trke.Utils.DataBindingAdapters.setCorrectAndAttemptedAnswer(this.rdOptionD, questionOptionDText, Question);
            // The parsed explanation goes to tvExplanation, while the visibility computed from the
            // same null check applies to tvExplanationText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplanation, questionExplanationTextStringJavaLangObject);
            this.tvExplanationText.setVisibility(questionExplanationEmptyViewVISIBLEViewGONE1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, questionTextStringJavaLangObject);
        }
    }
    public static CorrectAnswerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CorrectAnswerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CorrectAnswerItemBinding)DataBindingUtil.<CorrectAnswerItemBinding>inflate(inflater, R.layout.correct_answer_item, root, attachToRoot, bindingComponent);
    }
    public static CorrectAnswerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CorrectAnswerItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // also applies here.
        return bind(inflater.inflate(R.layout.correct_answer_item, null, false), bindingComponent);
    }
    public static CorrectAnswerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CorrectAnswerItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout and reports the tag it found,
        // so a view from a different layout fails here rather than in a cast inside mapBindings.
        if (!"layout/correct_answer_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CorrectAnswerItemBinding(bindingComponent, view);
    }
}
