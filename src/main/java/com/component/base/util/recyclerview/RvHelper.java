/*
 * Two overloads that give a RecyclerView a fresh layout manager and then its adapter; neither
 * reverses the layout.
 */
package com.component.base.util.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up a RecyclerView with its adapter and a linear or grid layout manager.
 */
public class RvHelper {
    public static void initRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int orientation) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * spanCount is the number of cells across the scroll axis: 3 with VERTICAL gives three
     * columns.
     */
    public static void initRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int spanCount, int orientation) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount, orientation, false));
        recyclerView.setAdapter(adapter);
    }
}
