package com.component.base.base.bean;

/**
 * Base of the rows of multi-type adapters: itemType picks the holder.
 */
public class BaseAdapterBean {
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
