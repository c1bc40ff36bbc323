/*
 * Shows one visitor authorization from the Guest passed under GUEST_PARAM: community, name, member
 * number, phone, an optional plate, authorization type, visit date and gender. Comma-separated
 * image URLs fill a horizontal gallery, and tapping an item opens a zoomable popup at that
 * position. A non-empty guest QR code is drawn as a 120 by 120 bitmap, and tapping it shows the
 * authorization popup. The title comes from the intent's title extra and falls back to a default
 * string.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.Guest;
import net.brilator.greatwall.constant.Constant;
import net.brilator.greatwall.network.DataTools;
import net.brilator.greatwall.tools.BitmapHelper;
import net.brilator.greatwall.tools.CustomTextView;
import net.brilator.greatwall.tools.DateTimeUtils;
import net.brilator.greatwall.tools.EcoGallery;
import net.brilator.greatwall.tools.EcoGalleryAdapterView;
import net.brilator.greatwall.tools.FileTools;
import net.brilator.greatwall.tools.ImageUtils;
import net.brilator.greatwall.tools.ZoomPopupWindow;
import net.brilator.greatwall.tools.adapter.GalleryImageAdapter;

/**
 * 授权记录详情界面
 * 
 */
public class VistorRecordDetailActivity extends Activity {

	TextView tv_title, tv_title_back;
	TextView mTextLocation;
	TextView mTextGuestName;
	TextView mTextGuestPhone;
	TextView mTextGuestCar;
	TextView mTextAuthorizedType;
	TextView mTextVisitingTime;
	TextView mTextGuestSex;
	TextView tv_guest_number;
	EditText mEditGuestPhone;
	View mViewCar;
	View mViewGuestImg;
	View mViewQrcodeImg;
	ImageView mImageQrcode;
	CustomTextView mPopTitle;
	TextView mPopGuestName;
	ImageView mPopQRCodeImage;
	TextView mVisitingTime;

	/**
	 * Authorization result popup; showPopupWindow displays it only when it is set.
	 */
	PopupWindow mAuthorizedResult;

	LinearLayout mContentLayout;
	/** 访客密码栏 */
	LinearLayout mPaswordLayout;
	/** 访客参数 */
	Guest mGuest;
	LinearLayout.LayoutParams mParams;
	/**
	 * Intent extra key under which the caller passes the Guest.
	 */
	public static final String GUEST_PARAM = "GuestParam";

	/** 图片加载器 */
	BitmapHelper mBitmapHelper;
	/**
	 * Local cache file for this guest's QR image, built in initData from guestNo.
	 */
	String mQrcodeCachePath;
	/**
	 * Whether that cache file existed when initData ran.
	 */
	boolean exists;
	EcoGallery qrcodePhoto;
	private List<String> imagUrl;
	ZoomPopupWindow mZoomPopupWindow;

