/*
 * Runs the app's main screen: five tab fragments in a ViewPager, with a bottom bar of icon and
 * label pairs that follow the current page. initView builds the tab pairs and the fragments in the
 * same order, attaches the adapter and highlights tab 0. Tab clicks and the TO_HOME and
 * TO_SHOP_CAR bus events set both the highlight and the page. Swiping fires onPageSelected, which
 * updates the highlight on its own. The back key exits the process only when pressed twice within
 * two seconds.
 */
package com.lanlator.shop.ui.main

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.lanlator.libcommon.base.activity.BaseActivity
import com.lanlator.shop.R
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.ActivityMainBinding
import com.lanlator.shop.model.event.EventKey
import com.lanlator.shop.ui.discover.fragment.DiscoverFragment
import com.lanlator.shop.ui.home.fragment.HomeFragment
import com.lanlator.shop.ui.mine.MineFragment
import com.lanlator.shop.ui.notification.fragment.NotificationFragment
import com.lanlator.shop.ui.shopcar.ShopCarFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.system.exitProcess
import pub.devrel.easypermissions.EasyPermissions

class MainActivity : BaseActivity<ActivityMainBinding>(),View.OnClickListener {

    /**
     * Each pair is one bottom tab's icon and label. Index i must match fragment index i in
     * mFragmentList, because every selection passes the same position to both selectTabView and
     * selectViewPager.
     */
    private val mTabList: MutableList<Pair<View, View>> = mutableListOf()

    private val mFragmentList: MutableList<BaseContainerFragment> = mutableListOf()


    /**
     * Time of the last back press in milliseconds. It starts at 0, so the first press always shows
     * the toast instead of exiting.
     */
    private var mExitTime:Long = 0

    override fun getLayoutRes(): Int {
        return R.layout.activity_main
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTabView()
    }

    override fun initEvent() {
        mBinding.mainTabHomeLl.setOnClickListener(this)
        mBinding.mainTabNotifyLl.setOnClickListener(this)
        mBinding.mainTabDiscoverLl.setOnClickListener(this)
        mBinding.mainTabShopCarLl.setOnClickListener(this)
        mBinding.mainTabMineLl.setOnClickListener(this)

        startObserve()
    }

    /**
     * The tab pairs must be added before selectTabView(0) runs, or its size check would skip the
     * first highlight.
     */
    private fun initTabView() {
        mTabList.add(Pair(mBinding.mainTabHomeIv, mBinding.mainTabHomeTv))
        mTabList.add(Pair(mBinding.mainTabNotifyIv, mBinding.mainTabNotifyTv))
        mTabList.add(Pair(mBinding.mainTabDiscoverIv, mBinding.mainTabDiscoverTv))
        mTabList.add(Pair(mBinding.mainTabShopCarIv, mBinding.mainTabShopCarTv))
        mTabList.add(Pair(mBinding.mainTabMineIv, mBinding.mainTabMineTv))
        initFragments()
        initViewPager()
        selectTabView(0)
    }

    private fun initFragments() {
        mFragmentList.add(HomeFragment.newInstance())
        mFragmentList.add(NotificationFragment.newInstance())
        mFragmentList.add(DiscoverFragment.newInstance())
        mFragmentList.add(ShopCarFragment.newInstance())
        mFragmentList.add(MineFragment.newInstance())
    }

    /**
     * The adapter gets the fragments in tab order, so page position equals tab index. The page
     * listener keeps the highlight in step with swipes.
     */
    private fun initViewPager() {
        val pagerAdapter = FragmentPagerAdapter(mFragmentList, supportFragmentManager)
        mBinding.mainVp.setAdapter(pagerAdapter)
        mBinding.mainVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Marks exactly one tab's icon and label as selected and clears all others. A position at or
     * past the tab count changes nothing. For example, position 2 selects the discover pair and
     * sets the other four to false.
     */
    private fun  selectTabView(position: Int){
        if (position < mTabList.size) {
            for ((i, pair) in mTabList.withIndex()) {
                pair.first.isSelected = i == position
                pair.second.isSelected = i == position
            }
        }
    }

    /**
     * Passing false jumps straight to the page without the scroll animation. If the page changes,
     * onPageSelected calls selectTabView again, which does no harm because it only sets flags.
     */
    private fun selectViewPager(position:Int){
        mBinding.mainVp.setCurrentItem(position, false)
    }

    /**
     * Each tab container maps to a fixed index from 0 to 4, in the order used by initTabView and
     * initFragments.
     */
    override fun onClick(v: View) {
      when(v.id){
          R.id.main_tab_home_ll -> {
              selectTabView(0)
              selectViewPager(0)
          }
          R.id.main_tab_notify_ll -> {
              selectTabView(1)
              selectViewPager(1)
          }
          R.id.main_tab_discover_ll -> {
              selectTabView(2)
              selectViewPager(2)
          }
          R.id.main_tab_shop_car_ll -> {
              selectTabView(3)
              selectViewPager(3)
          }
          R.id.main_tab_mine_ll -> {
              selectTabView(4)
              selectViewPager(4)
          }
      }
    }

    /**
     *  接受通知
     */
    private fun startObserve(){
        // Any value posted on TO_SHOP_CAR switches to tab 3, and any value on TO_HOME switches to
        // tab 0. The payload is ignored, and the observers take this activity as lifecycle owner.
        LiveEventBus
            .get(EventKey.TO_SHOP_CAR, Any::class.java)
            .observe(this, Observer {
                selectTabView(3)
                selectViewPager(3)
            })
        LiveEventBus
            .get(EventKey.TO_HOME, Any::class.java)
            .observe(this, Observer {
                selectTabView(0)
                selectViewPager(0)
            })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The tabs ask through this activity; their @AfterPermissionGranted methods run from here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, *supportFragmentManager.fragments.toTypedArray())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //当按返回键的时候，连续按，才会退出，否则提示再按一次。
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with mExitTime at 0, a press at 10000 gives a gap of 10000, which is over
            // 2000, so the toast shows and mExitTime becomes 10000. A press at 11500 gives a gap
            // of 1500 and exits.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                showToast(resources.getString(R.string.exit_app))
                mExitTime = System.currentTimeMillis()
            } else {//两次按键小于2秒时，退出应用
                // exitProcess ends the whole process, not just this activity.
                exitProcess(0)
            }
            // Returning true consumes the back key, so the default handling that would finish the
            // activity never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
