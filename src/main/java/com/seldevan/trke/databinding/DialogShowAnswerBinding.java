/*
 * Binds a Question to the dialog_show_answer layout. setQuestion stores the question, sets dirty
 * bit 1 and requests a rebind. executeBindings then reads the question's text, image file, four
 * options, answer and explanation and writes them into the views. invalidateAll sets bit 2, so the
 * first pass after construction fills every view even before any question is set. The setters and
 * executeBindings share the dirty flags under this object's lock, and executeBindings takes and
 * clears them in one step.
 */
package com.seldevan.trke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.seldevan.trke.BR;
import com.seldevan.trke.Models.Question;
import com.seldevan.trke.R;
import com.seldevan.trke.Utils.DataBindingAdapters;

public class DialogShowAnswerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by id but have no binding expression. Their slots 9 to 11 follow
     * slots 0 to 8, which hold the bound views, for the 12 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvQuestionIcon, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.rgAnswers, 11);
    }

    public final ImageView ivQuestion;
    /**
     * Bit 1 means the question changed and bit 2 means every view must be refreshed;
     * executeBindings tests mask 3 to catch either. The higher bits are only ever set on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    private Question mQuestion;
    private final ScrollView mboundView0;
    public final RadioButton rdOptionA;
    public final RadioButton rdOptionB;
    public final RadioButton rdOptionC;
    public final RadioButton rdOptionD;
    public final RadioGroup rgAnswers;
    public final View separator;
    public final TextView tvExplanation;
    public final TextView tvExplanationText;
    public final TextView tvQuestion;
    public final IconTextView tvQuestionIcon;

    public DialogShowAnswerBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable fields this binding listens to. The question is that
        // field, registered as local field 0 in setQuestion.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree and fills a 12-slot array. Tagged views land at their
        // tag's index, and id-only views land at the slots given in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivQuestion = (ImageView) bindings[2];
        // Each view looked up through its layout tag has that tag cleared once it is held in a
        // field. The id-only views rgAnswers, separator and tvQuestionIcon are left untouched.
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
        this.rgAnswers = (RadioGroup) bindings[11];
        this.separator = (View) bindings[10];
        this.tvExplanation = (TextView) bindings[8];
        this.tvExplanation.setTag(null);
        this.tvExplanationText = (TextView) bindings[7];
        this.tvExplanationText.setTag(null);
        this.tvQuestion = (TextView) bindings[1];
        this.tvQuestion.setTag(null);
        this.tvQuestionIcon = (IconTextView) bindings[9];
        // Links the root view to this binding, so DataBindingUtil can find the binding again from
        // the root.
        setRootTag(root);
        // Must run after every field above is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 rather than ORing it in. Bit 2 alone still passes the mask-3 test, so
            // the next pass refreshes all views even when mQuestion is null. In that case the
            // options become "", the image name becomes "random" and the explanation label is
            // hidden.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for ids this layout does not declare. A value passed for BR.question that is
     * not a Question fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.question:
                setQuestion((Question) variable);
                return true;
            default:
                return false;
        }
    }

    public void setQuestion(Question Question) {
        // Drops the listener on the previous question and listens to the new one under field 0, so
        // its later change notifications reach onFieldChange. Null is accepted and simply observes
        // nothing.
        updateRegistration(0, Question);
        this.mQuestion = Question;
        synchronized (this) {
            // Only marks the question as changed; the views are updated on the next rebind, not
            // here.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    public Question getQuestion() {
        return this.mQuestion;
    }

    /**
     * Field 0 is the question registered in setQuestion, and it is the only field observed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeQuestion((Question) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeQuestion(Question Question, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the question dirty. A notification for any
            // single property id returns false and causes no rebind.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setQuestion call from another
            // thread during the pass then sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean optionAIsNull = false;
        boolean optionBIsNull = false;
        boolean optionCIsNull = false;
        boolean optionDIsNull = false;
        boolean imageFileIsNull = false;
        boolean explanationIsNull = false;
        boolean questionTextIsNull = false;
        String optionAText = null;
        String optionBText = null;
        String optionCText = null;
        String optionDText = null;
        String imageFileName = null;
        Spanned questionHtml = null;
        Spanned explanationHtml = null;
        CharSequence questionDisplay = null;
        CharSequence explanationDisplay = null;
        String imageFile = null;
        String explanation = null;
        String optionA = null;
        String optionB = null;
        String optionC = null;
        String optionD = null;
        String questionText = null;
        String answer = null;
        int explanationTextVisibility = 0;
        // The question is read once into a local, so the whole pass works on one object even if
        // setQuestion replaces it meanwhile.
        Question question = this.mQuestion;
        if ((dirtyFlags & 3) != 0) {
            // A null question leaves every value null, and the null checks below turn those into
            // defaults.
            if (question != null) {
                imageFile = question.getImageFile();
                explanation = question.getExplanation();
                optionA = question.getOptionA();
                optionC = question.getOptionC();
                optionD = question.getOptionD();
                questionText = question.getQuestion();
                answer = question.getAnswer();
                optionB = question.getOptionB();
            }
            imageFileIsNull = imageFile == null;
            explanationIsNull = explanation == null;
            optionAIsNull = optionA == null;
            optionCIsNull = optionC == null;
            optionDIsNull = optionD == null;
            questionTextIsNull = questionText == null;
            optionBIsNull = optionB == null;
            // The higher dirty bits record which branch of each null check was taken
            if ((dirtyFlags & 3) != 0) {
                if (imageFileIsNull) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (explanationIsNull) {
                    dirtyFlags = dirtyFlags | 32768 | 131072;
                } else {
                    dirtyFlags = dirtyFlags | 16384 | 65536;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (optionAIsNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (optionCIsNull) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (optionDIsNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (questionTextIsNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (optionBIsNull) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // A null explanation gives 8 (View.GONE), which hides the explanation label; otherwise
            // 0 (View.VISIBLE) shows it.
            if (explanationIsNull) {
                explanationTextVisibility = 8;
            } else {
                explanationTextVisibility = 0;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            optionDText = optionDIsNull ? "" : optionD;
            optionAText = optionAIsNull ? "" : optionA;
            optionBText = optionBIsNull ? "" : optionB;
            // A missing image file falls back to the name "random" for setImageResource, and each
            // missing option becomes "" rather than null.
            imageFileName = imageFileIsNull ? "random" : imageFile;
            optionCText = optionCIsNull ? "" : optionC;
        }
        // Bit 64 is set above only when questionText is non-null, so Html.fromHtml never receives
        // null here. The parse also runs only when bit 1 or 2 was set.
        if ((64 & dirtyFlags) != 0) {
            questionHtml = Html.fromHtml(questionText);
        }
        // Bit 65536 is set above only for a non-null explanation, so this parse has the same
        // guarantee.
        if ((65536 & dirtyFlags) != 0) {
            explanationHtml = Html.fromHtml(explanation);
        }
        if ((dirtyFlags & 3) != 0) {
            // Null texts become "". For example, a question with no explanation leaves
            // tvExplanation empty while its label is hidden.
            questionDisplay = questionTextIsNull ? "" : questionHtml;
            explanationDisplay = explanationIsNull ? "" : explanationHtml;
        }
        if ((dirtyFlags & 3) != 0) {
            // All views are written together, and only when bit 1 or 2 was set. Each option button
            // receives its own text and the same answer string.
            DataBindingAdapters.setImageResource(this.ivQuestion, imageFileName);
            DataBindingAdapters.setCorrectAnswer(this.rdOptionA, optionAText, answer);
            DataBindingAdapters.setCorrectAnswer(this.rdOptionB, optionBText, answer);
            DataBindingAdapters.setCorrectAnswer(this.rdOptionC, optionCText, answer);
            DataBindingAdapters.setCorrectAnswer(this.rdOptionD, optionDText, answer);
            TextViewBindingAdapter.setText(this.tvExplanation, explanationDisplay);
            this.tvExplanationText.setVisibility(explanationTextVisibility);
            TextViewBindingAdapter.setText(this.tvQuestion, questionDisplay);
        }
    }

    /**
     * When no component is supplied, this overload uses the default DataBindingComponent. It then
     * inflates dialog_show_answer through DataBindingUtil under the given parent.
     */
    public static DialogShowAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShowAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogShowAnswerBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_show_answer, root, attachToRoot, bindingComponent);
    }

    public static DialogShowAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShowAnswerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and unattached, then passes the root to bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.dialog_show_answer, null, false), bindingComponent);
    }

    public static DialogShowAnswerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShowAnswerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout is accepted. Any other view, including a root
        // from a different layout, throws RuntimeException naming the tag it found.
        if ("layout/dialog_show_answer_0".equals(view.getTag())) {
            return new DialogShowAnswerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
