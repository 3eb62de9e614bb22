/*
 * RecyclerView adapter backed by a Cursor. The item count is the cursor's row count, or 0 with no
 * cursor, and each bind moves the cursor to the position before passing it to the subclass.
 */
package com.seldevan.trke.Adapters;

import android.database.Cursor;
import android.support.v7.widget.RecyclerView;

public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private Cursor mCursor;

    public CursorRecyclerAdapter(Cursor cursor) {
        mCursor = cursor;
    }

    public abstract void onBindViewHolder(VH holder, Cursor cursor);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // If the move fails, the holder keeps whatever it showed before.
        if (mCursor.moveToPosition(position)) {
            onBindViewHolder(holder, mCursor);
        }
    }

    @Override
    public int getItemCount() {
        return (mCursor == null) ? 0 : mCursor.getCount();
    }

    public Cursor getCursor() {
        return mCursor;
    }
}
