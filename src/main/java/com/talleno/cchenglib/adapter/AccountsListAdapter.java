/*
 * Builds the account list for one house. Row 0 is always a landlord row built from the House
 * itself, and rows 1..n show the ApprovalBean list shifted by one. Buttons in each row post coded
 * messages to the supplied Handler, with the bean (or the current priority bean) as obj, and leave
 * the real action to the handler's owner. initState runs in the constructor and on every
 * notifyDataSetChanged; it finds the bean flagged as priority-called, which decides the landlord
 * row's selection state. getView inflates through generateView only when there is no recycled
 * view, and fillValues then resets and refills every widget.
 */
package com.talleno.cchenglib.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talleno.cchenglib.TallenoUtils;
import com.talleno.cchenglib.R;
import com.talleno.cchenglib.TimeUtils;
import com.torsano.core.module.CacheManager;
import com.torsano.core.network.bean.ApprovalBean;
import com.torsano.core.network.bean.House;

import java.util.ArrayList;
import java.util.List;

public class AccountsListAdapter extends BaseAdapter{
	private final int TYPE_LANDLORD = 0;
	private final int TYPE_COMMON_ACCOUNT = 1;
	private List<ApprovalBean> mAccountList;
	private Context mContext;
	Handler mHandler;
	private final String[] mCardType;
	/**
	 * Written only by initState: whether any bean in the list is priority-called and, if so, the
	 * first such bean in list order.
	 */
	private boolean mHasSelectItem = false;
	private ApprovalBean mCurSelectItem = null;
	private House mHouse = null;
	/**
	 * Keeps the caller's list by reference, so later edits to it appear after
	 * notifyDataSetChanged, which also recomputes the priority state.
	 */
	public AccountsListAdapter(List<ApprovalBean> data, Activity context, Handler handler, House house) {
		mHandler = handler;
		mAccountList = data;
		mHouse = house;
		mCardType = context.getResources().getStringArray(R.array.auth_credentials);
		this.mContext = context;
		initState();
	}

	/**
	 * True only when getVtFirst() equals exactly "1"; the comparison is made on the literal, so a
	 * null value gives false.
	 */
	public boolean isFirst(ApprovalBean bean){
		if("1".equals(bean.getVtFirst())){
			return true;
		}
		return false;
	}

	/**
	 * Caches a row's child views so fillValues can reach them through the row's tag without
	 * further findViewById calls.
	 */
	static class AccountViewHolder {
		TextView mTvName;
		View mView;
		View mVPhonenumberDivider;
		TextView mTvPhoneNum;
		View mVCardnoDivider;
		TextView mTvCardNo;
		TextView mTvTimeLimitation;
		View mVLimitationDivider;
		View mVBtnDivider;
		TextView mTvRemoveRenter;
		TextView mTvModifyLimitation;
		TextView mTvLookCard;
		TextView mTvPriorityCalled;
		TextView mTvReview;
		LinearLayout mLlBtnContainer;
		ImageView mIvAccountStatus;
		TextView mTvFlag;
	}

	/**
	 * Both view types inflate the same item_account_renter layout; the holder is stored as the
	 * view tag, and fillValues depends on that tag being present.
	 */
	public View generateView(int position, ViewGroup parent) {
		Log.i("cgj","AccountsListAdapter generateView in");
		View sView = LayoutInflater.from(mContext).inflate(R.layout.item_account_renter, parent, false);
		AccountViewHolder holder = new AccountViewHolder();
		holder.mTvName = (TextView) sView.findViewById(R.id.tv_name);
		holder.mView = sView.findViewById(R.id.view);
		holder.mVPhonenumberDivider = sView.findViewById(R.id.v_phonenumber_divider);
		holder.mTvPhoneNum = (TextView) sView.findViewById(R.id.tv_phone_num);
		holder.mVCardnoDivider = sView.findViewById(R.id.v_cardno_divider);
		holder.mTvCardNo = (TextView) sView.findViewById(R.id.tv_card_no);
		holder.mVLimitationDivider = sView.findViewById(R.id.v_limitation_divider);
		holder.mTvTimeLimitation = (TextView) sView.findViewById(R.id.tv_time_limitation);
		holder.mVBtnDivider = sView.findViewById(R.id.v_btn_divider);
		holder.mTvRemoveRenter = (TextView) sView.findViewById(R.id.tv_remove_renter);
		holder.mTvModifyLimitation = (TextView) sView.findViewById(R.id.tv_modify_limitation);
		holder.mTvLookCard = (TextView) sView.findViewById(R.id.tv_look_card);
		holder.mTvPriorityCalled = (TextView) sView.findViewById(R.id.tv_priority_called);
		holder.mTvReview = (TextView) sView.findViewById(R.id.tv_review);
		holder.mLlBtnContainer = (LinearLayout) sView.findViewById(R.id.ll_btn_container);
		holder.mIvAccountStatus = (ImageView) sView.findViewById(R.id.iv_account_status);
		holder.mTvFlag = (TextView) sView.findViewById(R.id.tv_flag);	
		sView.setTag(holder);
		Log.i("cgj","AccountsListAdapter generateView out");
		return sView;
	}

