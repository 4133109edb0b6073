// Stand-in for Tencent COS's TransferState: the states a transfer goes through.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING, IN_PROGRESS, COMPLETED, FAILED
}
