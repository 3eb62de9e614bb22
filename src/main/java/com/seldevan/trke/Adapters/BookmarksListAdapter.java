/*
 * Shows each cursor row as a card with the row's title and a bookmark icon, and passes card clicks
 * on to a listener. CursorRecyclerAdapter hands the cursor to onBindViewHolder, where
 * Data.fromCursor turns the current row into an item and the holder's views are filled from it.
 * Callers create the adapter with a cursor and a fragment, then register a
 * Utils.OnItemClickListener through setOnItemClickListener so that clicks on the cards have a
 * receiver.
 */
package com.seldevan.trke.Adapters;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.seldevan.trke.Models.Data;
import com.seldevan.trke.R;
import com.seldevan.trke.Utils.Utils;

public class BookmarksListAdapter extends CursorRecyclerAdapter<BookmarksListAdapter.ViewHolderMain> {

    Context c;
    /**
     * Used at bind time only for its activity, which serves as the context for building the icon
     * drawable.
     */
    private Fragment FragmentRef;
    Utils.OnItemClickListener clickListener;

    public BookmarksListAdapter(Context context, Cursor cursor, Fragment FragmentRef)
    {
        super(cursor);
        this.c = context;
        this.FragmentRef = FragmentRef;
    }

    @Override
    public ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_list_item, parent, false);
        ViewHolderMain viewHolder = new ViewHolderMain(v);
        return viewHolder;
    }

    /**
     * Every row uses the same layout, so onCreateViewHolder ignores the viewType it is given.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(ViewHolderMain holder, Cursor cursor) {

        Data item = Data.fromCursor(cursor);
        holder.Data.setText(item.getTitle());
        // A new icon drawable is built on every bind, including when a holder is recycled, and is
        // tinted with the TextColor color resource.
        holder.BookMarkIcon.setImageDrawable(new IconDrawable(FragmentRef.getActivity(), MaterialIcons.md_bookmark).colorRes(R.color.TextColor));

    }

    public class ViewHolderMain extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView Data;
        ImageView BookMarkIcon;
        CardView CardView;

        public ViewHolderMain(View itemView)
        {
            super(itemView);

            CardView = (CardView)itemView.findViewById(R.id.card_view);
            BookMarkIcon = (ImageView)itemView.findViewById(R.id.IvBookmarkImage);
            Data = (TextView)itemView.findViewById(R.id.TvData);

            // Only the card receives clicks, and the listener is attached once per holder rather
            // than per bind. onClick reports getAdapterPosition(), so a recycled holder always
            // reports the position it currently shows.
            CardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            clickListener.onItemClick(v, getAdapterPosition());
        }
    }

    public void setOnItemClickListener(final Utils.OnItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

}
