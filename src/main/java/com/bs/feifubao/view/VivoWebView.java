package com.bs.feifubao.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

public class VivoWebView extends WebView {

     public VivoWebView(Context context) {
          super(getFixedContext(context));
     }

     public VivoWebView(Context context, AttributeSet attrs) {
          super(getFixedContext(context), attrs);
     }

     public VivoWebView(Context context, AttributeSet attrs, int defStyle) {
          super(getFixedContext(context), attrs, defStyle);
     }

     /**
      * The WebView is built on a new context created from an empty Configuration rather than on
      * the caller's context. All three constructors go through this.
      */
     private static Context getFixedContext(Context context) {
          final Configuration configuration = new Configuration();
          context = context.createConfigurationContext(configuration);

          return context;
     }
}
