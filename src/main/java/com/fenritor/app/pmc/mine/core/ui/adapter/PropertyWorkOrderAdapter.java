/*
 * Shows a grid of work-order entries built from one list of Children, in which type 0 marks a
 * section title and any other type marks a clickable content cell. getItemViewType,
 * onCreateViewHolder and the span lookup all read that same flag. Titles use the title layout and
 * fill a whole grid row, while content cells take one span each. Tapping a content cell maps its
 * inner link path to an ARouter route, with extras such as the repair area or the web address and
 * title. The list is stored as passed in, so a caller that changes it must notify the adapter.
 */
package com.fenritor.app.pmc.mine.core.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.library.uc.user.model.Children;
import com.fenritor.app.pmc.mine.R;

import java.util.ArrayList;

public class PropertyWorkOrderAdapter extends RecyclerView.Adapter<PropertyWorkOrderAdapter.ItemHolder> {

    private final Context mContext;
    private final ArrayList<Children> cList;
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;
    private final int titleLayout;
    private final int contentLayout;

    /**
     * The title layout must contain property_order_item_title_tv, and the content layout must
     * contain property_order_item_iv and property_order_item_tv, because binding looks these up.
     */
    public PropertyWorkOrderAdapter(Context context, int titleLayout, int contentLayout, ArrayList<Children> cList) {
        mContext = context;
        this.titleLayout = titleLayout;
        this.contentLayout = contentLayout;
        this.cList = cList;
    }

    @Override
    public int getItemViewType(int position) {
        Children children = cList.get(position);
        int type = children.getType();
        // Any value other than 0, such as 1 or 2, is treated as content.
        if (type == 0) {
            return TYPE_TITLE;
        } else {
            return TYPE_CONTENT;
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_TITLE) {
            view = LayoutInflater.from(mContext).inflate(titleLayout, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(contentLayout, parent, false);
        }
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Branches on the holder's type, which was fixed when the view was created for that type.
        if (holder.getItemViewType() == TYPE_TITLE) {
            TextView properyTitle = holder.itemView.findViewById(R.id.property_order_item_title_tv);
            properyTitle.setText(cList.get(position).getTitle());
        } else {
            Log.e("PropertyOrderAdapter", "onBindViewHolder--> position "+position );
            ImageView imageView = holder.itemView.findViewById(R.id.property_order_item_iv);
            GlideUtil.loadUrl(imageView, cList.get(position).getTitleIcon());
            TextView textView = holder.itemView.findViewById(R.id.property_order_item_tv);
            textView.setText(cList.get(position).getName());
            // The listener reads the entry at the position captured when the row was bound.
            holder.itemView.setOnClickListener(new ClickProxy(v -> {
                String innerLinkPath = cList.get(position).getInnerLinkPath();
                // A null path is ignored, and paths not listed below fall through to default with
                // no action.
                if (innerLinkPath == null) {
                    return;
                }
                switch (innerLinkPath) {
                    // Indoor and outdoor repair share one route and differ only in the
                    // KEY_BX_AREA_ID extra.
                    case "prinero://CInnerRepair/listRepair":

                        ARouter.getInstance()
                                .build("/repair/RepairListActivity")
                                .withString("KEY_BX_AREA_ID", "indoor")
                                .navigation();
                        break;
                    case "prinero://CComplaint/listOrder":
                        ARouter.getInstance().build("/complain/ComplainListActivity")
                                .navigation();
                        break;
                    case "prinero://CEnquiry/listEnquiry":
                        ARouter.getInstance().build("/inquiry/InquiryListActivity")
                                .navigation();
                        break;
                    case "prinero://COutRepair/listRepair":
                        ARouter.getInstance()
                                .build("/repair/RepairListActivity")
                                .withString("KEY_BX_AREA_ID", "outdoor")
                                .navigation();
                        break;
                    case "prinero://WebView":
                        // The outer link is passed to the web view as it is, and the entry name is
                        // used as the page title.
                        String outLinkPath = cList.get(position).getOutLinkPath();
                        ARouter.getInstance()
                                .build("/webview/TokenX5WebViewActivity")
                                .withString("webUrl", outLinkPath)
                                .withString("webUrlTitle", cList.get(position).getName())
                                .navigation();
                        break;
                    default:
                        break;
                }
            }));
        }
    }

    @Override
    public int getItemCount() {
        return cList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast fails if the RecyclerView uses a layout manager that is not a
        // GridLayoutManager. The null check covers only the case where no manager has been set
        // yet.
        final GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (gridLayoutManager != null) {
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 4, a title returns 4 and fills its row, and content
                    // cells return 1, so four of them fit side by side.
                    if (cList.get(position).getType() == 0) {
                        Log.e("PropertyOrderAdapter", "onAttachedToRecyclerView--> " + gridLayoutManager.getSpanCount());
                        return gridLayoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
