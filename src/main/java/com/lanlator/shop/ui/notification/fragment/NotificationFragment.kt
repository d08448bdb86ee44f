/*
 * Shows the notification list built by DataServer and keeps its first row's unread count and time
 * current. initView attaches the adapter. initEvent wires the row click, the view model's count
 * LiveData and the DECREASE_MSG_COUNT event. onLazyLoad sends the count request. Every update
 * writes into data[0], so the list is expected to hold at least one item.
 */
package com.lanlator.shop.ui.notification.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.libcommon.utils.EventUtil
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.data.DataServer
import com.lanlator.shop.databinding.FragmentNotificationBinding
import com.lanlator.shop.model.event.EventKey
import com.lanlator.shop.ui.notification.adapter.NotificationAdapter
import com.lanlator.shop.ui.notification.vm.NotificationVM
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The messages tab: one row with the unread count and the latest time; a tap opens the message
 * list, and messages read there lower the count.
 */
class NotificationFragment : BaseContainerFragment(R.layout.fragment_notification) {

    private val mBinding by FragmentBindingDelegate(FragmentNotificationBinding::class.java)

    private val mNotificationVM: NotificationVM by viewModel()

    /**
     * Built when the fragment object is constructed, so the adapter and its row objects last as
     * long as the fragment, not its view; rows are changed in place through their observable
     * fields.
     */
    private val mAdapter = NotificationAdapter(DataServer.getNotificationList())

    override fun initView(view: View) {
        mBinding.notificationRv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.notificationRv.adapter = mAdapter
    }

    override fun initData() {}

    override fun initEvent() {
        mAdapter.setOnItemClickListener { _, _, _ -> startActivity(PageIndex.NOTIFY_DETAIL) }
        mNotificationVM.liveNotificationCount.observeKt {
            // num and state are observable fields, so setting them updates the bound row without
            // notifying the adapter. An empty time keeps the row's previous state text.
            mAdapter.data[0].num.set(it.count)
            if (it.time.isNotEmpty()) mAdapter.data[0].state.set(it.time)
        }
        // true: all were read; false: one was read.
        EventUtil.observe<Boolean>(viewLifecycleOwner, EventKey.DECREASE_MSG_COUNT) { all ->
            val num = mAdapter.data[0].num
            // Example: a count of 3 drops to 2 after one read. At 0, one more read keeps it at 0
            // instead of going negative.
            num.set(if (all) 0 else maxOf(0, num.get() - 1))
        }
    }

    override fun onLazyLoad() {
        // The result arrives through liveNotificationCount, observed in initEvent.
        mNotificationVM.getNotificationCount()
    }

    companion object {
        fun newInstance() = NotificationFragment()
    }
}
