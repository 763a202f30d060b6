/*
 * Wraps a native offline translation library through a lazily created singleton whose native
 * methods carry the engine state. translate checks offline authorization, then chooses "e2c" or
 * "c2e" from the LanguageConvert or the input text. initLanguage confirms the data for that
 * direction exists under dataDir and calls native init with the data path and bufferSize.
 * translatorPara then fills a result buffer of bufferSize bytes, which is decoded and reported to
 * Stats. Shared state is the static dataDir, the singleton and the initialized flag.
 */
package com.youdao.localtransengine;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.youdao.sdk.app.Auth;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.app.Stats;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TransEngine {
	/**
	 * Default data root, which setDataDir replaces; each lookup reads it again, so a change
	 * applies to the next call.
	 */
	private static String dataDir = Environment.getExternalStorageDirectory()
			+ "/Youdao/Translator/transdata/data/";
	private static TransEngine instance = null;

	/**
	 * Serves both as the size passed to native init and as the length of the result array in
	 * translate.
	 */
	public static int bufferSize = 5000;
	public static int maxInputLength = 200;

	private boolean initialized = false;
	/**
	 * Matches runs of CJK unified ideographs from U+4E00 to U+9FA5.
	 */
	private static Pattern chinesePattern = Pattern
			.compile("([\\u4e00-\\u9fa5]+)");

	public static TransEngine getInstance() {
		if (instance == null) {
			instance = new TransEngine();
		}
		return instance;
	}

	static {
		// The library loads only when SMT is supported; otherwise any call to the native methods
		// throws UnsatisfiedLinkError.
		if (LanguageUtils.isSupportSMT()) {
			System.loadLibrary("localTransEngine");
		}
	}

	public void release() {
		TransEngine.getInstance().destroy();
		initialized = false;
	}

	/**
	 * Returns -1 when listing the data or native init fails, 1 when no data exists for type, and 0
	 * on success. translate calls this before every translation. The path and type are encoded
	 * with the platform default charset.
	 */
	public int initLanguage(String type) {
		byte[] rc = getDataDirFile().getAbsolutePath().getBytes();
		List<String> languageList = null;
		try {
			languageList = getAvailableLanguages();
		} catch (Exception ex) {
			return -1;
		}
		if (languageList == null) {
			return -1;
		}
		boolean hasData = false;
		for (String lang : languageList) {
			if (lang.equals(type)) {
				hasData = true;
				break;
			}
		}
		if (!hasData)
			return 1;
		int res = TransEngine.getInstance().init(type.getBytes(), rc,
				bufferSize);
		if (res != 0) {
			return -1;
		}
		initialized = true;
		return 0;
	}

	private static File getDataDirFile() {
		return new File(dataDir);
	}

	/**
	 * Detects only the e2c and c2e directions, each by its .ini file, and returns an empty list
	 * when the directory does not exist.
	 */
	public static List<String> getAvailableLanguages() {
		List<String> languageList = new ArrayList<String>();
		if (!getDataDirFile().exists()) {
			return languageList;
		}

		String e2c = dataDir + "/e2c/e2c.ini";
		if (new File(e2c).exists()) {
			languageList.add("e2c");
		}
		String c2e = dataDir + "/c2e/c2e.ini";
		if (new File(c2e).exists()) {
			languageList.add("c2e");
		}
		return languageList;
	}

	/**
	 * True when ASCII letters are more than half the length. "abc1" has 3 > 2 and passes, "ab12"
	 * has 2, which is not > 2, and fails, and an empty string gives false.
	 */
	public static boolean isMostlyLatin(String input) {
		int length = input.length();
		int count = 0;
		for (int i = 0; i < length; i++) {
			char c = input.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'))
				count++;
		}

		if (count > length / 2)
			return true;
		else
			return false;
	}

	public static boolean containsChinese(String input) {
		Matcher m = chinesePattern.matcher(input);
		return m.find();
	}

	public String translate(Context context, String input,
			LanguageConvert languageConvert) {
		if (!Auth.isOfflineAuth()) {
			Log.e("ChDictor",
					"This application may be not init or authorized,please use YouDaoApplication init");
			return null;
		}
		int res = 1;
		// The Latin test runs first, so "hello 你好" (5 letters of 8, 5 > 4) goes to e2c; text with
		// neither enough letters nor any Chinese returns null.
		if (languageConvert == LanguageConvert.AUTO) {
			if (isMostlyLatin(input)) {
				res = TransEngine.getInstance().initLanguage("e2c");
			} else {
				if (containsChinese(input))
					res = TransEngine.getInstance().initLanguage("c2e");
				else
					return null;
			}
		} else if (languageConvert == LanguageConvert.EN2CH) {
			res = TransEngine.getInstance().initLanguage("e2c");
		} else if (languageConvert == LanguageConvert.CH2EN) {
			res = TransEngine.getInstance().initLanguage("c2e");
		} else
			return null;

		if (res == 0) {

			// Input and output bytes both use the platform default charset, and only the first
			// rc_len bytes are decoded.
			byte[] rc = new byte[bufferSize];
			int rc_len = TransEngine.getInstance().translatorPara(
					input.getBytes(), rc);
			if (rc_len < 1) {
				Stats.doOtherStatistics("querysdk_translate", input, "failed",null, null);
				return null;
			}
			String s = new String(rc, 0, rc_len);
			if (TextUtils.isEmpty(s)) {
				Stats.doOtherStatistics("querysdk_translate", input, "failed",null, null);
				return null;
			}
			Stats.doOtherStatistics("querysdk_translate", input, "successed",null, null);
			return s;
		}
		return null;
	}

	private native int init(byte[] transType, byte[] dataConfigPath, int bufSize);

	private native int destroy();

	private native int translatorPara(byte[] srcText, byte[] result);

	public static void setDataDir(String dataDir) {
		TransEngine.dataDir = dataDir;
	}

	/**
	 * True only after a successful initLanguage on this object; release resets it.
	 */
	public boolean isInitialized() {
		return initialized;
	}
}
