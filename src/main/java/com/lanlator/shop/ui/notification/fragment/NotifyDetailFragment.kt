/*
 * Shows a paged notification list with load-more, opens the coupon list or an order detail when an
 * item is tapped, and marks messages as read. initList shows a loading state and asks the view
 * model for the current page. Each result comes back through the LiveData observers set up in
 * startObserve. These observers check mPage: on the first page they replace the list or show an
 * empty or error view with a retry, and on later pages they go through updateRVState. Read-state
 * and mark-all-read results update the rows the adapter already holds.
 */
package com.lanlator.shop.ui.notification.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlator.libcommon.base.adapter.showEmpty
import com.lanlator.libcommon.base.adapter.showError
import com.lanlator.libcommon.base.adapter.showLoading
import com.lanlator.libcommon.base.adapter.showNetError
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentNotificationDetailBinding
import com.lanlator.shop.model.api.response.NotificationDetailEntity
import com.lanlator.shop.ui.notification.adapter.NotificationDetailAdapter
import com.lanlator.shop.ui.notification.vm.NotificationVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotifyDetailFragment : BaseContainerFragment(R.layout.fragment_notification_detail) {
    private val mBinding: FragmentNotificationDetailBinding by FragmentBindingDelegate(
        FragmentNotificationDetailBinding::class.java
    )
    private val mNotifyDetailVM by viewModel<NotificationVM>()

    /**
     * Starts empty and is the single list that every observer and click handler reads and changes.
     */
    private val mNotificationAdapter = NotificationDetailAdapter(arrayListOf())
    /**
     * Observers compare this with INIT_PAGE to tell a first load from a load-more, so it must hold
     * the page of the request still in flight.
     */
    private var mPage = INIT_PAGE

    companion object {
        private const val INIT_PAGE = 1
    }

    override fun initData() {}

    override fun initView(view: View) {
        initRV()
    }

    override fun initEvent() {
        startObserve()

        mBinding.notificationTitleBarBackIv.setOnClickListener { close() }
        mBinding.notificationTitleBarBtnIv.setOnClickListener {
            setAllRead()
        }
    }

    /**
     * The first page request is made here, not in initData.
     */
    override fun onLazyLoad() {
        initList()
    }

    // 初始化列表显示
    private fun initRV() {
        // loadMore
        mNotificationAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreData()
        }

        mNotificationAdapter.setOnItemClickListener { _, _, position ->
            val entity = mNotificationAdapter.data[position]
            // Taps on rows of any other item type do nothing, and a row with a null message
            // neither navigates nor sends a read request.
            if (entity.itemType == NotificationDetailEntity.TYPE_ITEM) {
                entity.message?.let { message ->
                    if (message.bus_OrdersID.isNullOrEmpty()) {
                        // 无订单号时跳转卡券列表
                        val bundle = Bundle()
                        // With no order id the coupon list opens, given the message status as an
                        // int under bundle_type; a status that is no number opens the first tab.
                        bundle.putInt("bundle_type", message.status.toIntOrNull() ?: 0)
                        startActivity(PageIndex.COUPON, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("order_id", message.bus_OrdersID)
                        startActivity(PageIndex.ORDER_DETAIL, bundle)
                    }
                    // 修改为已读
                    if (!entity.isRead.get()) {
                        // A read-state request is sent only for messages not read yet, here or before.
                        setReadState(message.isOrder, message.bus_MessageID)
                    }
                }
            }
        }

        mBinding.notificationDetailRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mNotificationAdapter
        }
    }

    // 监听网络请求反馈
    private fun startObserve() {
        // With mPage 1 the received list replaces the adapter data; with mPage 3 it is appended
        // through updateRVState.
        observeKt(data = mNotifyDetailVM.liveDetails) {
            if (mPage == INIT_PAGE) {
                mNotificationAdapter.setNewInstance(it.toMutableList())
            } else {
                updateRVState(false, it)
            }
        }

        // Empty on the first page shows the empty view, whose retry calls initList; empty on a
        // later page means no more pages, so updateRVState ends load-more.
        observeKt(data = mNotifyDetailVM.liveEmpty) {
            if (mPage == INIT_PAGE) {
                mNotificationAdapter.showEmpty(it) {
                    initList()
                }
            } else {
                updateRVState(false, null)
            }
        }

        // Both error streams are handled alike: an error view with retry on the first page, and a
        // failed load-more on later pages.
        observeKt(data = mNotifyDetailVM.liveError) {
            if (mPage == INIT_PAGE) {
                mNotificationAdapter.showError(it) {
                    initList()
                }
            } else {
                updateRVState(true, null)
            }
        }

        observeKt(data = mNotifyDetailVM.liveNetError) {
            if (mPage == INIT_PAGE) {
                mNotificationAdapter.showNetError(it) {
                    initList()
                }
            } else {
                updateRVState(true, null)
            }
        }

        // A null value is skipped; otherwise the adapter updates the row that matches the value.
        observeKt(data = mNotifyDetailVM.liveReadState) {
            it?.let {
                mNotificationAdapter.updateReadState(it)
            }
        }

        // The toast text is the value itself, and the adapter then marks all of its rows as read.
        observeKt(data = mNotifyDetailVM.liveAllRead) {
            it?.let {
                showToastInCenter(it)
                mNotificationAdapter.updateAllReadState()
            }
        }

        observeKt(data = mNotifyDetailVM.liveAllReadFailed) {
            it?.let { showToastInCenter(it) }
        }
    }

    // 绑定数据到界面上
    private fun initList() {
        mNotificationAdapter.showLoading()
        // Requests whatever mPage holds at this point.
        mNotifyDetailVM.getNotificationList(mPage)
    }

    // 加载更多数据
    private fun loadMoreData() {
        // The page is raised before the request, so after page 1 the next call asks for page 2.
        ++mPage
        mNotifyDetailVM.getNotificationList(mPage)
    }

    // 更新列表的刷新状态
    private fun updateRVState(error: Boolean, data: List<NotificationDetailEntity>?) {
        if (error) {
            // The page is rolled back only while a load-more is pending, so if page 3 fails, mPage
            // returns to 2 and the next load-more asks for page 3 again.
            if (mNotificationAdapter.loadMoreModule.isLoading) {
                mPage-- // the failed page is asked again on retry
                mNotificationAdapter.loadMoreModule.loadMoreFail()
            }
        } else {
            // A result that arrives while no load-more is pending is dropped.
            if (!mNotificationAdapter.loadMoreModule.isLoading) return
            // An empty or null page ends paging, so the adapter stops asking for more.
            if (data.isNullOrEmpty()) {
                mNotificationAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mNotificationAdapter.addData(data)
                mNotificationAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    // 修改已读状态
    private fun setReadState(isOrder: Boolean, messageId: String) {
        mNotifyDetailVM.setReadState(isOrder, messageId)
    }

    // 全部已读
    private fun setAllRead() {
        // 空数据，不进行网络请求
        if (mNotificationAdapter.data.isNullOrEmpty()) {
            return
        }
        // The view model's answer arrives through liveAllRead or liveAllReadFailed.
        mNotifyDetailVM.setAllRead()
    }
}
