/*
 * Mutable event object that carries an APK file path, a download id and a status code. It is
 * created empty and filled through its setters.
 */
package com.bs.feifubao.event;

public class DownLoadApkEvent {

    private String apkFilePath;
    /**
     * Boxed Long, so it stays null until it is set, unlike downloadStatus, which starts at 0.
     */
    private Long downloadId;
    private int downloadStatus;


    public String getApkFilePath() {
        return apkFilePath;
    }

    public Long getDownloadId() {
        return downloadId;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setApkFilePath(String apkFilePath) {
        this.apkFilePath = apkFilePath;
    }

    public void setDownloadId(Long downloadId) {
        this.downloadId = downloadId;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
