/*
 * Wraps one comment row, holding a parent comment item or a child comment item plus a parent flag,
 * two ids, a type string, a has-more flag and an optional explicit user name. The constructor
 * fixes the type, and every setter returns the same instance, so a row can be built in one chained
 * expression such as new CommentModel(type).setParent(true).setParentItem(item). Getters read the
 * fields back unchanged, except the user name, which falls back to the wrapped items.
 */
package com.bs.feifubao.model;

import android.text.TextUtils;

public class CommentModel {

    private CommonCommentListResponse.CommentParentItem parentItem;
    private CommonCommentListResponse.CommentChildItem childItem;
    private boolean isParent;
    private String userName;
    private String id;
    private String secondId;
    private String type;
    private boolean hasMore;

    public CommentModel(String type) {
        this.type = type;
    }

    /**
     * The explicit userName wins when it is non-empty. Otherwise the parent item's nickname is
     * used if a parent item is set, even when isParent is false. Failing that, the child item's
     * sender nickname is used. With neither item set, the empty or null userName itself comes
     * back. Example: userName null, parentItem null, childItem set gives the child's
     * from_nickname.
     */
    public String getUserName() {
        return TextUtils.isEmpty(userName)?parentItem!=null?parentItem.getUser_nickname():childItem!=null?childItem.getFrom_nickname():userName:userName;
    }

    public CommonCommentListResponse.CommentChildItem getChildItem() {
        return childItem;
    }

    public String getId() {
        return id;
    }

    public CommonCommentListResponse.CommentParentItem getParentItem() {
        return parentItem;
    }

    public String getSecondId() {
        return secondId;
    }

    public String getType() {
        return type;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isParent() {
        return isParent;
    }

    public CommentModel setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        return this;
    }

    public CommentModel setChildItem(CommonCommentListResponse.CommentChildItem childItem) {
        this.childItem = childItem;
        return this;
    }

    public CommentModel setId(String id) {
        this.id = id;
        return this;
    }

    public CommentModel setParent(boolean parent) {
        isParent = parent;
        return this;
    }

    public CommentModel setParentItem(CommonCommentListResponse.CommentParentItem parentItem) {
        this.parentItem = parentItem;
        return this;
    }

    public CommentModel setSecondId(String secondId) {
        this.secondId = secondId;
        return this;
    }

    public CommentModel setType(String type) {
        this.type = type;
        return this;
    }

    public CommentModel setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
