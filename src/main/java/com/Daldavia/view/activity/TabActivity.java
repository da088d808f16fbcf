/*
 * A three-page pager of report fragments whose tabs come from the same adapter. TabAdapter
 * supplies each page's fragment through getItem and its title through getPageTitle, and
 * setupWithViewPager builds the TabLayout from them.
 */
package com.Daldavia.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.Daldavia.R;
import com.Daldavia.view.fragment.BrandFragment;
import com.Daldavia.view.fragment.SalesManFragment;
import com.Daldavia.view.fragment.SubGroupFragment;

/**
 * Salesman-, brand- and sub-group-wise tabs. Each tab's fragment gets the starting intent's
 * "date" and "data" extras as its arguments and sets the title in R.id.toolbar.
 */
public class TabActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The tabs are filled from the adapter set just before: one tab per page counted by
        // getCount, each titled by getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Maps positions 0, 1 and 2 to the salesman, brand and sub-group pages, and getItem and
     * getPageTitle keep the same order. Any position above 1 falls to the sub-group page.
     */
    private class TabAdapter extends FragmentPagerAdapter {

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            if (position == 0) {
                fragment = new SalesManFragment();
            } else if (position == 1) {
                fragment = new BrandFragment();
            } else {
                fragment = new SubGroupFragment();
            }
            // Each fragment gets its own copy of the extras, so one page changing its arguments
            // leaves the other pages and the intent untouched. FragmentPagerAdapter calls getItem
            // only when the fragment manager does not already hold that page.
            fragment.setArguments(new Bundle(getIntent().getExtras()));
            return fragment;
        }

        @Override
        public int getCount() {
            // Must stay in step with the positions handled above; a larger count would only add
            // more sub-group pages.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return getString(R.string.tab_salesman_wise);
            } else if (position == 1) {
                return getString(R.string.tab_brand_wise);
            }
            return getString(R.string.tab_sub_group_wise);
        }
    }
}
