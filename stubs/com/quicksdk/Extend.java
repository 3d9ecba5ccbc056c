// Stand-in for QuickSDK's channel facts: it is no channel (type 0) unless a test sets one.
package com.quicksdk;

public class Extend {
    private static final Extend instance = new Extend();
    private int channelType;

    public static Extend getInstance() {
        return instance;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }
}
