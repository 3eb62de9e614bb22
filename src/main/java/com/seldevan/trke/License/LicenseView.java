/*
 * Renders license texts listed in an XML resource as a vertical list: a bold name followed by its
 * text. setLicenses first parses every license element into License objects, then replaces any
 * existing children with two TextViews per entry.
 */
package com.seldevan.trke.License;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LicenseView extends LinearLayout {

    public LicenseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLicenses(int xmlResource) throws Resources.NotFoundException, XmlPullParserException, IOException {
        List<License> licenses = new ArrayList<>();
        XmlResourceParser parser = getResources().getXml(xmlResource);
        try {
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "license".equals(parser.getName())) {
                    String name = parser.getAttributeValue(null, "name");
                    // Any type other than library, including a missing attribute, becomes
                    // TYPE_FILE.
                    int type = "library".equals(parser.getAttributeValue(null, "type")) ? License.TYPE_LIBRARY : License.TYPE_FILE;
                    // nextText reads the element body and leaves the parser on its end tag, which
                    // the following next() steps past.
                    licenses.add(new License(name, type, parser.nextText().trim()));
                }
                event = parser.next();
            }
        } finally {
            parser.close();
        }

        // Views are swapped only after parsing succeeds, so a parse exception leaves the old list
        // on screen.
        removeAllViews();
        for (License license : licenses) {
            TextView tvName = new TextView(getContext());
            tvName.setText(license.getName());
            tvName.setTypeface(null, Typeface.BOLD);
            // These padding values are in pixels.
            tvName.setPadding(0, 16, 0, 4);
            addView(tvName);

            TextView tvLicense = new TextView(getContext());
            tvLicense.setText(license.getLicense());
            addView(tvLicense);
        }
    }
}
