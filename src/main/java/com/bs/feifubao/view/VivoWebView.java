/*
 * Wraps the context given to each constructor so that the WebView reads resources and assets
 * through a context built from an empty Configuration.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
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
      * The WebView takes its resources from a new context created from an empty Configuration,
      * while the caller's context stays the base. All three constructors go through this.
      */
     private static Context getFixedContext(Context context) {
          final Configuration configuration = new Configuration();
          // Built once per constructor call; the wrapper below keeps returning its resources for
          // the WebView's whole life.
          final Context configurationContext = context.createConfigurationContext(configuration);

          // Only resources and assets are redirected; every other call goes to the caller's
          // context.
          return new ContextWrapper(context) {
               @Override
               public Resources getResources() {
                    return configurationContext.getResources();
               }

               @Override
               public AssetManager getAssets() {
                    return configurationContext.getAssets();
               }
          };
     }
}
