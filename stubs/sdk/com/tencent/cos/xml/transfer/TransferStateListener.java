// Stand-in for Tencent COS's TransferStateListener: told of each state change.
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
