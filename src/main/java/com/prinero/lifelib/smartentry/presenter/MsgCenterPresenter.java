/*
 * Loads the bulletin summaries for the session token and hands them to the message-center view,
 * showing loading while the request runs. The list from each successful response is also kept in
 * mBulletinSummaries.
 */
package com.prinero.lifelib.smartentry.presenter;

import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.viewinterface.MsgCenterInterface;
import com.brirolor.http.Callback;
import com.brirolor.http.RequestCall;
import com.brirolor.http.Response;
import com.brirolor.http.ResultList;
import com.brirolor.mobileapi.utils.SessionCache;
import com.brirolor.mvp.MvpBasePresenter;
import com.brirolor.smartentry.api.SmartEntryApi;
import com.brirolor.smartentry.entity.AfficheReleaseView;

import java.util.List;

public class MsgCenterPresenter extends MvpBasePresenter<MsgCenterInterface> {

    /**
     * Holds the list from the last successful response. It may be null or empty when the server
     * sent no data.
     */
    private List<AfficheReleaseView> mBulletinSummaries;

    public void getBulletinSummary() {
        try {
            getView().showLoading();
            SmartEntryApi.getAfficheList(SessionCache.get().getToken()).enqueue(new Callback<ResultList<AfficheReleaseView>>() {
                @Override
                public void onResponse(RequestCall<ResultList<AfficheReleaseView>> call, Response<ResultList<AfficheReleaseView>> response) {
                    // The view may be detached when the response arrives. Returning here skips
                    // both the message and hideLoading.
                    if (getView() == null) return;
                    ResultList<AfficheReleaseView> rst = response.body();
                    if (rst != null && rst.isState()) {
                        mBulletinSummaries = rst.getData();
                        // A null or empty list shows a no-messages prompt instead of passing data
                        // to the view.
                        if (mBulletinSummaries != null && mBulletinSummaries.size() > 0) {
                            getView().setData(mBulletinSummaries);
                        } else {
                            getView().showMsg(R.string.msg_is_null);
                        }
                    } else if (rst != null && !rst.isState()) {
                        getView().showMsg(rst.getMsg());
                    } else {
                        getView().showMsg(R.string.try_again);
                    }
                    // Reached for all three outcomes above, so loading ends once a response
                    // reaches an attached view.
                    getView().hideLoading();
                }

                @Override
                public void onFailure(RequestCall<ResultList<AfficheReleaseView>> call, Throwable t) {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().showMsg(t.getMessage());
                    }
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
