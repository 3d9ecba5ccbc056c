// Stand-in for QuickSDK: the answer to Sdk.exit.
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String code, String message);
}
