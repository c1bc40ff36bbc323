/*
 * Binds each house relation row. The row shows a header with the first member's relation name and
 * the person count, and an inflated sub-view per member with the name, masked phone and an
 * optional delete icon. Tapping the expand area toggles the member list and rotates the arrow
 * between 0 and 90 degrees. Delete taps go to a listener set by the caller, together with the
 * member at that index.
 */
package com.fenritor.app.pmc.mine.core.ui.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.ClickProxy;
import com.fenritor.app.library.member.model.HouseMemberDto;
import com.fenritor.app.library.member.model.UserHouseRef;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.databinding.ManagerHouseParentItemLayoutBinding;

public class ManagerHouseAdapter extends RVBindingAdapter<ManagerHouseParentItemLayoutBinding, UserHouseRef> {

    private Context mContext;
    private LayoutInflater inflater;

    public ManagerHouseAdapter(Context context, int variableId) {
        super(context, variableId);
        mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.manager_house_parent_item_layout;
    }

    @Override
    public void onBindItem(ManagerHouseParentItemLayoutBinding binding, UserHouseRef item, int position) {
        // Rows are recycled and rebound, so old member views and identity text are cleared first.
        // Without this, members would be appended again on every bind.
        binding.managerHouseItemMemberLayout.removeAllViews();
        binding.managerHouseItemIdentityTv.setText("");
        // A null or empty member list leaves the row cleared, with no members and no identity
        // text.
        if (item.getHouseMemberDtos() != null && item.getHouseMemberDtos().size()>0){
            //家庭关系取第一个人的
            binding.managerHouseItemIdentityTv.setText(String.format("%s（%s）", item.getHouseMemberDtos().get(0).getRelationName(), item.getPersonNum()));
            for (int i = 0; i < item.getHouseMemberDtos().size(); i++) {
                View view = inflater.inflate(R.layout.item_manager_house_person, null);
                View houseItemView = view.findViewById(R.id.house_person_item_view);
                TextView etNames = view.findViewById(R.id.et_names);
                TextView etMobile = view.findViewById(R.id.et_mobile);
                ImageView delImageView = view.findViewById(R.id.iv_delete);
                // Only the first member hides house_person_item_view; every later member keeps it
                // visible.
                if (i == 0) {
                    houseItemView.setVisibility(View.GONE);
                }
                etNames.setText(item.getHouseMemberDtos().get(i).getName() == null ? "" : item.getHouseMemberDtos().get(i).getName());
                etMobile.setText(hidePhoneNum(item.getHouseMemberDtos().get(i).getCellphone()));
                // One flag on the house decides delete-icon visibility for all its members.
                if (item.getShowDel()) {
                    delImageView.setVisibility(View.VISIBLE);
                } else {
                    delImageView.setVisibility(View.GONE);

                }
                // The member index is stored in the tag and read back on click to pick the member
                // from this item's list.
                delImageView.setTag(i);
                delImageView.setOnClickListener(new ClickProxy(v -> {
                    int tag = (int) delImageView.getTag();
                    // With no listener set, delete taps are ignored.
                    if (delOnClickListener != null) {
                        delOnClickListener.delOnClick(item.getHouseMemberDtos().get(tag));
                    }
                }));

                binding.managerHouseItemMemberLayout.addView(view);
            }

            binding.managerHouseItemExpandLayout.setOnClickListener(view -> {
                // The arrow rotates to 0 when the list is hidden and to 90 when it is shown, over
                // 200 ms.
                if (binding.managerHouseItemMemberLayout.getVisibility() == View.VISIBLE) {
                    binding.managerHouseItemMemberLayout.setVisibility(View.GONE);
                    ObjectAnimator.ofFloat(binding.managerHouseItemExpandIv, "rotation", 90, 0).setDuration(200).start();
                } else {
                    binding.managerHouseItemMemberLayout.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofFloat(binding.managerHouseItemExpandIv, "rotation", 0, 90).setDuration(200).start();

                }
            });
        }


    }
    /**
     * Masks the middle four of eleven digits, so "13800138000" becomes "138****8000". Text that
     * does not match is returned unchanged, and null or empty input gives "".
     */
    public String hidePhoneNum(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
    public interface DelOnClickListener {
        void delOnClick(HouseMemberDto memberDto);
    }

    private DelOnClickListener delOnClickListener;

    public void setDelOnClickListener(DelOnClickListener delOnClickListener) {
        this.delOnClickListener = delOnClickListener;
    }
}
