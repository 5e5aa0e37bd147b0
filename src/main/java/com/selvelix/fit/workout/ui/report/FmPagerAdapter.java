/*
 * Supplies a pager with fragments from a list given at construction, one page per list entry, and
 * a title for each page. When no list was given, or the list is empty, the page count is zero.
 */
package com.selvelix.fit.workout.ui.report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import k7.StringDecoder;

public class FmPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public FmPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fmList) {
        super(fm);
        this.fragmentList = fmList;
    }

    @Override
    public int getCount() {
        // The list is null after the behavior-only constructor; returning 0 then means the pager
        // never calls getItem, which would fail on the null list.
        if (fragmentList != null && !fragmentList.isEmpty()) return fragmentList.size();
        return 0;
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Page 0 gets one title, and every other position shares a second one.
        if (position == 0) return StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    public FmPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
