/*
 * Downloads an APK through the system DownloadManager into the app's external Downloads directory,
 * then launches the package installer once the download completes. The constructor starts the
 * download at once. downloadAPK enqueues the request, records the download id and target path, and
 * registers a receiver for ACTION_DOWNLOAD_COMPLETE. On that broadcast checkStatus reads the row
 * for the stored id and reports to the listener, and a caller can also poll checkDownloadProgress
 * for percent progress. The receiver is removed only on failure, so callers should call
 * unRegisterReceiver when done.
 */
package com.bs.feifubao.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class DownloadUtils {
	private String pathstr;
	private long downloadId;
	private Context mContext;
	private DownloadManager downloadManager;
	private String name;
	private DownloadStatusListener downloadStatusListener;

	/**
	 * The download is enqueued here before the listener field is set. The listener is read only
	 * later, when a status is checked, so reports still reach it.
	 */
	public DownloadUtils(Context mContext, String url,DownloadStatusListener downloadStatusListener) {
		this.mContext = mContext;
		downloadAPK(url);
		this.name = name;
		this.downloadStatusListener = downloadStatusListener;
	}

	public interface DownloadStatusListener {
		/**
		 * status is 1 paused, 2 pending, 3 running, 4 complete or 5 failed. progress is a
		 * percentage, 0 when unknown, with -1 from checkStatus's running case.
		 */
		public void onDownloadStatus(int status, String msg,double progress);

	}

	/**
	 * 下载apk
	 * @param url 下载路径
	 */
	public void downloadAPK(String url) {
		try {
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
			request.setAllowedOverRoaming(false);
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
			request.setTitle("筷子生活更新通知");
			request.setDescription("新版筷子生活下载中...");
			request.setVisibleInDownloadsUi(true);
			// The file name is everything after the last '/', so any query string in the URL
			// becomes part of the name.
			String fileName = url.substring(url.lastIndexOf("/") + 1);
			File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
			request.setDestinationUri(Uri.fromFile(file));
			pathstr = file.getAbsolutePath();
			if (downloadManager == null) {
				downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
			}
			if (downloadManager != null) {
				downloadId = downloadManager.enqueue(request);
			}
			if (receiver != null) {
				// The flagged registerReceiver overload exists only from Android O, so older
				// versions use the two-argument form.
				if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					mContext.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
				} else {
					mContext.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void unRegisterReceiver() {
		try {
			if (receiver != null) {
				mContext.unregisterReceiver(receiver);
			}
		} catch (Exception e) {
		}
	}

	private void checkStatus() {
		try {
			DownloadManager.Query query = new DownloadManager.Query();
			query.setFilterById(downloadId);
			Cursor c = downloadManager.query(query);
			// Only the first row is read, since the query is filtered to the single stored id.
			if(c.moveToFirst()){
				int status=c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
				switch (status) {
					case DownloadManager.STATUS_PAUSED:
						if (downloadStatusListener != null) {
							downloadStatusListener.onDownloadStatus(
									1,"下载暂停，请稍候...",0);
						}
						break;
					case DownloadManager.STATUS_PENDING://延迟
						if (downloadStatusListener != null) {
							downloadStatusListener.onDownloadStatus(2,"下载延迟，请稍候...",0);
						}
						break;
					case DownloadManager.STATUS_RUNNING://正在下载，不会执行到这里
						if (downloadStatusListener != null) {
							downloadStatusListener.onDownloadStatus(3,"正在后台下载，请稍候...",-1);
						}
						break;
					case DownloadManager.STATUS_SUCCESSFUL://完成
						if (downloadStatusListener != null) {
							downloadStatusListener.onDownloadStatus(4,"下载完成",100);
						}
						// Installation starts straight from the completion broadcast, using the
						// path recorded when the download was enqueued.
						installAPK(this.mContext, pathstr);
						c.close();
						break;
					// STATUS_FAILED falls through and shares the failure handling with code 1000.
					case DownloadManager.STATUS_FAILED:

					case 1000:
						if (downloadStatusListener != null) {
							downloadStatusListener.onDownloadStatus(5,"下载失败，请重新下载",0);
						}
						Toast.makeText(mContext,"下载失败，请重新下载",Toast.LENGTH_SHORT).show();
						c.close();
						// Unregistering here stops further completion callbacks to this instance.
						if (receiver != null){
							mContext.unregisterReceiver(receiver);
						}
						break;
					default:
				}

			}
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			checkStatus();
		}
	};

	public static void installAPK(Context context, String apkPath) {
		setPermission(apkPath);

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		File file = new File(apkPath);
		// FileUtil supplies the Uri for the file, and the intent flags grant the installer read
		// access to it.
		Uri uri = FileUtil.getUriByFile(file);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	public void checkDownloadProgress() {
		try {
			// A downloadId of 0 means nothing has been enqueued, so polling before downloadAPK
			// succeeds does nothing.
			if (downloadManager != null && downloadId != 0) {
				DownloadManager.Query query = new DownloadManager.Query();
				query.setFilterById(downloadId);
				Cursor cursor = downloadManager.query(query);
				if (cursor.moveToFirst()) {
					long bytesDownloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
					long bytesTotal = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
					int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

					if (status == DownloadManager.STATUS_RUNNING) {
						// The percent is computed in long arithmetic before the cast; 5242880 of
						// 10485760 bytes gives 50. Total size is -1 until it is known, and the > 0
						// test turns that into 0.
						int progress = bytesTotal > 0 ? (int) ((bytesDownloaded * 100) / bytesTotal) : 0;
						Log.d("DownloadManager", "Download progress: " + progress + "%");
						if (downloadStatusListener != null) {
							downloadStatusListener.onDownloadStatus(3,"正在下载"+progress + "%，请稍候...",progress);
						}
					} else if (status == DownloadManager.STATUS_SUCCESSFUL) {
						Log.d("DownloadManager", "Download completed");
						if (downloadStatusListener != null) {
							downloadStatusListener.onDownloadStatus(4,"下载完成",100);
						}
					} else if (status == DownloadManager.STATUS_FAILED || status == 1000) {
						Log.e("DownloadManager", "Download failed");
						if (downloadStatusListener != null) {
							downloadStatusListener.onDownloadStatus(5,"下载失败，请重新下载",0);
						}
						// A failed download seen while polling also stops the completion receiver.
						unRegisterReceiver();
					}
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void setPermission(String apkPath) {
		String command = "chmod 777 " + apkPath;
		Runtime runtime = Runtime.getRuntime();
		try {
			runtime.exec(command);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public long getDownloadId() {
		return downloadId;
	}
	public String getName() {
		return name;
	}
	public String getPathstr() {
		return pathstr;
	}
	public void setDownloadId(long downloadId) {
		this.downloadId = downloadId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPathstr(String pathstr) {
		this.pathstr = pathstr;
	}
}
