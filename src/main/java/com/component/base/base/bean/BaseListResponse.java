/*
 * Mutable holder for one page of list results plus its paging values: the items, a next-time
 * string, a has-more flag, a real size and a next page number. Each field has a plain getter and
 * setter. Fields that are never set keep Java defaults, so the list is null, hasMore is false and
 * the ints are 0.
 */
package com.component.base.base.bean;

import java.util.List;

public class BaseListResponse<T> {

    List<T> list;
    private String nexttime;
    boolean hasMore;
    int realSize;
    int page_next;

    public List<T> getList() {
        return list;
    }

    public String getNexttime() {
        return nexttime;
    }

    public int getPage_next() {
        return page_next;
    }

    public int getRealSize() {
        return realSize;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setNexttime(String nexttime) {
        this.nexttime = nexttime;
    }

    public void setPage_next(int page_next) {
        this.page_next = page_next;
    }

    public void setRealSize(int realSize) {
        this.realSize = realSize;
    }

    @Override
    public String toString() {
        // Builds a debug string of every field; a null list prints as the text null.
        return "BaseListResponse{" +
                "list=" + list +
                ", nexttime='" + nexttime + '\'' +
                ", hasMore=" + hasMore +
                ", realSize=" + realSize +
                ", page_next=" + page_next +
                '}';
    }
}
