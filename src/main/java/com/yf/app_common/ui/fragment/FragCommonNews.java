/*
 * Shows one kind of message or notice, chosen by the KEY_NEWS_TYPE argument, as a paged
 * RecyclerView list with pull-to-refresh, load-more and a tap-through to a detail screen. A
 * refresh resets pageIndex to 1 and asks the injected presenter through loginByPassword. Load-more
 * asks through loginByCode for the current pageIndex, and both ask for pages of 20. Replies come
 * back through the LogonView callbacks, which stop the spinner, re-enable load-more and hand the
 * list to showNews, the one place that advances pageIndex and decides whether more pages remain.
 * The presenter only gets this view in onFragmentFirstVisible, right before the first refresh.
 */
package com.yf.app_common.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.model.LogonPresenter;
import app.model.LogonView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.app_common.R;
import com.yf.app_common.adapter.ActCommonNewsAdapter;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.publicbean.MessageAndNoticeBean;

import java.util.List;

import javax.inject.Inject;

public class FragCommonNews extends BaseLazyLoadFragment implements LogonView {
    @Inject
    public LogonPresenter presenter;//logon presenter
    /*消息/公告列表*/
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ActCommonNewsAdapter adapter;
    /**
     * Next page to request: 1 after a refresh, then advanced by showNews after each accepted
     * reply, so after a successful reply it points one past the last page shown.
     */
    public int pageIndex = 1;
    /**
     * Read from the fragment arguments in onCreate, and sent as a string both to the server and to
     * the detail screen.
     */
    public int newsType = 1;


    @Override
    public int getLayoutRes() {
        return R.layout.frag_common_pub_msg;
    }


    @Override
    public void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_common_news);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout_common_news);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        initRefreshListener();
        // Shows the spinner before any data, since the first request is only sent when the
        // fragment first becomes visible.
        swipeRefreshLayout.setRefreshing(true);
        // Load-more stays off until the first reply turns it on, so the empty list cannot ask for
        // a page by itself.
        adapter.setEnableLoadMore(false);

    }

    public final void initAdapter() {
        adapter = new ActCommonNewsAdapter();
        // The empty view is inflated into the RecyclerView's parent, so recyclerView must already
        // be found, as initView does before calling this.
        adapter.setEmptyView(R.layout.layout_emptyview_news, (ViewGroup) recyclerView.getParent());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are the list entries handed to showNews, each read here as a
                // MessageAndNoticeBean.Message.
                MessageAndNoticeBean.Message message = (MessageAndNoticeBean.Message) adapter.getItem(position);
                // Passes the message's content, title, time, id and read state, plus this
                // fragment's newsType, to the detail route; LOGON_TYPE falls back to 1 when
                // nothing is stored.
                ARouter.getInstance().build("/common/ActCommonNewsDetail")
                        .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                        .withInt("LOGON_TYPE", SPTool.getInt(getActivity(), "LOGON_TYPE", 1))
                        .withString("COMMON_NEWS_DETAIL", message.getContent())
                        .withString("COMMON_NEWS_DETAIL_TITLE", message.getTitle())
                        .withString("COMMON_NEWS_DETAIL_TIME", message.getCreateTime())
                        .withString("COMMON_NEWS_DETAIL_TYPE", "" + newsType)
                        .withString("COMMON_NEWS_DETAIL_MESSAGE_ID", "" + message.getMessageId())
                        .withInt("COMMON_NEWS_READ_STATUS", message.getState())
                        .navigation();
            }
        });
    }

    public final void initRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    //load msg/note next page
    public final void loadNextPage() {
        // Sends the page in pageIndex, which showNews has already moved past the last page loaded;
        // after a refresh that returned 20 items this sends "2".
        presenter.loginByCode("" + SPTool.getInt(getActivity(), "LOGON_TYPE", 1),
                "" + SPTool.getInt(getActivity(), "SP_CustomerId"), "" + newsType, "" + pageIndex, "20");
    }

    public final void refreshData() {
        // Resetting before the request makes showResult treat the reply as a first page and
        // replace the list instead of appending.
        pageIndex = 1;
        // Off while the refresh is in flight so a load-more cannot fire alongside it; the reply or
        // the error turns it back on.
        adapter.setEnableLoadMore(false);
        presenter.loginByPassword("" + SPTool.getInt(getActivity(), "LOGON_TYPE", 1),
                "" + SPTool.getInt(getActivity(), "SP_CustomerId"), "" + newsType, "" + pageIndex, "20");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // A missing key, like a missing bundle, leaves newsType at 1.
            newsType = bundle.getInt("KEY_NEWS_TYPE", 1);
        }
    }

    @Override
    public void onFragmentFirstVisible(boolean isSupportVisible) {
        // Must come before refreshData so the presenter has a view to deliver the reply to.
        presenter.takeView(this);
        refreshData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    //<!---------------------------------------logon view model--------------------------------------------->
    @Override
    public void setRequestReturn(Object result) {
                // Every reply, whatever its code, stops the spinner and re-enables load-more; only
                // code "000" changes the list.
                adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
        BaseHttpResultBean baseHttpResultBean = (BaseHttpResultBean) result;
        // Any other code leaves both the list and pageIndex as they were, so the next request asks
        // for the same page again.
        if ("000".equals(baseHttpResultBean.getHEAD().getCODE())) {
            MessageAndNoticeBean messageAndNoticeBean = (MessageAndNoticeBean) baseHttpResultBean.getBODY();
            if (newsType == 1)
            {
                // This path always replaces the whole list, whatever page was asked for.
                showNews(true, messageAndNoticeBean.getList());
            } else {
                showNews(true, messageAndNoticeBean.getList());
            }
        }
    }

    /**
     * data true replaces the adapter contents and false appends; either way pageIndex moves
     * forward by one.
     */
    public final void showNews(boolean data, List list) {
        pageIndex++;
        // A null list counts as zero items, so when appending it only ends load-more and adds
        // nothing.
        int newDataSize = list == null ? 0 : list.size();
        if (data) {
            adapter.setNewData(list);
        } else {
            if (newDataSize > 0) {
                adapter.addData(list);
            }
        }
        /*不足一页时不再加载更多*/
        if (newDataSize < 20) {
            // The replace flag is passed on, so a short first page and a short later page end
            // load-more with different arguments.
            adapter.loadMoreEnd(data);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void setErrorRequest(Throwable throwable) {
        // pageIndex is not advanced here, so retrying load-more asks for the same page.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showResult(Object result) {
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
        BaseHttpResultBean baseHttpResultBean = (BaseHttpResultBean) result;
        if ("000".equals(baseHttpResultBean.getHEAD().getCODE())) {
            MessageAndNoticeBean messageAndNoticeBean = (MessageAndNoticeBean) baseHttpResultBean.getBODY();
            if (newsType == 1)
            {
                // pageIndex is 1 only right after refreshData, so a refresh reply replaces the
                // list. After page 1, pageIndex is 2 and the next reply is appended.
                showNews(pageIndex == 1, messageAndNoticeBean.getList());
            } else {
                showNews(pageIndex == 1, messageAndNoticeBean.getList());
            }
        }
    }

    //<!---------------------------------------abstract methods of base fragment------------------------------------------>
    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType networkType) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onFragmentResume(boolean isFirstVisible) {

    }

    @Override
    public void initBar() {

    }

    @Nullable
    @Override
    public FragmentActivity getContext() {
        // getActivity returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public BaseLazyLoadFragment getFragment() {
        return this;
    }

    @Override
    public IPresenter getPresenter() {
        return null;
    }

    @Override
    public void setPresenter(Object presenter) {

    }
}
