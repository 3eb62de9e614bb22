/*
 * Shows a Question's text, parsed as HTML, in a bookmark list card; the icon view is looked up but
 * not bound. setQuestion registers the question for change callbacks and sets dirty bit 1, and a
 * whole-object change from the question sets the same bit. executeBindings then reads and clears
 * the bits under the lock, parses the text with Html.fromHtml and sets it on TvData. The static
 * inflate and bind methods build this binding from the question_bookmark_list_item layout.
 */
package com.seldevan.trke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.seldevan.trke.BR;
import com.seldevan.trke.Models.Question;
import com.seldevan.trke.R;

public class QuestionBookmarkListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The icon view is found by its ID in slot 2 rather than by a binding tag, so its tag is
        // not cleared in the constructor.
        sViewsWithIds.put(R.id.IvBookmarkImage, 2);
    }
    public final IconTextView IvBookmarkImage;
    public final TextView TvData;
    public final CardView cardView;
    private Question mQuestion;
    /**
     * Bit 1 marks a new or wholly changed question and bit 2 a full invalidation; executeBindings
     * adds bits 4 and 8 to its local copy to choose between parsing the text and showing an empty
     * string.
     */
    private long mDirtyFlags = -1L;

    public QuestionBookmarkListItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, filled by setQuestion as slot 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.IvBookmarkImage = (IconTextView) bindings[2];
        this.TvData = (TextView) bindings[1];
        this.TvData.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the mask 3 used throughout executeBindings, so the text is rebuilt.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.question:
                setQuestion((Question) variable);
                return true;
            default:
                return false;
        }
    }

    public void setQuestion(Question question) {
        // Moves change listening to this question so its whole-object notifications reach
        // onFieldChange.
        updateRegistration(0, question);
        this.mQuestion = question;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    public Question getQuestion() {
        return this.mQuestion;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeQuestion((Question) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only BR._all counts; a notification for a single property of the question returns false and
     * triggers no rebind.
     */
    private boolean onChangeQuestion(Question question, int fieldId) {
        switch (fieldId) {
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
        boolean QuestionNull = false;
        Spanned ToH = null;
        String questionData = null;
        CharSequence text = null;
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits together under the lock keeps a concurrent setQuestion
            // from being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Question question = this.mQuestion;
        if ((3 & dirtyFlags) != 0) {
            // A null question leaves questionData null, which then takes the same path as a
            // question with no text.
            if (question != null) {
                questionData = question.getQuestion();
            }
            if (questionData == null) {
                QuestionNull = true;
            }
            else {
                QuestionNull = false;
            }
            // Only parse the HTML when there is question text
            if ((3 & dirtyFlags) != 0) {
                if (QuestionNull) {
                    // Bits 8 and 4 live only in this local copy, never in mDirtyFlags.
                    dirtyFlags |= 8;
                }
                else {
                    dirtyFlags |= 4;
                }
            }
        }
        if ((4 & dirtyFlags) != 0) {
            // For example, the text "<b>Q1</b>" becomes a Spanned that shows Q1 in bold, without
            // the tags.
            ToH = Html.fromHtml(questionData);
        }
        if ((3 & dirtyFlags) != 0) {
            // Null text becomes an empty string, which clears the view.
            text = QuestionNull ? "" : ToH;
        }
        if ((3 & dirtyFlags) != 0) {
            this.TvData.setText(text);
        }
    }

    public static QuestionBookmarkListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QuestionBookmarkListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (QuestionBookmarkListItemBinding) DataBindingUtil.inflate(inflater, R.layout.question_bookmark_list_item, root, attachToRoot, bindingComponent);
    }

    public static QuestionBookmarkListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static QuestionBookmarkListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.question_bookmark_list_item, null, false), bindingComponent);
    }

    public static QuestionBookmarkListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QuestionBookmarkListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/question_bookmark_list_item_0".equals(view.getTag())) {
            return new QuestionBookmarkListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
