/*
 * Feeds a FragmentPagerAdapter from two parallel lists. addFragment appends a fragment and its
 * title together, so index i in fragments and titles names the same page as long as both lists
 * change only through addFragment. getCount, getItem and getPageTitle all read by that index.
 */
package app.talrabex.ui.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import j.q.b.e_2;

import java.util.ArrayList;

public final class DisplayPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public DisplayPagerAdapter(FragmentManager fm) {
        super(fm);
        if (fm == null) {
            e_2.a("fm");
            throw null;
        }
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    public final void addFragment(Fragment fragment, String title) {
        if (fragment == null) {
            e_2.a("fragment");
            throw null;
        }
        if (title == null) {
            e_2.a("title");
            throw null;
        }
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position at or beyond titles.size() throws IndexOutOfBoundsException from
        // ArrayList.get.
        Object obj = this.titles.get(position);
        e_2.a(obj, "mFragmentTitleList[position]");
        return (CharSequence) obj;
    }

    /** The page at that position. */
    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
