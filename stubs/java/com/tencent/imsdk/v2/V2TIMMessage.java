// Stand-in for the Tencent IM SDK (com.tencent.imsdk), not served in a fitting version: only the members the app calls. A local, in-process message store; no server.
package com.tencent.imsdk.v2;

/** One message: who sent it to whom, its state and its one content element. */
public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;

    private String msgID;
    private long timestamp;
    private String sender;
    private String nickName;
    private String userID;
    private String groupID;
    private int status;
    private int priority;
    private int elemType;
    private V2TIMTextElem textElem;
    private V2TIMCustomElem customElem;
    private V2TIMImageElem imageElem;
    private V2TIMVideoElem videoElem;
    private V2TIMOfflinePushInfo offlinePushInfo;
    private String cloudCustomData;
    private int localCustomInt;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    /** A separate object holding the same values, as a later read from the store gives. */
    V2TIMMessage copy() {
        V2TIMMessage c = new V2TIMMessage(elemType);
        c.msgID = msgID;
        c.timestamp = timestamp;
        c.sender = sender;
        c.nickName = nickName;
        c.userID = userID;
        c.groupID = groupID;
        c.status = status;
        c.priority = priority;
        c.textElem = textElem;
        c.customElem = customElem;
        c.imageElem = imageElem;
        c.videoElem = videoElem;
        c.offlinePushInfo = offlinePushInfo;
        c.cloudCustomData = cloudCustomData;
        c.localCustomInt = localCustomInt;
        return c;
    }

    public String getMsgID() {
        return msgID;
    }

    void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSender() {
        return sender;
    }

    void setSender(String sender) {
        this.sender = sender;
    }

    /**
     * No setter fills this in, so it is always null in this stub, whereas the SDK gives the
     * sender's nickname.
     */
    public String getNickName() {
        return nickName;
    }

    /** The peer of a one-to-one conversation; null for group messages. */
    public String getUserID() {
        return userID;
    }

    void setUserID(String userID) {
        this.userID = userID;
    }

    public String getGroupID() {
        return groupID;
    }

    void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public int getStatus() {
        return status;
    }

    void setStatus(int status) {
        this.status = status;
    }

    void setPriority(int priority) {
        this.priority = priority;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    void setTextElem(V2TIMTextElem textElem) {
        this.textElem = textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    void setCustomElem(V2TIMCustomElem customElem) {
        this.customElem = customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    void setImageElem(V2TIMImageElem imageElem) {
        this.imageElem = imageElem;
    }

    public V2TIMVideoElem getVideoElem() {
        return videoElem;
    }

    void setVideoElem(V2TIMVideoElem videoElem) {
        this.videoElem = videoElem;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    void setOfflinePushInfo(V2TIMOfflinePushInfo offlinePushInfo) {
        this.offlinePushInfo = offlinePushInfo;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    /** Kept on this object and on the stored message it stands for. */
    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
        V2TIMManager.getMessageManager().onLocalCustomInt(this, localCustomInt);
    }

    void setLocalCustomIntOnly(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }
}
