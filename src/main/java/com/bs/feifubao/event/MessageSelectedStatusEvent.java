/*
 * Event announcing whether message selection mode is on, with a separate flag for an empty list.
 */
package com.bs.feifubao.event;

public class MessageSelectedStatusEvent implements IEvent {

    /**
     * Starts false and changes only through setEmpty, so the constructor on its own never marks
     * the list as empty.
     */
    private boolean isEmpty = false;

    private boolean selectedMode;

    public MessageSelectedStatusEvent(boolean selectedMode) {
        this.selectedMode = selectedMode;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public boolean isSelectedMode() {
        return selectedMode;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public void setSelectedMode(boolean selectedMode) {
        this.selectedMode = selectedMode;
    }
}
