/*
 * Shows notices one at a time, each with a type badge, a shortened title, its position and the
 * total count. setNoticeModels first drops the notices whose ids are already stored in SPUtils
 * under the given key, then resets to the first notice and calls setView. setView draws that
 * notice and attaches the click listeners. The listeners move position and redraw through
 * setViewByPos and setTypeView. The detail area opens the notice detail route, and the close image
 * empties the list and hides the view.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.R;
import com.fenritor.app.library.member.model.NoticeModel;

import java.util.List;

//公告
public class NoticeSelectView extends LinearLayout {
    /**
     * Set by the two-argument constructor, which the one-argument constructor delegates to;
     * setTypeView reads colours through it.
     */
    private Context context;

    private TextView lastTxt, nextTxt, lastSingTxt, nextSingTxt, typeTxt, contentTxt, positionTxt, totalAmountTxt;

    View inflate;

    private ImageView closeImg, typeImg;

    private LinearLayout detailLayout, bottomLayout;

    /**
     * Zero-based index of the shown notice. positionTxt shows it plus one, and the listeners keep
     * it between 0 and size minus one.
     */
    private int position = 0;

    public List<NoticeModel> getNoticeModels() {
        return noticeModels;
    }

    /**
     * key names the SPUtils entry that holds ids already seen. A null list returns without
     * changing anything.
     */
    public void setNoticeModels(List<NoticeModel> noticeModels, String key) {
        if (noticeModels == null){
            return;
        }
        // selectData removes seen notices from the passed list itself and returns that same list.
        // This field and the caller therefore share one list, and the size check below counts only
        // unseen notices.
        this.noticeModels = selectData(noticeModels,key);
        position = 0;
        if (noticeModels != null) {

            if (noticeModels.size()>0){
                inflate.setVisibility(VISIBLE);
            }else {
                // When every notice has been seen before, the view hides and setView draws
                // nothing.
                inflate.setVisibility(GONE);
            }

            setView();
        }
    }

    private List<NoticeModel> noticeModels;


    private void setView() {
        //初始化view
        if (noticeModels != null && noticeModels.size() > 0) {
            positionTxt.setText((position + 1) + "");
            totalAmountTxt.setText(noticeModels.size() + "");
            contentTxt.setText(noticeModels.get(position).getTitle());

            // With one notice, both single arrows and the bottom pair stay hidden. With more, only
            // the single next arrow shows, because position is 0 here.
            if (noticeModels.size() == 1) {
                lastSingTxt.setVisibility(GONE);
                nextSingTxt.setVisibility(GONE);
                bottomLayout.setVisibility(GONE);
            } else {
                nextSingTxt.setVisibility(VISIBLE);
                lastSingTxt.setVisibility(GONE);
                bottomLayout.setVisibility(GONE);
            }

            setTypeView(position);
            // Runs on every setView call; each setOnClickListener replaces the previous listener.
            setListener();
            limitTxt(contentTxt);


        }
    }

    /**
     * Titles over 30 characters keep their first 30 plus three dots, so a 35-character title
     * becomes 33 characters.
     */
    private void limitTxt(TextView txt) {

        int length = 30;
        if (txt.getText().length() > length) {

            txt.setText(txt.getText().toString().substring(0, length) + "...");

        }

    }

    private void setListener() {
        lastTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the first notice the index stays at 0, but the view is still redrawn.
                if (position != 0) {
                    position--;
                }
                setViewByPos();
                setTypeView(position);
            }
        });

        lastSingTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position != 0) {
                    position--;
                }
                setViewByPos();
                setTypeView(position);
            }
        });

        nextTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position < noticeModels.size() - 1) {
                    position++;
                }
                setViewByPos();
                setTypeView(position);
            }
        });

        nextSingTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position < noticeModels.size() - 1) {
                    position++;
                }
                setViewByPos();
                setTypeView(position);
            }
        });

        detailLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen through ARouter with the shown notice's id and a fixed
                // page title.
                ARouter.getInstance()
                        .build("/notice/NoticeDetailActivity")
                        .withString("id", noticeModels.get(position).getId())
                        .withString("webUrlTitle", "社区公告")
                        .navigation();
            }
        });

    }

    /**
     * Redraws the number and title for position and picks which arrows show. The last notice gets
     * only the single previous arrow, the first only the single next arrow, and a middle notice
     * the bottom pair.
     */
    private void setViewByPos() {
        positionTxt.setText((position + 1) + "");
        contentTxt.setText(noticeModels.get(position).getTitle());
        limitTxt(contentTxt);
        if (position == noticeModels.size() - 1) {
            lastSingTxt.setVisibility(VISIBLE);
            nextSingTxt.setVisibility(GONE);
            bottomLayout.setVisibility(GONE);
        } else if (position == 0) {
            lastSingTxt.setVisibility(GONE);
            nextSingTxt.setVisibility(VISIBLE);
            bottomLayout.setVisibility(GONE);
        } else {
            bottomLayout.setVisibility(VISIBLE);
            lastSingTxt.setVisibility(GONE);
            nextSingTxt.setVisibility(GONE);
        }
    }

    private void setTypeView(int pos) {
        // Maps the notice type to an icon, a label and a colour; unknown types get the same look
        // as other. A null type throws NullPointerException from the string switch.
        switch (noticeModels.get(pos).getType()) {
            case "notice":
                typeImg.setImageResource(R.drawable.notice);
                typeTxt.setText("通知");
                typeTxt.setTextColor(context.getResources().getColor(R.color.blue_4d));
                break;
            case "Briefing":
                typeImg.setImageResource(R.drawable.report);
                typeTxt.setText("简报");
                typeTxt.setTextColor(context.getResources().getColor(R.color.blue_52));
                break;
            case "urgent":
                typeImg.setImageResource(R.drawable.emergency);
                typeTxt.setText("紧急");
                typeTxt.setTextColor(context.getResources().getColor(R.color.red_ff));
                break;
            case "important":
                typeImg.setImageResource(R.drawable.important);
                typeTxt.setText("重要");
                typeTxt.setTextColor(context.getResources().getColor(R.color.red_ff));
                break;
            case "tips":
                typeImg.setImageResource(R.drawable.tips);
                typeTxt.setText("提示");
                typeTxt.setTextColor(context.getResources().getColor(R.color.yellow_fe));
                break;
            case "other":
                typeImg.setImageResource(R.drawable.other);
                typeTxt.setText("其他");
                typeTxt.setTextColor(context.getResources().getColor(R.color.green_61));
                break;
            default:
                typeImg.setImageResource(R.drawable.other);
                typeTxt.setText("其他");
                typeTxt.setTextColor(context.getResources().getColor(R.color.green_61));
                break;
        }

    }

    public NoticeSelectView(Context context) {
        this(context, null);
    }

    public NoticeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate = inflate(getContext(), R.layout.layout_notice_select, this);
        contentTxt = inflate.findViewById(R.id.notice_content);
        lastTxt = inflate.findViewById(R.id.last_btn);
        nextTxt = inflate.findViewById(R.id.next_btn);
        closeImg = inflate.findViewById(R.id.close_img);
        typeImg = inflate.findViewById(R.id.type_img);
        typeTxt = inflate.findViewById(R.id.type_txt);
        positionTxt = inflate.findViewById(R.id.position);
        totalAmountTxt = inflate.findViewById(R.id.total_amount);
        detailLayout = inflate.findViewById(R.id.detail_layout);
        bottomLayout = inflate.findViewById(R.id.bottom_layout);

        lastSingTxt = inflate.findViewById(R.id.last_btn_single);
        nextSingTxt = inflate.findViewById(R.id.next_btn_single);

        closeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the shared list, so the caller's list is cleared too, then hides the
                // view. The list must have been set first.
                noticeModels.removeAll(noticeModels);
                position = 0;
                inflate.setVisibility(GONE);
            }
        });
    }

    /**
     *
     * @param models 接口返回的数据
     * @param key 本地保存的 key
     * @return 去掉本地已保存过 id 的公告后的列表
     */
    private List<NoticeModel> selectData(List<NoticeModel> models,String key){
        String localIds = SPUtils.get(context,key, "").toString();
        String requestIds = "";
        // requestIds puts an underscore before each incoming id, so ids 5 and 7 give _5_7. The
        // first character is then cut, giving 5_7.
        for (int i=0;i<models.size();i++){
            requestIds = requestIds + "_" + models.get(i).getId();
        }

        if (!TextUtils.isEmpty(requestIds)) {
            requestIds = requestIds.substring(1, requestIds.length());
        }

        // With nothing stored yet, every notice counts as new: all ids are saved and the list
        // returns unfiltered.
        if (TextUtils.isEmpty(localIds)){
            SPUtils.put(context,key,requestIds);
            return models;
        }else {
            String[] localIdsVarr = localIds.split("_");
            int msize = models.size();
            int varrSize = localIdsVarr.length;
            // Removes each notice whose id matches any stored id. After a removal, i and msize
            // step back so the element that moved into the same index is not skipped.
            for (int i=0;i<msize;i++){
                for (int j=0;j<varrSize;j++){
                    if (models.get(i).getId().equals(localIdsVarr[j])){
                        models.remove(i);
                        msize--;
                        i--;
                        break;
                    }
                }
            }

            // Appends the remaining ids to the stored string. Stored 5_7 with incoming 5 and 8
            // keeps only 8 and saves 5_7_8.
            for (int i=0;i<models.size();i++){
                localIds = localIds + "_" + models.get(i).getId();
            }

            if (!TextUtils.isEmpty(localIds)){

                // A leading underscore is dropped before saving, so splitting on underscores
                // yields no empty first id.
                String firstStr = localIds.substring(0, 1);
                if (firstStr.equals("_")){
                    localIds = localIds.substring(1, localIds.length());
                }
                SPUtils.put(context,key,localIds);

            }
        }
        return models;
    }
}
