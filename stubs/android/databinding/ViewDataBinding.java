/*
 * Stand-in for the data-binding runtime, which no registry serves: finds the tagged views of a layout
 * ("layout/<name>_0" root, "binding_N" tags, ids of sViewsWithIds), listens to the bound observables
 * and runs the generated executeBindings on the next main-loop turn or on executePendingBindings.
 */
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

/**
 * Keeps each binding in a weak map keyed by its root view instead of a view tag. It runs rebinds
 * through a main-looper Handler, where the library posts to a Choreographer frame on newer
 * Android.
 */
public abstract class ViewDataBinding extends BaseObservable {
    static final WeakHashMap<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Observable[] mLocalFields;
    private final Observable.OnPropertyChangedCallback[] mListeners;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            executePendingBindings();
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFields = new Observable[localFieldCount];
        mListeners = new Observable.OnPropertyChangedCallback[localFieldCount];
    }

    public static class IncludedLayouts {
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        BINDINGS.put(view, this);
    }

    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        HANDLER.post(mRebindRunnable);
    }

    /**
     * Nothing stops this from being called again from inside executeBindings, where the library
     * turns such a call into a new rebind request.
     */
    public void executePendingBindings() {
        synchronized (this) {
            mPendingRebind = false;
        }
        HANDLER.removeCallbacks(mRebindRunnable);
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected boolean updateRegistration(final int localFieldId, Observable observable) {
        Observable old = mLocalFields[localFieldId];
        if (old == observable) {
            return false;
        }
        if (old != null) {
            old.removeOnPropertyChangedCallback(mListeners[localFieldId]);
        }
        mLocalFields[localFieldId] = observable;
        mListeners[localFieldId] = null;
        if (observable != null) {
            mListeners[localFieldId] = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (onFieldChange(localFieldId, sender, propertyId)) {
                        requestRebind();
                    }
                }
            };
            observable.addOnPropertyChangedCallback(mListeners[localFieldId]);
        }
        return true;
    }

    /**
     * The includes and bindingComponent arguments are ignored, so included layouts get no binding
     * of their own, unlike in the library.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            String name = (String) tag;
            index = Integer.parseInt(name.substring(name.lastIndexOf('_') + 1));
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
