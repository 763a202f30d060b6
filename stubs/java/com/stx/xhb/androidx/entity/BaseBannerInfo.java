// Stand-in for XBanner (com.stx.xhb.androidx), not served: only the members the app calls.
package com.stx.xhb.androidx.entity;

/** A banner page's data: the image (url or other model the loader understands) and a title. */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
