/*
 * Tracks a page number starting at 1; reset returns it to 1 and nextPage adds one.
 */
package com.bs.feifubao.model;

public class PageInfo {
    private int page = 1;

    public int getPage() {
        return page;
    }

    /**
     * Any int is taken without a check, so 0 or a negative value makes isFirstPage false.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /** The first page is page 1. */
    public boolean isFirstPage() {
        return page == 1;
    }

    public void reset() {
        page = 1;
    }

    public void nextPage() {
        page++;
    }
}
