// Stand-in for QuickSDK's channel entry: init answers through the InitNotifier, exit through
// the ExitNotifier; the activity's lifecycle calls have no channel to go to.
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class Sdk {
    private static final Sdk instance = new Sdk();

    public static Sdk getInstance() {
        return instance;
    }

    // answers on the main thread's queue, as the channel does once it is up
    public void init(Activity activity, final String productCode, final String productKey) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
                    QuickSDK.getInstance().getInitNotifier().onFailed("-1", "product code or key is empty");
                } else {
                    QuickSDK.getInstance().getInitNotifier().onSuccess();
                }
            }
        });
    }

    public void exit(Activity activity) {
        QuickSDK.getInstance().getExitNotifier().onSuccess();
    }

    public void onCreate(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
