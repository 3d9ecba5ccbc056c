// Stand-in for QuickSDK: a switch of account that the channel reports.
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onFailed(String code, String message);

    void onCancel();
}
