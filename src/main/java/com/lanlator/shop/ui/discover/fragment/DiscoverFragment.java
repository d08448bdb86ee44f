/*
 * Shows a two-column staggered feed of vlog entries fetched page by page through the presenter,
 * which answers through setData, refreshComplete, clickLikeVLog and showError. Fields hold the
 * paging state: page goes up on load-more and is stepped back when a later page comes back empty
 * or a load-more fails. The sort key returned with page 1 is sent with every later page. The
 * initial load, pull-to-refresh and a changed result from the user center all restart at page 1
 * with an empty sort.
 */
package com.lanlator.shop.ui.discover.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanlator.shop.R;
import com.lanlator.shop.base.BaseContainerFragment;
import com.lanlator.shop.model.api.response.DiscoverClickLikeRes;
import com.lanlator.shop.model.api.response.VLogData;
import com.lanlator.shop.model.api.response.VLogList;
import com.lanlator.shop.ui.discover.adapter.DiscoverFragmentAdapter;
import com.lanlator.shop.ui.discover.imp.DiscoverInterface;
import com.lanlator.shop.ui.discover.presenter.DiscoverPresenter;
import com.lanlator.shop.ui.discover.usercenter.DiscoverDetailActivity;
import com.lanlator.shop.ui.discover.usercenter.DiscoverUserCenterActivity;
import com.lanlator.shop.ui.discover.vo.ClickLikeVo;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.ArrayList;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;
import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.footer.ClassicFooter;
import me.dkzwm.widget.srl.extra.header.ClassicHeader;

public class DiscoverFragment  extends BaseContainerFragment implements DiscoverInterface {

    private SmoothRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DiscoverFragmentAdapter adapter;
    private DiscoverPresenter presenter;
    private TextView usercenterBtn;

    /**
     * Handed to the adapter in initView, so it is changed in place and followed by a notify call
     * for the grid to follow it.
     */
    private ArrayList<VLogData> listData = new ArrayList<>();
    /**
     * One-based number of the page last requested.
     */
    private int page = 1;
    private VLogData currentClickData;
    /**
     * Sort key from the most recent page 1 response, reused for load-more requests.
     */
    private String sort = "";

    public DiscoverFragment() {
        super(R.layout.fragment_discover);
    }

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    @Override
    public void initView(View rootView) {
        refreshLayout = rootView.findViewById(R.id.order_list_refresh_layout);
        recyclerView = rootView.findViewById(R.id.discover_recyclerview);
        usercenterBtn = rootView.findViewById(R.id.discover_title_right);

        adapter = new DiscoverFragmentAdapter(getContext(), listData);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the layout manager does not move items between columns to close
        // gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        presenter = new DiscoverPresenter(this);
    }

    @Override
    public void initData() {
        // First load: page 1 with an empty sort.
        presenter.getDiscoverListData(page,"");

    }

    @Override
    public void initEvent() {
        usercenterBtn.setOnClickListener(view ->{
            startActivityForResult(new Intent(getContext(), DiscoverUserCenterActivity.class),1001);
        });

        adapter.setListener(new DiscoverFragmentAdapter.onRecycleViewItemClick() {
            @Override
            public void onImgClick(int position) {
                // Guards against a position that no longer exists after the list was replaced.
                if(position < listData.size()){
                    Intent intent = new Intent(getContext(), DiscoverDetailActivity.class);
                    intent.putExtra("vLogData",listData.get(position));
                    startActivity(intent);
                }

            }

            @Override
            public void onLikeClick(int position) {
                // Only the latest clicked vlog is kept. The like response is applied to it where
                // it stands when the response arrives, and dropped if a refresh replaced it.
                currentClickData = listData.get(position);
                ClickLikeVo clickLikeVo = new ClickLikeVo();
                clickLikeVo.setId(adapter.getItem(position));
                presenter.clickLike(clickLikeVo);
            }

            @Override
            public void onItemClick(int position) {

            }
        });

        refreshLayout.setHeaderView(new ClassicHeader(getContext()));
        refreshLayout.setFooterView(new ClassicFooter(getContext()));
        refreshLayout.setDisableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableKeepRefreshView(true);
        // Load-more needs a pull at the bottom, since auto loading is off, and is not offered
        // while the list does not fill the screen.
        refreshLayout.setDisableLoadMoreWhenContentNotFull(true);

        refreshLayout.setDisableWhenAnotherDirectionMove(true);
        refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                // A refresh always asks for page 1 with an empty sort; setData then keeps the sort
                // that this response returns.
                page=1;
                presenter.getDiscoverListData(page,"");
            }

            @Override
            public void onLoadingMore() {
                // The page is advanced before the request; setData or showError steps it back when
                // that page brings nothing.
                page++;
                presenter.getDiscoverListData(page,sort);
            }
        });

    }
    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted here; only an OK result whose intent carries isChange =
        // true reloads from page 1.
        if (resultCode ==Activity.RESULT_OK ){
            if (data.getBooleanExtra("isChange", false)) {
                page=1;
                presenter.getDiscoverListData(page,"");
            }
        }
    }



    @Override
    public void refreshData() {

    }



    @Override
    public void refreshComplete() {
        if(null != refreshLayout){
            refreshLayout.refreshComplete();
        }
    }

    @Override
    public void setData(VLogList vLogDataList) {
        if(null == vLogDataList){
            listData.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        // If page 3 comes back empty, page returns to 2, so the next load-more asks for page 3
        // again; on page 1 the list is emptied instead.
        if(vLogDataList.getData().size() == 0){
            if(page == 1){
                listData.clear();
                adapter.notifyDataSetChanged();
            }else{
                page--;
                ToastUtils.showShortToast(getContext(),getResources().getString(R.string.toast_no_data));
            }
            return;
        }

        if(null == listData){
            listData = new ArrayList<>();
        }
        // A first page replaces the list and records its sort.
        if(page == 1){
            sort = vLogDataList.getSort();
            listData.clear();
            adapter.notifyDataSetChanged();
        }
        listData.addAll(vLogDataList.getData());
        if(null != adapter){
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void clickLikeVLog(DiscoverClickLikeRes clickLikeRes) {
        // Found through the list's equality lookup; -1 means the clicked entry is no longer in the
        // list, so the response is dropped.
        int currentClickPosition = listData.indexOf(currentClickData);
        if (currentClickPosition < 0) return;
        //data返回true表示赞，false表示取消赞
        if(clickLikeRes.isData()){
            // E.g. 5 likes with a true response become 6 and the entry is marked liked; a false
            // response brings them to 4.
            listData.get(currentClickPosition).setLikenumInt(listData.get(currentClickPosition).getLikenumInt() + 1);
        }else{
            listData.get(currentClickPosition).setLikenumInt(listData.get(currentClickPosition).getLikenumInt() - 1);
        }
        listData.get(currentClickPosition).setClick(clickLikeRes.isData());
        // Only the changed row is rebound.
        adapter.notifyItemChanged(currentClickPosition);
    }

    @Override
    public void showError() {
        // A failed later page is asked again on the next load-more.
        if (null != refreshLayout && refreshLayout.isLoadingMore()) page--;
        ToastUtils.showShortToast(getContext(),getString(R.string.toast_err_data));
    }
}
