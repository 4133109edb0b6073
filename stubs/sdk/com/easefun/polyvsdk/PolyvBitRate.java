// Stand-in for the Polyv SDK's PolyvBitRate: the one bit rate the app downloads at.
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    gaoQing(2);

    private final int num;

    PolyvBitRate(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
