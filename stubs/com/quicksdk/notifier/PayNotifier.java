// Stand-in for QuickSDK: the answer to Payment.pay.
package com.quicksdk.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extraParam);

    void onFailed(String cpOrderID, String message, String extraParam);

    void onCancel(String cpOrderID);
}
