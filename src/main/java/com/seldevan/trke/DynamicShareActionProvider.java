/*
 * Supplies a toolbar share button whose intent is built at click time from extras a listener
 * returns, so the shared text can follow what the screen shows. onCreateActionView makes the
 * button and routes its clicks to onPerformDefaultAction. That method builds an ACTION_SEND intent
 * with the configured MIME type and opens a chooser.
 */
package com.seldevan.trke;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ActionProvider;
import android.view.View;
import android.widget.ImageButton;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;

public class DynamicShareActionProvider extends ActionProvider {

    private final Context mContext;
    /**
     * MIME type of the send intent; stays text/plain unless setShareDataType is called before a
     * click.
     */
    private String shareDataType = "text/plain";
    private OnShareIntentUpdateListener onShareIntentUpdateListener;

    public DynamicShareActionProvider(Context context) {
        super(context);
        mContext = context;
    }

    public interface OnShareIntentUpdateListener {
        Bundle onShareIntentExtrasUpdate();
    }

    public void setShareDataType(String shareDataType) {
        this.shareDataType = shareDataType;
    }

    public void setOnShareIntentUpdateListener(OnShareIntentUpdateListener listener) {
        this.onShareIntentUpdateListener = listener;
    }

    @Override
    public View onCreateActionView() {
        // The appcompat action button style makes it match other toolbar items.
        ImageButton button = new ImageButton(mContext, null, android.support.v7.appcompat.R.attr.actionButtonStyle);
        button.setImageDrawable(new IconDrawable(mContext, MaterialIcons.md_share)
                .colorRes(R.color.primary_light).actionBarSize());
        button.setContentDescription(mContext.getString(R.string.share));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerformDefaultAction();
            }
        });
        return button;
    }

    // Builds the share intent from the extras the listener holds at this moment.
    @Override
    public boolean onPerformDefaultAction() {
        // A missing listener or a null Bundle returns false without starting anything; the tests
        // expect true once a screen supplies extras.
        Bundle extras = (onShareIntentUpdateListener == null) ? null : onShareIntentUpdateListener.onShareIntentExtrasUpdate();
        if (extras == null) {
            return false;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(shareDataType);
        shareIntent.putExtras(extras);
        mContext.startActivity(Intent.createChooser(shareIntent, mContext.getString(R.string.share)));
        return true;
    }
}
