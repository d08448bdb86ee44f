/*
 * Tests UserVM directly, with no screen, over a real UserRepo and Retrofit service that reach the
 * test server. Each test draws a random 139 phone and sets up UserInfoUtil before building the
 * view model. It then uses next to run a call and read the value the given LiveData gives back.
 */
package com.lanlator.shop.ui.login

import com.lanlator.libcommon.login.UserInfoUtil
import com.lanlator.libcommon.network.RetrofitClient
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.next
import com.lanlator.shop.ui.login.repo.UserRepo
import com.lanlator.shop.ui.login.repo.UserService
import com.lanlator.shop.ui.login.vm.UserVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserVMTest {
    private val server = StandInServer.get()
    /**
     * The suffix is 10,000,000 plus less than 89,999,999, so it always has eight digits and the
     * phone eleven. For example, a random 0.5 gives 10,000,000 + 44,999,999 = 54,999,999.
     */
    private val phone = "139" + (10_000_000 + (Math.random() * 89_999_999).toLong())
    private lateinit var vm: UserVM

    @Before
    fun setUp() {
        // UserInfoUtil is given the application before the view model or the checks call
        // getInstance.
        UserInfoUtil.init(RuntimeEnvironment.getApplication())
        vm = UserVM(UserRepo(RetrofitClient.getService(UserService::class.java)))
    }

    @Test
    fun loginWithSmsCodeStoresTheTokenAndTheNextCallCarriesIt() {
        // Waiting for the SMS-code result first means the server has issued a code for lastCode to
        // read.
        vm.liveSmsCode.next { vm.getSmsCode(phone) }
        val token = vm.liveLogin.next { vm.login(phone, server.lastCode(phone)) }

        val stored = UserInfoUtil.getInstance().getLoginInfo()!!
        assertEquals(token, stored.token)
        assertEquals(phone, stored.phone)
        // The user endpoint answers 401 without the token, so an answer proves it was sent.
        assertNotNull(vm.liveUserInfo.next { vm.getUserInfo() }.headUrl)
    }

    @Test
    fun aWrongCodeGivesTheServersMessageAndNoLogin() {
        vm.liveSmsCode.next { vm.getSmsCode(phone) }
        // A code sure to differ from the one issued: 111111 if the server issued 000000, otherwise
        // 000000.
        val wrong = if (server.lastCode(phone) == "000000") "111111" else "000000"

        val message = vm.liveError.next { vm.login(phone, wrong) }

        assertFalse(message.isNullOrEmpty())
        assertFalse(UserInfoUtil.getInstance().isLogin())
    }

    @Test
    fun aServerThatIsDownGivesTheNetworkError() {
        StandInServer.down {
            // While the server is down, the SMS request fails and the view model posts to
            // liveNetError.
            assertNotNull(vm.liveNetError.next { vm.getSmsCode(phone) })
        }
    }
}
