/*
 * Loads notice pages through MemberRepository and feeds them to the paging library. Before each
 * request, the page info from BaseDataSource is written into the shared request object. When the
 * asynchronous result arrives, it goes to whichever PositionalDataSource callback type was passed
 * in. An initial load also reports the total count, so the list knows its full size up front.
 * Failures go to ThrowableParser, and no result reaches the callback.
 */
package com.fenritor.app.pmc.main.core.repository;

import android.util.Log;

import androidx.paging.PositionalDataSource;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.library.member.net.request.NoticeListPageRequest;
import com.fenritor.app.library.member.net.response.NoticeListPageResult;
import com.fenritor.app.library.member.repository.MemberRepository;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;

/**
 * 公告列表数据源
 */
public class NoticeDataSource extends BaseDataSource<DictDataModel> {

    /**
     * One request object is reused for every page, so its page bean always holds the most recent
     * load's values.
     */
    private NoticeListPageRequest request;
    public NoticeDataSource(NoticeListPageRequest request){
        this.request  = request;
    }

    @Override
    public <T> void loadData(PageBean pageBean, T callback) {
        MemberRepository memberRepository = new MemberRepository();
          // Mutating the shared request here means two overlapping loads would both send whichever
          // page bean was set last.
          request.setPageBean(pageBean);
        memberRepository.getNoticeList(request,new CallBack<NoticeListPageResult>(){
            @Override
            public void call(NoticeListPageResult data) {
                Log.e("NoticeDataSource",  "call--> " + JSONObject.toJSONString(data));
                // An initial load reports rows starting at position 0 together with the server
                // total. For example, 10 rows with a total of 35 tell the list to expect 35 items.
                // A range load reports rows only.
                if(callback instanceof PositionalDataSource.LoadInitialCallback){
                    ((PositionalDataSource.LoadInitialCallback)callback).onResult(data.getRows(), 0, data.getTotal().intValue());
                }else if(callback instanceof PositionalDataSource.LoadRangeCallback){
                    ((PositionalDataSource.LoadRangeCallback)callback).onResult(data.getRows());
                }
            }

            @Override
            public void onFaild(Throwable throwable) {
                // Nothing is delivered to the callback on failure, so that page load never
                // completes with data.
                ThrowableParser.onFailed(throwable);
            }
        });

    }
}
