/*
 * A title and URL, with optional content and id, for an entry that can be built in code. The
 * no-argument constructor leaves every field null. The two-argument constructor sets title and url
 * and leaves content and id null until their setters run.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class LocalProtocolBean implements Serializable {
    private String content;
    private String title;
    private String url;
    private String id;

    public LocalProtocolBean() {
    }

    public LocalProtocolBean(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setId(String id) {
        this.id = id;
    }
}
