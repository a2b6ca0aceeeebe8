/*
 * Serves fragments to a ViewPager as pages, in the order addFragment receives them; only the
 * visible page is resumed, and the others stay at most started.
 */
package com.app.barsys.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    // Adds a fragment as the next page
    fun addFragment(fragment: Fragment) {
        // Does not call notifyDataSetChanged, so fragments should be added before the pager reads
        // the count.
        mFragmentList.add(fragment)
    }
}
