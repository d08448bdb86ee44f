/*
 * Shows the signed-in user's own vlogs in a paged, pull-to-refresh list, and lets the user open,
 * edit, delete or add them. initView builds the adapter on listData and asks the presenter for
 * user info. The presenter answers through setUserInfo, setUserVLogs, deleteData, toEditActivity,
 * refreshComplete and showError. The page field is shared by the refresh callbacks,
 * onActivityResult, showError and setUserVLogs: page 1 replaces the list and later pages append to
 * it. Deletes wait for a confirmation popup, with the shared vo field carrying the id and
 * position. isChange records an add, edit or delete and is returned to the caller in finish.
 */
package com.lanlator.shop.ui.discover.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.libcommon.login.UserInfo;
import com.lanlator.libcommon.utils.ImageLoadUtil;
import com.lanlator.shop.R;
import com.lanlator.shop.base.BaseActivity;
import com.lanlator.shop.model.api.response.VLogData;
import com.lanlator.shop.model.api.response.VLogDetailData;
import com.lanlator.shop.model.api.response.VLogList;
import com.lanlator.shop.ui.discover.adapter.DiscoverUserCenterAdapter;
import com.lanlator.shop.ui.discover.imp.DiscoverUserCenterInterface;
import com.lanlator.shop.ui.discover.presenter.DiscoverUserCenterPresenter;
import com.lanlator.shop.ui.discover.vo.DeleteVo;
import com.lanlator.shop.view.TipPopWindow;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.ArrayList;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;
import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.footer.ClassicFooter;
import me.dkzwm.widget.srl.extra.header.ClassicHeader;

public class DiscoverUserCenterActivity extends BaseActivity implements DiscoverUserCenterInterface {

