/*
 * Downloads an APK through the system DownloadManager, opens the package installer when the
 * download succeeds, and reports each stage to the rest of the app as a DownLoadApkEvent on the
 * default EventBus. onStartCommand reads the "apkUrl" extra and passes it to startDownload.
 * startDownload enqueues the request into the app's external Downloads directory, stores the id
 * and destination path in fields, registers the completion receiver built in onCreate, and saves
 * the id in the "DownloadPrefs" preferences. When the download-complete broadcast arrives,
 * checkStatus looks up that id and turns its status into an event code, starting installation on
 * success.
 */
package com.bs.feifubao.service

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.widget.Toast
import com.bs.feifubao.event.DownLoadApkEvent
import com.bs.feifubao.utils.FileUtil
import java.io.File
import java.io.IOException
import org.greenrobot.eventbus.EventBus

class DownloadApkService : Service() {
    /**
     * Id returned by enqueue for the latest download. checkStatus filters its query by this id, so
     * starting a second download changes which one is tracked.
     */
    private var downloadId: Long = 0
    private var downloadManager: DownloadManager? = null
    private var receiver: BroadcastReceiver? = null
    /**
     * Absolute path of the destination file. startDownload sets it, installAPK uses it, and it is
     * sent with the events for codes 0, 3 and 4.
     */
    private var pathstr = ""
    private var mContext: Context? = null