	/**
	 * Every optional widget is hidden first because recycled rows keep the visibility left by the
	 * previous item; the branches below then show only what this row needs.
	 */
	public void fillValues(final int i, View view) {
		AccountViewHolder holder = (AccountViewHolder) view.getTag();
		holder.mTvPhoneNum.setVisibility(View.GONE);
		holder.mVPhonenumberDivider.setVisibility(View.GONE);
		holder.mLlBtnContainer.setVisibility(View.GONE);
		holder.mVBtnDivider.setVisibility(View.GONE);
		holder.mTvTimeLimitation.setVisibility(View.GONE);
		holder.mVLimitationDivider.setVisibility(View.GONE);
		holder.mTvCardNo.setVisibility(View.GONE);
		holder.mVCardnoDivider.setVisibility(View.GONE);
		holder.mTvModifyLimitation.setVisibility(View.GONE);
		holder.mTvLookCard.setVisibility(View.GONE);
		holder.mTvPriorityCalled.setVisibility(View.GONE);
		holder.mTvRemoveRenter.setVisibility(View.GONE);
		holder.mTvReview.setVisibility(View.GONE);
		holder.mTvFlag.setVisibility(View.VISIBLE);

		// Stays true for the landlord row and for status 5 rows; any other status replaces it with
		// hasBtn, so the button bar is hidden when no button was enabled.
		boolean showBtnContainer = true;

		// Landlord row: its priority button is shown as selected only when no account in the list
		// holds the priority flag.
		if(i == 0) {//房东帐号
			if(mHasSelectItem) {
				holder.mTvPriorityCalled.setSelected(false);
			} else {
				holder.mTvPriorityCalled.setSelected(true);
			}
			holder.mTvCardNo.setVisibility(View.VISIBLE);
			holder.mVCardnoDivider.setVisibility(View.VISIBLE);
			holder.mTvPriorityCalled.setVisibility(View.VISIBLE);
			holder.mIvAccountStatus.setVisibility(View.GONE);
			holder.mTvCardNo.setText(mHouse.getAddress());
			holder.mTvPriorityCalled.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sends 104 with the current priority bean only when one exists; when none
					// exists the landlord already has priority and the click does nothing.
					if(mHasSelectItem) {
						mHandler.obtainMessage(104, 0, 0, mCurSelectItem).sendToTarget();
					}
				}
			});
			// The name falls back to the last registered name, masked by TallenoUtils.encryptTel,
			// when the house name is null or empty.
			String name = mHouse.getName();
			if(name == null || "".equals(name)) {
				name = TallenoUtils.encryptTel(CacheManager.getInstance(mContext).getLastRegistName());
			}
			holder.mTvName.setText(name);
			holder.mTvFlag.setBackgroundResource(R.drawable.shape_flag_owner);
			holder.mTvFlag.setText(R.string.auth_name_role_onwer);
			holder.mTvFlag.setTextColor(mContext.getResources().getColor(R.color.font_special));
		} else {
			// Adapter positions are offset by the landlord row, e.g. position 3 shows
			// mAccountList.get(2); status is parsed from a string, so a non-numeric status throws
			// NumberFormatException.
			final ApprovalBean item = (ApprovalBean)getItem(i - 1);
			final int status = Integer.parseInt(item.getStatus());
			String name = item.getName();
			if(name == null || "".equals(name)) {
				name = TallenoUtils.encryptTel(item.getTelephone());
			}
			holder.mTvName.setText(name);

			boolean isRenterFlag = false;
			// Type 99 hides the role flag; types 3, 9, 7 and 5 get the family flag; every other
			// type gets the renter flag and counts as a renter below.
			if(item.getType() == 99) {
				holder.mTvFlag.setVisibility(View.GONE);
			} else {
				if(item.getType() == 3 || item.getType() == 9 || item.getType() == 7 || item.getType() == 5){
					holder.mTvFlag.setText(R.string.auth_name_role_family);
					holder.mTvFlag.setBackgroundResource(R.drawable.shape_flag_family);
					holder.mTvFlag.setTextColor(mContext.getResources().getColor(R.color.font_family_blue));
				} else {
					holder.mTvFlag.setText(R.string.auth_name_role_renter);
					holder.mTvFlag.setBackgroundResource(R.drawable.shape_flag_renter);
					holder.mTvFlag.setTextColor(mContext.getResources().getColor(R.color.font_renter_green));
					isRenterFlag = true;
				}
			}
			if(!TextUtils.isEmpty(item.getIdCode())) {
				holder.mTvCardNo.setVisibility(View.VISIBLE);
				holder.mVCardnoDivider.setVisibility(View.VISIBLE);
				holder.mTvCardNo.setText(mContext.getString(R.string.auth_hint_cardno, item.getIdCode()));
			}
			if(!TextUtils.isEmpty(item.getTelephone())) {
				holder.mTvPhoneNum.setVisibility(View.VISIBLE);
				holder.mVPhonenumberDivider.setVisibility(View.VISIBLE);
				holder.mTvPhoneNum.setText(item.getTelephone());
			}
			// 是否有按钮显示
			boolean hasBtn = false;
			// Renter rows show the validity time formatted with auth_format_date. The old click
			// listener is cleared first so a recycled view cannot keep one. Only status 5 makes
			// the time text and the modify button clickable, and both send 105.
			if(isRenterFlag){
				holder.mVLimitationDivider.setVisibility(View.VISIBLE);
				holder.mTvTimeLimitation.setVisibility(View.VISIBLE);
				String timeStr = TimeUtils.getTimeStr(item.getValidTime(),new String[]{getString(R.string.auth_format_date)});
				holder.mTvTimeLimitation.setText(mContext.getString(R.string.auth_hint_limitTime, timeStr));
				holder.mTvTimeLimitation.setOnClickListener(null);
				if(status == 5) {
					View.OnClickListener listener = new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mHandler.obtainMessage(105, 0, 0, item).sendToTarget();
						}
					};
					holder.mTvModifyLimitation.setVisibility(View.VISIBLE);
					holder.mTvModifyLimitation.setOnClickListener(listener);
					holder.mTvTimeLimitation.setOnClickListener(listener);
				}
				hasBtn = true;
			}
			// The single icon image takes precedence over the two ID pictures; the label changes
			// between one photo and several, and either case enables the button bar.
			if(!TextUtils.isEmpty(item.getIcon())) {
				holder.mTvLookCard.setText(R.string.auth_btn_look_card_photo);
				holder.mTvLookCard.setVisibility(View.VISIBLE);
				holder.mTvLookCard.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						List<String> deleteURLs = new ArrayList<String>();
						if(!TextUtils.isEmpty(item.getIcon())) {
							deleteURLs.add(item.getIcon());
						}
					}
				});
				hasBtn = true;
			} else if(!TextUtils.isEmpty(item.getIdPic1()) || !TextUtils.isEmpty(item.getIdPic2())) {
				holder.mTvLookCard.setText(R.string.auth_btn_look_card_pics);
				holder.mTvLookCard.setVisibility(View.VISIBLE);
				holder.mTvLookCard.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						List<String> deleteURLs = new ArrayList<String>();
						if(!TextUtils.isEmpty(item.getIdPic1())) {
							deleteURLs.add(item.getIdPic1());
						}
						if(!TextUtils.isEmpty(item.getIdPic2())) {
							deleteURLs.add(item.getIdPic2());
						}
					}
				});
				hasBtn = true;
			}
			// Status 1 adds a review button that sends code 1 with the bean.
			if(Integer.parseInt(item.getStatus()) == 1) {
				holder.mTvReview.setVisibility(View.VISIBLE);
				holder.mTvReview.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mHandler.obtainMessage(1, 0, 0, item).sendToTarget();
					}
				});
				hasBtn = true;
			}
			// The remove button appears for statuses 5, 13 and 2 when the type is not 99; on
			// click, status 5 sends code 0 and status 13 sends code 40.
			if((status == 5
				|| status == 13
				|| status == 2) && item.getType() != 99) {
				holder.mTvRemoveRenter.setVisibility(View.VISIBLE);
				holder.mTvRemoveRenter.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(status == 5) {
							mHandler.obtainMessage(0, 0, 0, item).sendToTarget();
						} else {
							if(status == 13){
								mHandler.obtainMessage(40, 0, 0, item).sendToTarget();
							} else if (status == 1){
								mHandler.obtainMessage(2, 0, 0, item).sendToTarget();
							}
						}
					}
				});
				hasBtn = true;
			}


			// Status 5 rows show the priority toggle. The click re-checks isFirst at click time
			// rather than using the value captured when the row was drawn: it sends 102 to set
			// priority and 103 when the bean already has it.
			if(status == 5){
				holder.mTvPriorityCalled.setVisibility(View.VISIBLE);
				holder.mIvAccountStatus.setVisibility(View.GONE);
				boolean isFirst = isFirst(item);
				holder.mTvPriorityCalled.setSelected(isFirst);
				holder.mTvPriorityCalled.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(!isFirst(item)){
							mHandler.obtainMessage(102, 0, 0, item).sendToTarget();
						}else{
							mHandler.obtainMessage(103, 0, 0, item).sendToTarget();
						}
					}
				});
			}else{
				// For other statuses a status icon shows instead: the not-registered flag when
				// getRegistered() is non-null and not "1". Otherwise status 1 shows owner
				// verification, status 3 shows property verification, and any other status hides
				// the icon.
				holder.mIvAccountStatus.setVisibility(View.VISIBLE);
				if(item.getRegistered() != null && !item.getRegistered().equals("1")){
					holder.mIvAccountStatus.setImageResource(R.drawable.flag_user_no_register);
				}else{
					if(status == 1){
						holder.mIvAccountStatus.setImageResource(R.drawable.flag_owner_vertify);
					}else if(status == 3){
						holder.mIvAccountStatus.setImageResource(R.drawable.flag_property_vertify);
					}else{
						holder.mIvAccountStatus.setVisibility(View.GONE);
					}
				}
				showBtnContainer = hasBtn;
			}
		}
		if(showBtnContainer) {
			holder.mLlBtnContainer.setVisibility(View.VISIBLE);
			holder.mVBtnDivider.setVisibility(View.VISIBLE);
		}
	}



	public int getDimen(int id) {
		return mContext.getResources().getDimensionPixelSize(id);
	}

	public String getString(int id) {
		return mContext.getResources().getString(id);
	}

	/**
	 * The break keeps only the first priority bean, so if several beans carry "1" the landlord
	 * row's button clears only the first one found.
	 */
	private void initState() {
		Log.i("cgj","AccountsListAdapter notifyDataSetChanged in");
		mHasSelectItem = false;
		mCurSelectItem = null;
		for(ApprovalBean item : mAccountList) {
			if(isFirst(item)) {
				mHasSelectItem = true;
				mCurSelectItem = item;
				break;
			}
		}
	}

	@Override
	public void notifyDataSetChanged() {
		initState();
		super.notifyDataSetChanged();
	}

	/**
	 * One more than the list size for the landlord row; a null list still yields that single row.
	 */
	@Override
	public int getCount() {
		if(mAccountList == null) return 1;
		return mAccountList.size() + 1;
	}

	/**
	 * Takes a list index, not an adapter position, which is why fillValues passes i - 1; an
	 * out-of-range index throws from List.get.
	 */
	@Override
	public Object getItem(int i) {
		Log.e("cgj","AccountsListAdapter getItem i:"+i);
		if(mAccountList == null) return null;
		Log.e("cgj","AccountsListAdapter getItem size:"+mAccountList.size());
		return mAccountList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	/**
	 * Position 0 gets its own view type so the landlord row is only recycled into another landlord
	 * row, never into an account row.
	 */
	@Override
	public int getItemViewType(int position) {
		if(position == 0) {
			return TYPE_LANDLORD;
		} else {
			return TYPE_COMMON_ACCOUNT;
		}
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * A view is inflated only when none is recycled; fillValues always runs so reused views are
	 * fully repopulated.
	 */
	@Override
	public View getView(final int i, View viewItem, ViewGroup viewGroup) {
		Log.i("cgj","AccountsListAdapter getView in");
		if(viewItem == null) {
			Log.i("cgj","AccountsListAdapter getView 111");
			viewItem = generateView(i, viewGroup);
		}
		Log.i("cgj","AccountsListAdapter getView 222");
		fillValues(i, viewItem);
		return viewItem;
	}
}
