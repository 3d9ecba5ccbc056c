// Stand-in for a channel SDK's start call; it only logs that it started.
package com.wancms.sdk.c;

import android.content.Context;
import android.util.Log;

public class ka {
    public static void init(Context context) {
        Log.i("ka", "channel SDK started");
    }
}
