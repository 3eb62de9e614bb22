/*
 * Fills a result list card from a Result: exam name, score as score/maximum, and date value, with
 * the score view also given the whole Result for its background. setResult stores the result and
 * sets dirty bit 1, and executeBindings then reads and clears the bits and writes all four
 * bindings together. The Result itself is not observed, so later changes inside it reach the views
 * only through another setResult or invalidateAll. The static inflate and bind methods build the
 * binding from the result_list_item layout.
 */
package com.seldevan.trke.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.seldevan.trke.BR;
import com.seldevan.trke.Models.Result;
import com.seldevan.trke.R;
import com.seldevan.trke.Utils.DataBindingAdapters;

public class ResultListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image view is found by ID in slot 4 and has no binding of its own.
        sViewsWithIds.put(R.id.ivResultImage, 4);
    }
    public final CardView cardView;
    public final IconTextView itvDateTime;
    public final IconTextView itvScore;
    public final ImageView ivResultImage;
    public final TextView tvExamName;
    private Result mResult;
    /**
     * Bit 1 means a new result and bit 2 a full invalidation; -1 holds every bit until
     * invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;

    public ResultListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, which matches setResult registering nothing and onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.itvDateTime = (IconTextView) bindings[2];
        this.itvDateTime.setTag(null);
        this.itvScore = (IconTextView) bindings[3];
        this.itvScore.setTag(null);
        this.ivResultImage = (ImageView) bindings[4];
        this.tvExamName = (TextView) bindings[1];
        this.tvExamName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
            case BR.result:
                setResult((Result) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * No change listener is registered here, so the views refresh only through this call or
     * invalidateAll.
     */
    public void setResult(Result Result) {
        this.mResult = Result;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    public Result getResult() {
        return this.mResult;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed objects there are no field callbacks to handle.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        long resultDateTime = 0;
        String resultScore = null;
        int resultScoreScore = 0;
        int resultScoreMaxScore = 0;
        Result Result = this.mResult;
        String resultExam = null;
        // Any bit under mask 3 rebuilds every view at once, since all of them depend on the same
        // result.
        if ((3 & dirtyFlags) != 0) {
            // With a null result the values keep their defaults: date 0, exam null, and score text
            // "0/0".
            if (Result != null) {
                resultDateTime = Result.getDateTime();
                resultScoreScore = Result.getScore();
                resultScoreMaxScore = Result.getMaxScore();
                resultExam = Result.getExam();
            }
            // For example, score 7 and maximum 10 give "7/10".
            resultScore = String.valueOf(resultScoreScore) + "/" + String.valueOf(resultScoreMaxScore);
        }
        if ((3 & dirtyFlags) != 0) {
            DataBindingAdapters.setDateStringText(this.itvDateTime, resultDateTime);
            TextViewBindingAdapter.setText(this.itvScore, resultScore);
            // Receives the Result itself, possibly null, rather than the score text.
            DataBindingAdapters.setColoredBack(this.itvScore, Result);
            TextViewBindingAdapter.setText(this.tvExamName, resultExam);
        }
    }

    public static ResultListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ResultListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ResultListItemBinding) DataBindingUtil.inflate(inflater, R.layout.result_list_item, root, attachToRoot, bindingComponent);
    }

    public static ResultListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ResultListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.result_list_item, null, false), bindingComponent);
    }

    public static ResultListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResultListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match this layout's tag; a view from any other layout fails with a
        // RuntimeException that names the tag it found.
        if ("layout/result_list_item_0".equals(view.getTag())) {
            return new ResultListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
