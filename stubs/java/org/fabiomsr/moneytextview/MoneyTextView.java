// Stand-in for MoneyTextView (org.fabiomsr.moneytextview), not served: only the members the app calls.
package org.fabiomsr.moneytextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bs.feifubao.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Shows an amount of money: the layout's symbol then the amount with two decimals, e.g. "₱1,234.50". */
public class MoneyTextView extends TextView {
    private final DecimalFormat mFormat = new DecimalFormat("###,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
    private final String mSymbol;
    private float mAmount;

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MoneyTextView);
        String symbol = a.getString(R.styleable.MoneyTextView_symbol);
        mSymbol = symbol == null ? "" : symbol;
        mAmount = a.getFloat(R.styleable.MoneyTextView_amount, 0f);
        a.recycle();
        setText(mSymbol + mFormat.format(mAmount));
    }

    public float getAmount() {
        return mAmount;
    }

    public void setAmount(float amount) {
        mAmount = amount;
        setText(mSymbol + mFormat.format(amount));
    }
}
