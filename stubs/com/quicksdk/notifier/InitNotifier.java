// Stand-in for QuickSDK: the answer to Sdk.init.
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String code, String message);
}
