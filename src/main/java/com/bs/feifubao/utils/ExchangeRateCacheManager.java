package com.bs.feifubao.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * Remembers the rate of each currency pair learned from a conversion the server made (to value /
 * from value), so later amounts of the same pair are converted at once. A rate is fresh for five
 * minutes; stale rates are used only when asked for (as the fallback after a failed request).
 */
public class ExchangeRateCacheManager {
    private static final long FRESH_MILLIS = 5 * 60 * 1000;
    private static ExchangeRateCacheManager sInstance;

    private static class Rate {
        final BigDecimal value;
        final long savedAt;

        Rate(BigDecimal value, long savedAt) {
            this.value = value;
            this.savedAt = savedAt;
        }
    }

    private final Map<String, Rate> mRates = new HashMap<>();

    public static synchronized ExchangeRateCacheManager getInstance() {
        if (sInstance == null) {
            sInstance = new ExchangeRateCacheManager();
        }
        return sInstance;
    }

    private static String key(String fromCode, String toCode) {
        return fromCode + "_" + toCode;
    }

    /**
     * Saves the pair's rate from one conversion; zero or unreadable amounts are ignored.
     */
    public synchronized void parseAndSaveRateFromResponse(String fromCode, String toCode, String fromValue, String toValue) {
        try {
            BigDecimal from = new BigDecimal(fromValue.trim());
            BigDecimal to = new BigDecimal(toValue.trim());
            if (from.signum() == 0) {
                return;
            }
            mRates.put(key(fromCode, toCode), new Rate(to.divide(from, 10, RoundingMode.HALF_UP), System.currentTimeMillis()));
        } catch (Exception e) {
            // not a number: nothing learned
        }
    }

    public synchronized void clearRate(String fromCode, String toCode) {
        mRates.remove(key(fromCode, toCode));
    }

    public String calculateExchange(String fromCode, String toCode, String amount) {
        return calculateExchange(fromCode, toCode, amount, false);
    }

    /**
     * amount in fromCode converted to toCode with two decimals, or null when no usable rate is
     * known or amount is not a number.
     */
    public synchronized String calculateExchange(String fromCode, String toCode, String amount, boolean allowStale) {
        BigDecimal rate = rate(fromCode, toCode, allowStale);
        BigDecimal value = number(amount);
        if (rate == null || value == null) {
            return null;
        }
        return value.multiply(rate).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public String calculateReverseExchange(String fromCode, String toCode, String amount) {
        return calculateReverseExchange(fromCode, toCode, amount, false);
    }

    /**
     * amount in toCode converted back to fromCode with two decimals, or null.
     */
    public synchronized String calculateReverseExchange(String fromCode, String toCode, String amount, boolean allowStale) {
        BigDecimal rate = rate(fromCode, toCode, allowStale);
        BigDecimal value = number(amount);
        if (rate == null || value == null || rate.signum() == 0) {
            return null;
        }
        return value.divide(rate, 2, RoundingMode.HALF_UP).toPlainString();
    }

    private BigDecimal rate(String fromCode, String toCode, boolean allowStale) {
        Rate rate = mRates.get(key(fromCode, toCode));
        if (rate == null) {
            return null;
        }
        if (!allowStale && System.currentTimeMillis() - rate.savedAt > FRESH_MILLIS) {
            return null;
        }
        return rate.value;
    }

    private static BigDecimal number(String amount) {
        try {
            return amount == null ? null : new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
