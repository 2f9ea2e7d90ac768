/*
 * FragmentStatePagerAdapter that gets each page from the subclass's getFragment and keeps a
 * position-keyed map of the pages the pager holds, so dispatchActivityResult can forward results
 * to them.
 */
package com.component.base.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class CommentPageAdapterV2 extends FragmentStatePagerAdapter {
    protected Map<Integer, Fragment> fragments = new HashMap<Integer, Fragment>();

    @SuppressLint("UseSparseArrays")
    public CommentPageAdapterV2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }


    /**
     * Makes the page at position.
     */
    public abstract Fragment getFragment(int position);

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = getFragment(position);
        // Records the page under its position; a repeat call for the same position replaces the
        // earlier entry.
        fragments.put(position, fragment);
        return fragment;
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (fragments != null && fragments.size() > 0) {
            Set<Integer> keys = fragments.keySet();
            for (Integer key : keys) {
                // Every held page receives each result, whatever the request code, so each page
                // must filter by request code itself.
                fragments.get(key).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void clearFragments() {
        if (fragments != null) {
            fragments.clear();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // The int is boxed, so this removes the entry by key rather than by index.
        fragments.remove(position);
    }

}