    override fun onCreate() {
        super.onCreate()
        mContext = this
        createDownloadCompleteReceiver()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // If the intent or its "apkUrl" extra is missing, no download starts, but START_STICKY
        // still asks the system to restart the service if it is killed.
        val apkUrl = intent?.getStringExtra("apkUrl") ?: return START_STICKY
        startDownload(apkUrl)
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The receiver is registered only when startDownload gets that far, and it is
            // unregistered after a failure. Unregistering it again throws
            // IllegalArgumentException, which is swallowed here.
            unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
        }
    }

    inner class LocalBinder : Binder() {
        fun getService(): DownloadApkService {
            return this@DownloadApkService
        }
    }

    /**
     * Each bind returns a new LocalBinder. Its getService gives in-process callers this service
     * instance.
     */
    override fun onBind(intent: Intent?): IBinder {
        return LocalBinder()
    }

    @SuppressLint("Range")
    private fun createDownloadCompleteReceiver() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The broadcast's own download id is not read; checkStatus always queries the id
                // stored in downloadId.
                checkStatus()
            }
        }

    }

    @SuppressLint("Range")
    private fun checkStatus() {
        try {
            val query = DownloadManager.Query()

            query.setFilterById(downloadId)
            // The non-null assertion relies on startDownload having set downloadManager. If it is
            // null, the NullPointerException is caught below and only printed.
            val c = downloadManager!!.query(query)
            c.use {
            // An empty cursor, meaning the id is no longer known, posts no event.
            if (c.moveToFirst()) {
                val status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
                // Event codes: 2 pending, 1 paused, 3 running, 4 successful, 5 failed.
                // startDownload posts 0 after enqueuing.
                when (status) {
                    DownloadManager.STATUS_PENDING -> {
                        sendDownloadApkEvent(2, downloadId, "")
                    }

                    DownloadManager.STATUS_PAUSED -> {
                        sendDownloadApkEvent(
                            1,
                            downloadId,
                            ""
                        )
                    }

                    DownloadManager.STATUS_SUCCESSFUL -> {
                        sendDownloadApkEvent(
                            4,
                            downloadId,
                            pathstr
                        )
                        // Installation uses the path recorded in pathstr, not a URI obtained from
                        // DownloadManager.
                        installAPK(pathstr)
                        c.close()
                    }

                    DownloadManager.STATUS_RUNNING -> {
                        sendDownloadApkEvent(
                            3,
                            downloadId,
                            pathstr
                        )
                    }

                    DownloadManager.STATUS_FAILED, DownloadManager.ERROR_UNKNOWN -> {
                        sendDownloadApkEvent(
                            5,
                            0,
                            ""
                        )
                        Toast.makeText(this@DownloadApkService, "下载失败，请重新下载", Toast.LENGTH_SHORT).show()
                        c.close()
                        // After a failure the receiver is removed, so no further completion
                        // broadcasts are handled until startDownload registers it again.
                        unregisterReceiver(receiver)
                    }
                }
            }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun sendDownloadApkEvent(
        downloadStatus: Int, downloadid: Long,
        apkFilePath: String
    ) {
        // Each call builds a fresh event, so subscribers receive status, id and path together.
        val event = DownLoadApkEvent()
        event.setDownloadStatus(downloadStatus)
        event.setDownloadId(downloadid)
        event.setApkFilePath(apkFilePath)
        EventBus.getDefault().post(event)
    }

    private fun startDownload(downloadUrl: String) {
        try {
            // 创建请求
            val request: DownloadManager.Request = DownloadManager.Request(
                Uri.parse(downloadUrl)
            )
            //设置漫游状态下是否可以下载
            request.setAllowedOverRoaming(false)
            //设置状态栏通知图标栏,
            request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE
            )

            //设置通知栏描述
            request.setDescription("新版演示应用下载中...")
            request.setVisibleInDownloadsUi(true)

            // The file name is everything after the last "/". For example, ".../app/v2.apk" gives
            // "v2.apk". A URL with no "/" gives lastIndexOf -1, so the whole URL becomes the name.
            val fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1)
            val file: File = File(
                getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                fileName
            )

            request.setDestinationUri(Uri.fromFile(file))

            // The path is recorded before enqueuing so that checkStatus can report it and install
            // from it later.
            pathstr = file.absolutePath

            //获取下载管理器
            if (downloadManager == null) downloadManager =
                getSystemService(DOWNLOAD_SERVICE) as DownloadManager

            if (downloadManager != null) {
                //将下载请求添加进去,并开始下载
                downloadId = downloadManager!!.enqueue(request)
            }

            if (receiver != null) {
                // On API 26 and above, the overload with flags is used with RECEIVER_EXPORTED, so
                // the broadcast sent by the system download process reaches this receiver.
                if (Build.VERSION.SDK_INT >= 26) {
                    registerReceiver(
                        receiver,
                        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                        Context.RECEIVER_EXPORTED
                    )
                } else {
                    registerReceiver(
                        receiver,
                        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    )
                }
            }

            sendDownloadApkEvent(
                0,
                downloadId,
                pathstr
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception while building, enqueuing or registering posts code 5 with id 0, then
            // returns before the id is saved.
            sendDownloadApkEvent(5, 0, "")
            return
        }

        // Reached only after the try block succeeds. The id is stored under "downloadId", and
        // apply writes it in the background.
        val sharedPreferences = getSharedPreferences("DownloadPrefs", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putLong("downloadId", downloadId)
        editor.apply()
    }

    private fun installApk(downloadApkId: Long) {
        val downloadManager = this.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val downloadApkUri = downloadManager.getUriForDownloadedFile(downloadApkId)

        //调用系统方法安装apk
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(downloadApkUri, "application/vnd.android.package-archive")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(intent)
    }

    fun installAPK(path: String) {
        // Runs chmod 644 on the file before the installer is asked to open it.
        setPermission(path)
        val intent0 = Intent(Intent.ACTION_VIEW)
        intent0.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val apk_path = File(path)
        val apkUri = FileUtil.getUriByFile(apk_path)
        // The read-permission flag lets the activity that handles ACTION_VIEW open the content
        // URI.
        intent0.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        intent0.setDataAndType(apkUri, "application/vnd.android.package-archive")
        startActivity(intent0)
    }

    private fun setPermission(absolutePath: String) {
        // The path is inserted into one command string, and exec starts it without waiting for it
        // to finish. An IOException is only printed.
        val command = "chmod 644 $absolutePath"
        val runtime = Runtime.getRuntime()
        try {
            runtime.exec(command)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
