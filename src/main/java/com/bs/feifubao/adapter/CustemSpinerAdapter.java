/*
 * A spinner adapter that adds only a constructor passing the context to AbstractSpinerAdapter.
 */
package com.bs.feifubao.adapter;

import android.content.Context;

public class CustemSpinerAdapter<T> extends AbstractSpinerAdapter<T> {

    public CustemSpinerAdapter(Context context) {
        super(context);
    }

}
