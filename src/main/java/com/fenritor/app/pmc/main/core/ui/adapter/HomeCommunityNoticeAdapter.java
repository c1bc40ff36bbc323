/*
 * Supplies rows to an XMarqueeView. Each row shows a NoticeModel's title and passes taps, with the
 * row position, to a listener the caller sets. The backing list is the inherited mDatas and starts
 * out empty.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.library.member.model.NoticeModel;
import com.fenritor.app.pmc.main.R;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.ArrayList;

public class HomeCommunityNoticeAdapter extends XMarqueeViewAdapter<NoticeModel> {

    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener = null;
    /**
     * Hold the views of the row bound most recently; each call to onBindView overwrites them.
     */
    TextView content, title;
    ImageView img;

    public HomeCommunityNoticeAdapter(Context mContext) {
        super(new ArrayList<>());
        this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Inflated with no parent, so the root's layout attributes are not applied when it is
        // inflated.
        return inflater.inflate(R.layout.item_home_community_notice, null);
    }

    @Override
    public void onBindView(View parent, View child, int position) {
        content = child.findViewById(R.id.tv_notice_content);
        img = child.findViewById(R.id.iv_notice);
        // The row text is the title of the model at this position. A tap calls the listener with
        // that same position through ClickProxy, and does nothing if no listener is set.
        content.setText(mDatas.get(position).getTitle());
        child.setBackground(new CustomRippleDrawable());
        child.setOnClickListener(new ClickProxy(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position);
            }
        }));
    }

    /**
     * The click handler reads this field at tap time, so setting or replacing the listener after
     * binding still takes effect.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
