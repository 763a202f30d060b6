/*
 * Shows a three-row action dialog with no title: item01 calls doSaveImg, item02 calls doZxingImg,
 * and item03 closes it. Item02 is visible only when the two-argument constructor got true; the
 * themed constructor leaves isShow false, so item02 is hidden.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.bs.feifubao.R;

public class ShowZxingDialog extends Dialog implements View.OnClickListener {
    private LayoutInflater factory;
    LinearLayout item01;
    LinearLayout item02;
    LinearLayout item03;
    boolean isShow=false;

    public ShowZxingDialog(Context context,boolean isShow) {
        super(context);
        factory = LayoutInflater.from(context);
        this.isShow=isShow;
    }

    public ShowZxingDialog(Context context, int theme) {
        super(context, theme);
        factory = LayoutInflater.from(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(factory.inflate(R.layout.popupdialog_layout, null));

        item01=(LinearLayout) findViewById(R.id.item01);
        item02=(LinearLayout) findViewById(R.id.item02);
        item03=(LinearLayout) findViewById(R.id.item03);
        item01.setOnClickListener(this);
        item02.setOnClickListener(this);
        item03.setOnClickListener(this);
        if (isShow) {
            item02.setVisibility(View.VISIBLE);
        }else{
            item02.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.item01) {
            doSaveImg();
        } else if (id == R.id.item02) {
            doZxingImg();
        } else if (id == R.id.item03) {
            dismiss();
        }
    }

    /**
     * Empty here, so tapping item01 or item02 does nothing unless a subclass overrides these
     * methods.
     */
    public void doSaveImg(){

    };

    public void doZxingImg(){

    };

}
