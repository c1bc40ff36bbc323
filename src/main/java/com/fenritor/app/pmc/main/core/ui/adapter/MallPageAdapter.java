/*
 * Supplies the two pages of the mall ViewPager2, each built by FragmentStateAdapter when the pager
 * needs it: position 0 is the good-goods list and any other position the recommend list.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenritor.app.pmc.main.core.ui.fragment.children.MallGoodGoodsFragment;
import com.fenritor.app.pmc.main.core.ui.fragment.children.MallRecommendFragment;

public class MallPageAdapter extends FragmentStateAdapter {

    public MallPageAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // getItemCount fixes the count at 2, so default handles position 1; the mall fragment
        // switches pages with setCurrentItem(0) and setCurrentItem(1).
        switch (position) {
            case 0:
                return MallGoodGoodsFragment.newInstance("","");
            default:
                return MallRecommendFragment.newInstance("","");
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
