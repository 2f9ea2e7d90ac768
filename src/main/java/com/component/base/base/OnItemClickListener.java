/*
 * Item click callback that carries a position, a view type and any extra objects as varargs.
 */
package com.component.base.base;

public interface OnItemClickListener {

    void onItemClick(int pos, int viewType, Object... objects);
}