	int marginTop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vistor_record_details);
		tv_title_back = (TextView) findViewById(R.id.tv_title_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		mTextLocation = (TextView) findViewById(R.id.tv_location);
		mTextGuestName = (TextView) findViewById(R.id.tv_guest_name);
		tv_guest_number = (TextView) findViewById(R.id.tv_guest_number);
		mTextGuestPhone = (TextView) findViewById(R.id.tv_guest_phone);
		mEditGuestPhone = (EditText) findViewById(R.id.et_guest_phone);

		mViewCar = findViewById(R.id.rl_car);
		mTextGuestCar = (TextView) findViewById(R.id.tv_guest_car);
		mTextAuthorizedType = (TextView) findViewById(R.id.tv_authorized_type);
		mTextVisitingTime = (TextView) findViewById(R.id.tv_visiting_time);

		mTextGuestSex = (TextView) findViewById(R.id.tv_guest_sex);

		mViewGuestImg = findViewById(R.id.rl_guestImg);
		mViewQrcodeImg = findViewById(R.id.rl_qrcode);
		mImageQrcode = (ImageView) findViewById(R.id.im_qrcode);
		qrcodePhoto = (EcoGallery) findViewById(R.id.qrcodePhoto);
		// An empty or missing title extra falls back to lock_guest_authorized_details.
		final String mTitle = getIntent().getStringExtra("title");
		if (!TextUtils.isEmpty(mTitle)) {
			tv_title.setText(mTitle);
		} else {
			tv_title.setText(R.string.lock_guest_authorized_details);
		}

		tv_title_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();

			}
		});

		// Runs after every view is bound, because initData writes into them.
		initData();

	}

	public void initData() {
		// Image loader with qrcode_logo as its default image.
		mBitmapHelper = BitmapHelper.getInstance(R.drawable.qrcode_logo);
		mGuest = (Guest) getIntent().getSerializableExtra(GUEST_PARAM);
		// With no Guest in the intent, every view keeps its layout defaults.
		if (mGuest != null) {
			mTextLocation.setText("小区\t\t\t" + mGuest.commName);
			mTextGuestName.setText(mGuest.guestName);
			tv_guest_number.setText(mGuest.memberNumber);
			mTextGuestPhone.setText(mGuest.guestPhone);
			// The car row is shown only when a plate number is present.
			if (!TextUtils.isEmpty(mGuest.plateNumber)) {
				mViewCar.setVisibility(View.VISIBLE);
				mTextGuestCar.setText(mGuest.plateNumber);
			}
			mTextAuthorizedType.setText(DataTools
					.convertAuthorizedType(mGuest.authorizationType));
			mTextVisitingTime.setText(DateTimeUtils
					.StringToYearMD(mGuest.visitDate));
			mTextGuestSex.setText(DataTools.getGenderString(mGuest.gender));
			if (!TextUtils.isEmpty(mGuest.imageUrl)) {
				// Splitting on commas gives one gallery item per URL; "a.jpg,b.jpg" yields two.
				// The same list feeds both the gallery and the zoom popup.
				imagUrl = Arrays.asList(mGuest.imageUrl.split(","));
				mViewGuestImg.setVisibility(View.GONE);
				/** 加载访客证件照片 */
				final int imageWidth = getResources().getDimensionPixelSize(
						R.dimen.qrcode_height);
				// Each gallery image is a square qrcode_height on a side, with 10 pixels of right
				// padding separating neighbours.
				final EcoGallery.LayoutParams mParams = new EcoGallery.LayoutParams(
						imageWidth, imageWidth);
				qrcodePhoto.setAdapter(new GalleryImageAdapter(this, imagUrl) {

					@Override
					public void initImageView(ImageView imageView) {

						imageView.setLayoutParams(mParams);
						imageView.setPadding(0, 0, 10, 0);
						imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

					}
				});
				qrcodePhoto
						.setOnItemClickListener(new EcoGalleryAdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(
									EcoGalleryAdapterView<?> parent, View view,
									int position, long id) {
								// A new zoom popup is built on each tap and opened at the tapped
								// position.
								mZoomPopupWindow = new ZoomPopupWindow(
										VistorRecordDetailActivity.this,
										imagUrl);

								mZoomPopupWindow.setPosition(position);

								mZoomPopupWindow
										.showZoomPhotoWindow(getWindow()
												.getDecorView());

							}

						});
			}
			if (!TextUtils.isEmpty(mGuest.guestQrCode)) {
				mImageQrcode.setImageBitmap(ImageUtils.createQRImage(
						mGuest.guestQrCode, 120, 120, Constant.backColor,
						Constant.foreColor));
				mViewQrcodeImg.setVisibility(View.VISIBLE);
				/** 判断二维码图片的本地路径是否存在 */
				String mImageName = "qrcode_" + mGuest.guestNo;
				mQrcodeCachePath = FileTools.getCacheFileDir2("qrcode/")
						+ mImageName;
				exists = FileTools.FileExists(mQrcodeCachePath);

				/** 点击二维码图片出现授权结果弹窗 */
				mImageQrcode.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showPopupWindow();
					}
				});
			}

		}

	}

	/**
	 * 显示授权结果弹层
	 */
	private void showPopupWindow() {
		// Shows the popup below the title only when it exists and is not already showing.
		if (mAuthorizedResult != null && !mAuthorizedResult.isShowing()) {
			mAuthorizedResult.showAsDropDown(tv_title);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back closes the screen directly.
		finish();
	}

}
