/*
 * Event reporting how many messages are selected and whether all of them are, starting at zero and
 * false.
 */
package com.bs.feifubao.event;

public class MessageSelectedInfoEvent implements IEvent {

    private int selectedCount = 0;

    private boolean selectedAll = false;

    public int getSelectedCount() {
        return selectedCount;
    }

    public boolean isSelectedAll() {
        return selectedAll;
    }

    public void setSelectedAll(boolean selectedAll) {
        this.selectedAll = selectedAll;
    }

    /**
     * Set independently of selectedAll, so callers must update both to keep them consistent.
     */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }
}
