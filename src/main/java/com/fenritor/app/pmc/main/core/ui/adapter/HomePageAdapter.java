/*
 * Turns a list of menu entries into ViewPager2 pages, picking each page's fragment from the
 * entry's module code. setData replaces the list and refreshes the pager; until it is called the
 * pager has no pages. Item ids come from each entry's hashCode, and containsItem checks an id
 * against the current list, so FragmentStateAdapter can tell which existing fragments still belong
 * to an entry after the data changes.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenritor.app.library.uc.user.model.AppAuthMenuDetailVO;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.fragment.HomeViewModelFragment;
import com.fenritor.app.pmc.main.core.ui.fragment.MineViewModelFragment;
import com.fenritor.app.pmc.main.core.ui.fragment.children.MallRecommendFragment;

import java.util.ArrayList;

public class HomePageAdapter extends FragmentStateAdapter {

    private ArrayList<AppAuthMenuDetailVO> mList;
    private Context mContext;

    public HomePageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        mContext = fragmentActivity;
    }

    public void setData(ArrayList<AppAuthMenuDetailVO> list) {
        this.mList = list;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Module code main_home gives the home fragment with the entry's children. main_yx gives
        // MallRecommendFragment with two empty arguments. Any other code gives the mine fragment,
        // which also receives the total page count.
        AppAuthMenuDetailVO appAuthMenuDetailVO = mList.get(position);
        if(mContext.getString(R.string.main_home).equals(appAuthMenuDetailVO.getModuleCode())) {
                return HomeViewModelFragment.newInstance(appAuthMenuDetailVO.getChildren());
        } else if(mContext.getString(R.string.main_yx).equals(appAuthMenuDetailVO.getModuleCode())) {
            return MallRecommendFragment.newInstance("","");
        } else {
            return  MineViewModelFragment.newInstance(appAuthMenuDetailVO.getChildren(), mList.size());
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Must agree with containsItem, which compares against these same hashCode-based ids.
        return mList.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Scans every current position; when mList is null, getItemCount is 0 and the result is
        // false.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == itemId) return true;
        }
        return false;
    }
}
