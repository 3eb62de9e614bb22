/*
 * Renders each cursor row as a content block with an optional image, header, subheader and
 * HTML-formatted body. onBindViewHolder turns the row into a DataPart. For each of the four parts
 * it either fills the view and shows it, or hides the view with GONE when the value is null. The
 * image is given by name and resolved at bind time to a drawable resource in this app's package,
 * using the context passed to the constructor.
 */
package com.seldevan.trke.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldevan.trke.Models.DataPart;
import com.seldevan.trke.R;

public class DatapartListAdapter extends CursorRecyclerAdapter<DatapartListAdapter.ViewHolderMain> {

    /**
     * Supplies the resources, the package name and the drawable loading used in onBindViewHolder.
     */
    Context c;

    public DatapartListAdapter(Context context, Cursor cursor)
    {
        super(cursor);
        this.c = context;
    }

    @Override
    public ViewHolderMain onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.datapart_list_item, parent, false);
        ViewHolderMain viewHolder = new ViewHolderMain(v);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(ViewHolderMain holder, Cursor cursor) {
        DataPart item = DataPart.fromCursor(cursor);
        // Every branch below sets visibility explicitly because holders are recycled. Without
        // this, a view shown for an earlier row would stay visible with stale content when the new
        // row lacks that part.
        if(item.getImageFile()!= null) {
            Resources resources = c.getResources();
            // getIdentifier returns 0 when no drawable has that name. A name that matches no
            // resource therefore hides the image rather than loading anything.
            final int resourceId = resources.getIdentifier(item.getImageFile(), "drawable",
                    c.getPackageName());
            if (resourceId != 0) {
                // ContextCompat loads the drawable in a way that works across Android API levels.
                holder.DatapartImage.setImageDrawable(ContextCompat.getDrawable(c, resourceId));
                holder.DatapartImage.setVisibility(View.VISIBLE);
            } else {
                holder.DatapartImage.setVisibility(View.GONE);
            }
        } else {
            holder.DatapartImage.setVisibility(View.GONE);
        }

        if(item.getHeader() != null)
        {
            holder.Header.setText(item.getHeader());
            holder.Header.setVisibility(View.VISIBLE);
        } else {
            holder.Header.setVisibility(View.GONE);
        }

        if(item.getSubHeader() != null)
        {
            holder.SubHeader.setText(item.getSubHeader());
            holder.SubHeader.setVisibility(View.VISIBLE);
        } else {
            holder.SubHeader.setVisibility(View.GONE);
        }

        if(item.getContent() != null)
        {
            // The stored content is parsed as HTML, so any tags in it become styled text instead
            // of being shown literally.
            holder.Content.setText(Html.fromHtml(item.getContent()));
            holder.Content.setVisibility(View.VISIBLE);
        } else {
            holder.Content.setVisibility(View.GONE);
        }
    }

    public class ViewHolderMain extends RecyclerView.ViewHolder {
        TextView Header;
        TextView SubHeader;
        TextView Content;
        ImageView DatapartImage;

        public ViewHolderMain(View itemView)
        {
            super(itemView);

            DatapartImage = (ImageView)itemView.findViewById(R.id.IvImage);
            Header = (TextView)itemView.findViewById(R.id.TvHeader);
            SubHeader = (TextView)itemView.findViewById(R.id.TvSubHeader);
            Content = (TextView)itemView.findViewById(R.id.TvContent);
        }
    }

}
