// Stand-in for Tencent COS's CosXmlProgressListener: bytes done of bytes expected (-1 if unknown).
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
