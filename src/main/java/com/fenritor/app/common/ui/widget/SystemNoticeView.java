/*
 * Shows one system notice title in a closable banner, at most once per notice id and release time
 * on this device. setNoticeModels checks the notice against a record kept in SPUtils under
 * systemNotice, shows the banner if it is new, and calls the CallBack with an empty string
 * whenever nothing is to be shown or the user closes it. The detail button opens the notice's
 * detail screen through ARouter by id.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.R;
import com.fenritor.app.library.member.model.SystemNoticeModel;

public class SystemNoticeView extends LinearLayout {

    View inflate;
    private TextView contentTxt;
    private ImageView closeImg;
    private TextView tvDetail;
    private SystemNoticeModel noticeModels;
    private int position = 0;
    private CallBack callBack;

    private Context context;


    public SystemNoticeView(Context context) {
        this(context, null);

    }

    public SystemNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate = inflate(getContext(), R.layout.layout_system_notice, this);
        contentTxt = inflate.findViewById(R.id.notice_content);
        closeImg = inflate.findViewById(R.id.close_img);
        tvDetail = inflate.findViewById(R.id.tv_detail);
        // Closing hides the whole inflated banner, swaps the held notice for a fresh empty model
        // and reports through the CallBack, which setNoticeModels must have set first.
        closeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeModels = new SystemNoticeModel();
                position = 0;
                inflate.setVisibility(GONE);
                callBack.call("");
            }
        });
        tvDetail.setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/main/SystemNoticeDetailActivity")
                    .withString("id", noticeModels.getId())
                    .navigation();
        });


    }

    public SystemNoticeModel getNoticeModels() {
        return noticeModels;
    }

    public SystemNoticeModel setNoticeModels(SystemNoticeModel noticeModels, CallBack c) {
        callBack = c;
        // A null notice reports through the callback and returns null without touching visibility,
        // so a banner already shown stays as it is.
        if (noticeModels == null) {
            callBack.call("");
            return null;
        }
        // Filtering also records the notice, so it counts as shown from this call on, even if the
        // user never opens or closes it.
        this.noticeModels = selectData(noticeModels);
        // A notice already recorded comes back null: the banner is hidden and the callback fires.
        if (this.noticeModels != null) {
            inflate.setVisibility(VISIBLE);
        } else {
            callBack.call("");
            inflate.setVisibility(GONE);
        }
        setView();
        return this.noticeModels;
    }

    private void setView() {
        if (noticeModels != null) {
            contentTxt.setText(noticeModels.getTitle());
        }
    }

    // 已展示过的公告（id-发布时间）记录在本地，不再重复展示
    private SystemNoticeModel selectData(SystemNoticeModel item) {
        String systemNotice = (String) SPUtils.get(context, "systemNotice", "");
        // Entries are stored as _id-releaseTime; appending _ lets the check match whole entries.
        // With stored _7-100_9-200, notice 9 at 200 finds _9-200_ in _7-100_9-200_ and is dropped;
        // notice 9 at 300 does not, and _9-300 is appended. Callers pass a non-null item.
        if ((systemNotice + "_").contains("_" + item.getId() + "-" + item.getReleaseTime() + "_")) {
            item = null;
        } else {
            SPUtils.put(context, "systemNotice", systemNotice + "_" + item.getId() + "-" + item.getReleaseTime());
        }
        return item;
    }


}
