// Stand-in for Tencent COS's TransferManager: download() fetches <woyingzc.baseUrl>cos/<bucket>/<cosPath>
// over HTTP on a background thread into savePathDir/savedFileName.
package com.tencent.cos.xml.transfer;

import android.content.Context;

import com.tencent.cos.xml.CosXmlSimpleService;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class TransferManager {

    private final CosXmlSimpleService service;
    private final TransferConfig config;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /** Starts at once; the task's listeners may be set after this returns. */
    public COSXMLDownloadTask download(Context context, String bucket, String cosPath, String savePathDir, String savedFileName) {
        // The host comes from a system property, not the bucket's COS endpoint for the configured
        // region as in the real SDK; the service and config are only stored.
        String base = System.getProperty("woyingzc.baseUrl", "https://www.app.example/");
        StringBuilder url = new StringBuilder(base.endsWith("/") ? base : base + "/").append("cos/").append(encode(bucket));
        for (String segment : cosPath.split("/")) {
            if (!segment.isEmpty()) url.append('/').append(encode(segment));
        }
        COSXMLDownloadTask task = new COSXMLDownloadTask(bucket, cosPath, url.toString(), new File(savePathDir, savedFileName));
        Thread thread = new Thread(task::run, "cos-download");
        thread.setDaemon(true);
        thread.start();
        return task;
    }

    private static String encode(String segment) {
        return URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
