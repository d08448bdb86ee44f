/*
 * Shows a fullscreen splash screen and sends the user to MainActivity or LoginActivity, depending
 * on UserInfoUtil's login state. A boolean in the "APPSTART" preferences, which defaults to true,
 * marks a first start. On a first start an agreement popup is shown once layout is done; accepting
 * stores false and navigates, declining stores true and just closes. Later starts wait 1500 ms in
 * a coroutine and then navigate.
 */
package com.lanlator.shop.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.lanlator.libcommon.base.activity.BaseActivity
import com.lanlator.libcommon.login.UserInfoUtil
import com.lanlator.shop.R
import com.lanlator.shop.databinding.ActivitySplashBinding
import com.lanlator.shop.ui.login.LoginActivity
import com.lanlator.shop.view.AgreePopWindow
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity :BaseActivity<ActivitySplashBinding>() {

    /**
     * Assigned only on the first-start branch of initView, so reading it on the delayed branch
     * would throw UninitializedPropertyAccessException.
     */
    lateinit  var  tipPopWindow :AgreePopWindow

    override fun onCreate(savedInstanceState: Bundle?) {
        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState)
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        if(isFirstStart()){
            tipPopWindow = AgreePopWindow(this)
            tipPopWindow.setListener(object : AgreePopWindow.TipPopCallBack{

                // Storing false here is what makes later launches skip the popup and take the
                // delayed path.
                override fun onOkClick() {
                    setFirstStartData(false)
                    if(UserInfoUtil.getInstance().isLogin()){
                            startActivity(Intent(this@SplashActivity,MainActivity::class.java))
                    }else{
                            startActivity(Intent(this@SplashActivity,LoginActivity::class.java))
                    }
                    finish()
                }

                // The flag stays true, so the popup appears again on the next launch. No screen is
                // opened.
                override fun onCancelClick() {
                  setFirstStartData(true)
                   finish()
                }

                override fun onDismiss() {
                }

            })
            val decorView = window.decorView
            // The popup waits for the first layout pass, so the decor view is attached and can
            // anchor it.
            decorView.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{

                override fun onGlobalLayout() {
                    tipPopWindow.showAtLocation(window.decorView)
                    // The listener removes itself, so the popup is shown only once even though
                    // layout passes repeat.
                    decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })
        }else{
            // lifecycleScope cancels this coroutine if the activity is destroyed during the delay,
            // and then no navigation happens.
            lifecycleScope.launch {
                LogUtils.dTag("TAG","token:"+ (UserInfoUtil.getInstance().getLoginInfo()?.token != null))
                delay(1500)
                if(UserInfoUtil.getInstance().isLogin()){
                    startActivity(Intent(this@SplashActivity,MainActivity::class.java))
                }else{
                    startActivity(Intent(this@SplashActivity,LoginActivity::class.java))
                }
                finish()
            }
        }



    }

    override fun initEvent() {
    }

    override fun getLayoutRes(): Int {
       return R.layout.activity_splash
    }

    private fun isFirstStart():Boolean{
        var sp = getSharedPreferences("APPSTART", Context.MODE_PRIVATE)
        return sp.getBoolean("APPFIRST_START",true)
    }

    /**
     * commit writes the change synchronously, so the flag is saved before finish runs.
     */
    private  fun setFirstStartData(isFirst:Boolean){
        var sp = getSharedPreferences("APPSTART", Context.MODE_PRIVATE)
        val editor = sp.edit();
        editor.putBoolean("APPFIRST_START", isFirst);
        editor.commit();
    }

    /**
     * super is not called, so the back key does nothing on the splash screen.
     */
    override fun onBackPressed() {

    }

}
