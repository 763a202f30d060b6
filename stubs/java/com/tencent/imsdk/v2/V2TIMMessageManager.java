// Stand-in for the Tencent IM SDK (com.tencent.imsdk), not served in a fitting version: only the members the app calls. A local, in-process message store; no server.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Makes, sends and stores messages. Every conversation's history is kept in this process: a sent
 * or imported message is stored under its conversation and comes back in that conversation's
 * history, newest first. Reads give separate copies, as reads from a store do.
 */
public class V2TIMMessageManager {
    /**
     * Histories live only in this map, so they are gone when the process ends; the SDK keeps
     * messages in a local database and on its server.
     */
    private final Map<String, List<V2TIMMessage>> conversations = new LinkedHashMap<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private long sequence;

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        message.setTextElem(new V2TIMTextElem(text, null));
        return message;
    }

    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        message.setTextElem(new V2TIMTextElem(text, atUserList));
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        message.setCustomElem(new V2TIMCustomElem(data, description, extension));
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        message.setImageElem(new V2TIMImageElem(imagePath));
        return message;
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO);
        message.setVideoElem(new V2TIMVideoElem(videoFilePath, type, duration, snapshotPath));
        return message;
    }

    /**
     * Stores the message in the conversation with receiver (one-to-one) or groupID, as SENDING,
     * and returns its id at once. The callback then gets the progress and, on a later turn of
     * the main loop, the stored message as SEND_SUCC. A message already stored (a resend) is
     * stored again under a new id.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (message == null || (V2TIMManager.isEmpty(receiver) && V2TIMManager.isEmpty(groupID))) {
            V2TIMManager.postError(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no message or no receiver");
            return "";
        }
        if (manager.getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            V2TIMManager.postError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return "";
        }
        // The onlineUserOnly argument is ignored: the message is stored in history either way,
        // whereas in the SDK such a message goes only to users who are online.
        synchronized (this) {
            if (message.getMsgID() != null) {
                remove(message.getMsgID());
            }
            message.setMsgID(newId());
            message.setSender(manager.getLoginUser());
            message.setUserID(V2TIMManager.isEmpty(groupID) ? receiver : null);
            message.setGroupID(V2TIMManager.isEmpty(groupID) ? null : groupID);
            message.setPriority(priority);
            message.setOfflinePushInfo(offlinePushInfo);
            // Taken from the device clock, whereas the SDK's timestamp comes from its server.
            message.setTimestamp(System.currentTimeMillis() / 1000);
            message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SENDING);
            history(key(message)).add(message);
        }
        // No network is involved, so a send that passes the checks above always ends in success;
        // the SDK can report a failure and mark the message SEND_FAIL.
        V2TIMManager.post(() -> {
            if (callback instanceof V2TIMSendCallback) {
                ((V2TIMSendCallback<V2TIMMessage>) callback).onProgress(100);
            }
            V2TIMManager.post(() -> {
                if (message.getImageElem() != null) {
                    message.getImageElem().onStored();
                }
                message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
                if (callback != null) {
                    callback.onSuccess(message);
                }
            });
        });
        return message.getMsgID();
    }

    /** Stores a message in a one-to-one conversation without sending it. */
    public void insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        insert(message, userID, null, sender, callback);
    }

    /** Stores a message in a group conversation without sending it. */
    public void insertGroupMessageToLocalStorage(V2TIMMessage message, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        insert(message, null, groupID, sender, callback);
    }

    private void insert(V2TIMMessage message, String userID, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        if (message == null || (V2TIMManager.isEmpty(userID) && V2TIMManager.isEmpty(groupID))) {
            V2TIMManager.postError(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no message or no conversation");
            return;
        }
        synchronized (this) {
            message.setMsgID(newId());
            message.setSender(sender);
            message.setUserID(userID);
            message.setGroupID(groupID);
            message.setTimestamp(System.currentTimeMillis() / 1000);
            message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED);
            history(key(message)).add(message);
        }
        V2TIMManager.postValue(callback, message);
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.postValue(callback, page("c2c_" + userID, count, lastMsg));
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.postValue(callback, page("group_" + groupID, count, lastMsg));
    }

    /** Up to count messages older than lastMsg (or the newest when it is null), newest first. */
    private synchronized List<V2TIMMessage> page(String key, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> all = history(key);
        int end = all.size();
        if (lastMsg != null) {
            end = 0;
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).getMsgID().equals(lastMsg.getMsgID())) {
                    end = i;
                    break;
                }
            }
        }
        List<V2TIMMessage> result = new ArrayList<>();
        for (int i = end - 1; i >= 0 && result.size() < count; i--) {
            result.add(all.get(i).copy());
        }
        return result;
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> found = new ArrayList<>();
        synchronized (this) {
            if (messageIDList != null) {
                for (String id : messageIDList) {
                    V2TIMMessage message = find(id);
                    if (message != null) {
                        found.add(message.copy());
                    }
                }
            }
        }
        V2TIMManager.postValue(callback, found);
    }

    /** Marks a message the logged-in user sent as revoked; listeners hear of it. */
    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        final V2TIMMessage stored;
        synchronized (this) {
            stored = message == null ? null : find(message.getMsgID());
            // Only the sender is checked, with no time limit; the SDK refuses a revoke once a
            // configured time since sending has passed.
            if (stored == null || stored.getSender() == null
                    || !stored.getSender().equals(V2TIMManager.getInstance().getLoginUser())) {
                V2TIMManager.postError(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "not a message sent by the logged-in user");
                return;
            }
            stored.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED);
            message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED);
        }
        V2TIMManager.postSuccess(callback);
        for (V2TIMAdvancedMsgListener listener : listeners) {
            V2TIMManager.post(() -> listener.onRecvMessageRevoked(stored.getMsgID()));
        }
    }

    /** Takes the messages out of their conversations' histories. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        synchronized (this) {
            if (messages != null) {
                for (V2TIMMessage message : messages) {
                    if (message != null && message.getMsgID() != null) {
                        remove(message.getMsgID());
                        message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED);
                    }
                }
            }
        }
        V2TIMManager.postSuccess(callback);
    }

    /** All messages here are the logged-in user's own or imported, so none is unread. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        // Nothing is recorded and no read receipt or unread count changes, unlike the SDK, which
        // reports the read to its server.
        V2TIMManager.postSuccess(callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        V2TIMManager.postSuccess(callback);
    }

    synchronized void onLocalCustomInt(V2TIMMessage message, int value) {
        V2TIMMessage stored = message.getMsgID() == null ? null : find(message.getMsgID());
        if (stored != null && stored != message) {
            stored.setLocalCustomIntOnly(value);
        }
    }

    private String newId() {
        sequence++;
        return System.currentTimeMillis() + "-" + sequence;
    }

    private static String key(V2TIMMessage message) {
        return V2TIMManager.isEmpty(message.getGroupID()) ? "c2c_" + message.getUserID() : "group_" + message.getGroupID();
    }

    private List<V2TIMMessage> history(String key) {
        List<V2TIMMessage> list = conversations.get(key);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(key, list);
        }
        return list;
    }

    private V2TIMMessage find(String msgID) {
        if (msgID == null) {
            return null;
        }
        for (List<V2TIMMessage> list : conversations.values()) {
            for (V2TIMMessage m : list) {
                if (msgID.equals(m.getMsgID())) {
                    return m;
                }
            }
        }
        return null;
    }

    private void remove(String msgID) {
        for (List<V2TIMMessage> list : conversations.values()) {
            for (int i = 0; i < list.size(); i++) {
                if (msgID.equals(list.get(i).getMsgID())) {
                    list.remove(i);
                    return;
                }
            }
        }
    }
}
