// Stand-in for the Umeng share SDK (com.umeng.socialize), not served: only the members the app calls. Share and sign-in are not carried out: they answer not installed / cancelled.
package com.umeng.socialize.media;

/** A WeChat mini-program card to share: fallback URL, title, thumbnail, description, page path and program id. */
public class UMMin {
    private final String url;
    private String title;
    private UMImage thumb;
    private String description;
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
