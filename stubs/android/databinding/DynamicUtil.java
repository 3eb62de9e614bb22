/* Stand-in for the data-binding runtime, which no registry serves: resource lookups for binding expressions. */
package android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

public class DynamicUtil {
    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }
}
