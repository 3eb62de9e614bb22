package com.seldevan.trke;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Test helper: the text a screen shows. */
final class Screens {
    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(text(g.getChildAt(i)));
        }
        return sb.toString();
    }
}
