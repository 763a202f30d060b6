/*
 * Lists the translation directions as enum constants, each with a display name, a short code and
 * source and target Language values. getLanguageConvert maps a language pair to a constant, and
 * only pairs with Chinese on exactly one side resolve.
 */
package com.youdao.localtransengine;

import com.youdao.sdk.app.Language;

public enum LanguageConvert {

	/**
	 * AUTO holds Chinese and English, but TransEngine.translate ignores these and picks e2c or c2e
	 * from the input text.
	 */
	AUTO("自动", "auto", Language.CHINESE, Language.ENGLISH),
	EN2CH("英文转中文", "e2c", Language.ENGLISH, Language.CHINESE),
	CH2EN("中文转英文", "c2e", Language.CHINESE, Language.ENGLISH),
	JA2CH("日文转中文", "j2c", Language.JAPANESE, Language.CHINESE),
	CH2JA("中文转日文", "c2j", Language.CHINESE, Language.JAPANESE),
	KO2CH("韩文转中文", "k2c", Language.KOREAN, Language.CHINESE),
	CH2KO("中文转韩文", "c2k", Language.CHINESE, Language.KOREAN),
	FR2CH("法文转中文", "f2c", Language.FRENCH, Language.CHINESE),
	CH2FR("中文转法文", "c2f", Language.CHINESE, Language.FRENCH),
	SP2CH("西班牙文转中文", "s2c", Language.SPANISH, Language.CHINESE),
	CH2SP("中文转西班牙文", "c2s", Language.CHINESE, Language.SPANISH),
	Vi2CH("越南文转中文", "v2c", Language.Vietnamese, Language.CHINESE),
	CH2Vi("中文转越南文", "c2v", Language.CHINESE, Language.Vietnamese);

	private final String name;
	private final String code;
	private final Language from;
	private final Language to;

	private LanguageConvert(String name, String code, Language from, Language to) {
		this.name = name;
		this.code = code;
		this.from = from;
		this.to = to;
	}

	public String getName() {
		return this.name;
	}

	public String getCode() {
		return this.code;
	}

	public Language getFrom() {
		return this.from;
	}

	public Language getTo() {
		return this.to;
	}

	/**
	 * A Chinese source is checked first, so (CHINESE, CHINESE) falls through to null. (ENGLISH,
	 * CHINESE) skips the first branch and yields EN2CH. Pairs without Chinese and unlisted
	 * languages give null, and AUTO is never returned.
	 */
	public static LanguageConvert getLanguageConvert(Language from, Language to) {
		if (from == Language.CHINESE) {
			if (to == Language.ENGLISH) {
				return CH2EN;
			} else if (to == Language.JAPANESE) {
				return CH2JA;
			} else if (to == Language.KOREAN) {
				return CH2KO;
			} else if (to == Language.FRENCH) {
				return CH2FR;
			} else if (to == Language.SPANISH) {
				return CH2SP;
			} else if (to == Language.Vietnamese) {
				return CH2Vi;
			}
		} else if (to == Language.CHINESE) {
			if (from == Language.ENGLISH) {
				return EN2CH;
			} else if (from == Language.JAPANESE) {
				return JA2CH;
			} else if (from == Language.KOREAN) {
				return KO2CH;
			} else if (from == Language.FRENCH) {
				return FR2CH;
			} else if (from == Language.SPANISH) {
				return SP2CH;
			} else if (from == Language.Vietnamese) {
				return Vi2CH;
			}
		}
		return null;
	}
}
