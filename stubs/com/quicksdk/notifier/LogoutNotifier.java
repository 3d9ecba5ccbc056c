// Stand-in for QuickSDK: the answer to User.logout.
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String code, String message);
}
