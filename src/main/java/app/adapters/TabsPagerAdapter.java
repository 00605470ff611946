/*
 * Serves season tab pages from two parallel lists, one of fragments and one of titles. addFragment
 * appends to both lists, so index i always pairs a page with its title. addFragment also stamps
 * the page with its tab position. It does not notify the pager, so pages added after the adapter
 * is attached need a notifyDataSetChanged call from the caller.
 */
package app.adapters;

import android.os.Bundle;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.seasons.SeasonAnimesFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TabsPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int i) {
        // The same stored instance is returned every time, and FragmentPagerAdapter asks for it
        // only when no fragment is already attached for that position.
        return this.fragments.get(i);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        Object obj = this.titles.get(i);
        // The title index is always valid for any page index, because both lists grow together in
        // addFragment.
        Intrinsics.checkNotNullExpressionValue(obj, "mFragmentTitleList[position]");
        return (CharSequence) obj;
    }

    public final void addFragment(SeasonAnimesFragment fragment, String title) {
        // Each page learns its tab position, which SeasonAnimesFragment reads as its season.
        Bundle arguments = new Bundle();
        // The position is the list size before the add, so the first page gets 0 and the second
        // gets 1.
        arguments.putInt("argument_position", this.fragments.size());
        fragment.setArguments(arguments);
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
