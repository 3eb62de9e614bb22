/* Stand-in for Stetho, the debug bridge, which no registry serves: it opens nothing. */
package com.facebook.stetho;

import android.content.Context;

public class Stetho {
    public static void initializeWithDefaults(Context context) {
    }
}