    private SmoothRefreshLayout refreshLayout;
    private ImageView backImg;
    private ImageView headImg;
    private ImageView addImg;
    private TextView nameText;
    private RecyclerView recyclerView;
    private DiscoverUserCenterAdapter adapter;
    /**
     * The adapter holds this same list object, so it is changed in place and the adapter is
     * notified afterwards.
     */
    private ArrayList<VLogData> listData = new ArrayList<>();
    private DiscoverUserCenterPresenter presenter;
    /**
     * Page of the last request, starting at 1; decremented again when a later page is empty or
     * fails.
     */
    private int page=1;
    /**
     * Set after a delete or after the add/edit screen returns RESULT_OK; finish passes it back to
     * the caller.
     */
    private boolean isChange=false;
    /**
     * Pending delete, filled in onDeleteClick and read by the popup's OK button; cancel resets it
     * to an empty id and position 0.
     */
    DeleteVo vo=new DeleteVo();
    private TipPopWindow tipPopWindow;
    /**
     * Set by setUserInfo; onItemClick reads it, so user info must have arrived before a row is
     * tapped.
     */
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_discover_usercenter);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setStatusBar(R.color.color_primary);
        // Confirmation popup for deletes; its OK and cancel buttons are wired in initListener.
        tipPopWindow=new TipPopWindow(this,getString(R.string.tip_show_delete));
        refreshLayout = findViewById(R.id.order_list_refresh_layout);
        backImg = findViewById(R.id.discover_usercenter_back_img);
        headImg = findViewById(R.id.discover_usercenter_head_img);
        addImg = findViewById(R.id.discover_usercenter_add_img);
        nameText = findViewById(R.id.discover_usercenter_name_text);
        recyclerView = findViewById(R.id.discover_usercenter_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter=new DiscoverUserCenterAdapter(this,listData);
        recyclerView.setAdapter(adapter);
        presenter=new DiscoverUserCenterPresenter(this);
        // The answer arrives in setUserInfo, which fills the header and passes the same head and
        // name to the adapter.
        presenter.getUserInfo();
    }

    @Override
    public void initListener() {
        backImg.setOnClickListener(this);
        addImg.setOnClickListener(this);
        adapter.setListener(new DiscoverUserCenterAdapter.onRecycleViewItemClick() {
            @Override
            public void onItemClick(int position) {
               Intent mIntent=new Intent(DiscoverUserCenterActivity.this, DiscoverDetailActivity.class);
               // The list item itself is changed, so the head and name stay on it after the detail
               // screen returns; a missing name becomes "".
               VLogData vLogData=listData.get(position);
                vLogData.setHeadUrl(userInfo.getHeadUrl());
                vLogData.setWxName(TextUtils.isEmpty(userInfo.getWxName())?"":userInfo.getWxName());
               mIntent.putExtra("vLogData",listData.get(position));
               startActivity(mIntent);
            }

            @Override
            public void onDeleteClick(int position) {
                // The id is whatever the adapter's getItem returns for this row; the position is
                // kept so deleteData can remove the row later.
                vo.setId(adapter.getItem(position));
                vo.setPosition(position);
                tipPopWindow.showAtLocation(addImg);
            }

            @Override
            public void onEditClick(int position) {
                // Fetches the full vlog first; the presenter then calls toEditActivity with the
                // detail data.
                presenter.getSingleVLog(listData.get(position).getBus_VlogID());
            }
        });
        tipPopWindow.setListener(new TipPopWindow.TipPopCallBack() {
            @Override
            public void onOkClick() {
                // On success the presenter calls deleteData with this same vo.
                presenter.deleteVLog(vo);
            }

            @Override
            public void onCancelClick() {
                vo.setId("");
                vo.setPosition(0);

            }

            @Override
            public void onDismiss() {

            }
        });
        refreshLayout.setHeaderView(new ClassicHeader<>(this));
        refreshLayout.setFooterView(new ClassicFooter<>(this));
        refreshLayout.setDisableLoadMore(false);
        //刷新时保持刷新视图
        refreshLayout.setEnableKeepRefreshView(true);
        //内容不满一页时禁止上拉加载
        refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
        //移动过程中，是否禁止另一方向的移动，例如上拉加载更多过程中，是否禁止下拉刷新
        refreshLayout.setDisableWhenAnotherDirectionMove(true);
        refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
               // Refresh restarts at page 1, and setUserVLogs replaces the list for page 1.
               page=1;
               presenter.getUserVLogs(page);
            }

            @Override
            public void onLoadingMore() {
                // If this page comes back empty, setUserVLogs decrements page. For example, an
                // empty page 3 rolls back to 2, so the next load-more asks for 3 again.
                page++;
                presenter.getUserVLogs(page);
            }
        });
    }

    @Override
    public void setData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.discover_usercenter_back_img:
                finish();
                break;
            case R.id.discover_usercenter_add_img:
                // Add and edit both use request code 1002, and onActivityResult checks only the
                // result code, so either one triggers a reload.
                startActivityForResult(new Intent(this, DiscoverAddActivity.class),1002);
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result reloads from page 1, which replaces the list.
        switch (resultCode){
            case RESULT_OK:
                isChange=true;
                page=1;
                presenter.getUserVLogs(page);
                break;
        }

    }

    @Override
    public void refreshComplete() {
        // Guards calls that arrive before initView has found the layout.
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
    }

    @Override
    public void showError() {
        // A failed later page is asked again on the next load-more.
        if (refreshLayout != null && refreshLayout.isLoadingMore()) page--;
        super.showError();
    }

    @Override
    public void setUserVLogs(VLogList vLogList) {
        // A null response clears the list whatever page was asked for.
        if (vLogList == null) {
            listData.clear();
            adapter.notifyDataSetChanged();
        } else {
            if (vLogList.getData().size() == 0) {
                // An empty first page means the user has no vlogs, so the list is emptied. An
                // empty later page keeps the current rows and shows a no-more-data toast.
                if (page == 1) {
                    listData.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    page--;
                    ToastUtils.showShortToast(DiscoverUserCenterActivity.this, getResources().getString(R.string.toast_no_data));
                }
            } else {
                if (null == listData) {
                    listData = new ArrayList<>();
                }
                // Only page 1 replaces the rows; later pages append. For example, 10 rows plus a
                // page 2 of 10 gives 20 rows.
                if (page == 1) {
                    listData.clear();
                    adapter.notifyDataSetChanged();
                }
                listData.addAll(vLogList.getData());
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void deleteData(DeleteVo vo) {
        // The position was stored when delete was tapped and is used without checking it against
        // the current list size.
        int position=vo.getPosition();
        listData.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyDataSetChanged();
        isChange=true;
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo=userInfo;
        // The adapter gets the same head and name, so every row shows the owner's avatar and name.
        ImageLoadUtil.INSTANCE.loadCircle(userInfo.getHeadUrl(),headImg);
        nameText.setText(TextUtils.isEmpty(userInfo.getWxName())?"":userInfo.getWxName());
        adapter.setHeadUrl(userInfo.getHeadUrl());
        adapter.setNameStr(TextUtils.isEmpty(userInfo.getWxName())?"" :userInfo.getWxName());
    }

    @Override
    public void toEditActivity(VLogDetailData data) {
        Intent mIntent=new Intent(this, DiscoverAddActivity.class);
        // Editing reuses the add screen with request code 1002, so its return is handled like an
        // add.
        mIntent.putExtra("vLogDetailData",data);
        startActivityForResult(mIntent,1002);

    }

    @Override
    public void finish() {
        // Every exit, including the back button, returns RESULT_OK, so the caller has to read
        // isChange to know whether the list changed.
        Intent mIntent = new Intent();
        mIntent.putExtra("isChange", isChange);
        setResult(RESULT_OK, mIntent);
        super.finish();
    }
}
