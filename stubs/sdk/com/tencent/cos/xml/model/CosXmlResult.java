// Stand-in for Tencent COS's CosXmlResult: the HTTP status and URL of a finished transfer.
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public final int httpCode;
    public final String accessUrl;

    public CosXmlResult(int httpCode, String accessUrl) {
        this.httpCode = httpCode;
        this.accessUrl = accessUrl;
    }
}
