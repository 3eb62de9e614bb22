/*
 * Fluent helper that loads a drawable and a color from resources and returns a tinted copy. Call
 * withDrawable and withColor, then tint, then get; get returns null until tint has run.
 */
package com.seldevan.trke.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

public class DrawableHelper {

    private final Context mContext;
    private int mColor;
    private Drawable mDrawable;
    private Drawable mWrappedDrawable;

    public DrawableHelper(Context context) {
        mContext = context;
    }

    public static DrawableHelper withContext(Context context) {
        return new DrawableHelper(context);
    }

    public DrawableHelper withDrawable(int drawableRes) {
        mDrawable = ContextCompat.getDrawable(mContext, drawableRes);
        return this;
    }

    public DrawableHelper withColor(int colorRes) {
        mColor = ContextCompat.getColor(mContext, colorRes);
        return this;
    }

    public DrawableHelper tint() {
        // mutate gives this drawable its own state, so tinting does not recolor other users of the
        // same resource.
        mWrappedDrawable = DrawableCompat.wrap(mDrawable.mutate());
        DrawableCompat.setTint(mWrappedDrawable, mColor);
        return this;
    }

    public Drawable get() {
        return mWrappedDrawable;
    }
}
