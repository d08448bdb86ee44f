/*
 * Tests the address list and its add and edit forms by driving the app's UI under Robolectric,
 * with the data arranged and checked on the server through the Session each test instance creates.
 * Addresses are put on the server with addOnServer, and openFromMine reaches the list the way the
 * mine tab does. rows waits until the adapter holds the expected count, and shown reads each row
 * into its consignee plus a default mark. The forms are filled through their fields and through
 * the city picker that pickRegion works. Outcomes are checked through toasts, finishing
 * activities, the list reloading and the server's stored addresses. JUnit builds a new instance
 * for each test, so each test starts with a new user.
 */
package com.lanlator.shop.ui.address.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.model.api.response.AddressBean
import com.lanlator.shop.ui.address.adapter.AddressAdapter
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.type
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The address list, and adding, editing and deleting an address. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    /**
     * Session.loggedIn starts the server if it is not running and stores the login in the app, so
     * every request the screens make is made as this user. As a field initialiser it runs before
     * each test.
     */
    private val session = Session.loggedIn()

    /**
     * isDefault is always sent as "0" and the id is left empty. Even so, the list test expects the
     * first address added to carry the default mark, so that mark is set by the server.
     */
    private fun addOnServer(consignee: String, city: String = "北京市 北京市 东城区") {
        session.call("api/address/add", """{"bus_AddressID":"","city":"$city","consignee":"$consignee",
            "detailedAddress":"$consignee 的门牌","phone":"13800000001","isDefault":"0"}""")
    }

    /** The address list as the mine tab opens it. */
    private fun openFromMine(): FragmentContainerActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_tab_mine_ll).tap()
        main.findViewById<View>(R.id.mine_address_ll).tap()
        return startedActivity()
    }

    private fun FragmentContainerActivity.list(): RecyclerView = findViewById(R.id.address_rv)

    /**
     * The wait is on the adapter's data, not on laid-out children. With count 0 the condition can
     * hold as soon as the data is empty, which may be before the first answer arrives.
     */
    private fun FragmentContainerActivity.rows(count: Int): RecyclerView {
        val rv = list()
        waitUntil { (rv.adapter as AddressAdapter).data.size == count }
        return rv
    }

    /**
     * Only shown, non-empty TextViews count, collected depth-first in layout order. A hidden
     * default mark therefore leaves no entry, and the row's layout decides the order of the list.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> if (isShown && text.isNotEmpty()) listOf(text.toString()) else emptyList()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The consignee of each row, with "默认" after it where the default mark shows. */
    private fun RecyclerView.shown(): List<String> = (0 until adapter!!.itemCount).map { row(it).texts() }
        .map { t -> t[0] + if (t.contains("默认")) " 默认" else "" }

    /** Picks the places in the city picker's three lists, by name, and confirms. */
    private fun pickRegion(vararg names: String) {
        // The city picker is the latest dialog. lists walks its window's view tree, and the i-th
        // ListView found is used for the i-th name: province, then city, then district.
        val dialog = ShadowDialog.getLatestDialog()
        fun lists(v: View): List<ListView> = when (v) {
            is ListView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
            else -> emptyList()
        }
        for ((i, name) in names.withIndex()) {
            // The lists are looked up again on each round, after the previous click, so each level
            // is read as it is at that moment.
            val list = lists(dialog.window!!.decorView)[i]
            // first throws when no item's string matches the name, so a misspelt place fails the
            // test here.
            val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == name }
            shadowOf(list).performItemClick(position)
        }
        fun confirm(v: View): View? = when {
            v is TextView && v.text == "确定" -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { confirm(v.getChildAt(it)) }
            else -> null
        }
        // The confirm button is the first TextView, depth-first, whose text equals the confirm
        // label. If there is none, !! throws.
        confirm(dialog.window!!.decorView)!!.tap()
    }

    private fun FragmentContainerActivity.field(id: Int): EditText = findViewById(id)

    @Test
    fun theListShowsTheAddressesWithTheDefaultMarked() {
        addOnServer("张三")
        addOnServer("李四")

        val screen = openFromMine()
        val list = screen.rows(2)

        assertEquals(listOf("张三 默认", "李四"), list.shown())
        // dropLast removes the row's last shown text. What remains is the consignee, the phone,
        // the mark and the city joined to the detail by one space.
        assertEquals(listOf("张三", "13800000001", "默认", "北京市 北京市 东城区 张三 的门牌"), list.row(0).texts().dropLast(1))
        // Outside select mode a tap on a row does nothing.
        list.row(1).tap()
        assertFalse(screen.isFinishing)
    }

    @Test
    fun inSelectModeATapHandsTheAddressToTheOrderScreenAndCloses() {
        addOnServer("张三")
        addOnServer("李四")
        val chosen = mutableListOf<AddressBean>()
        val orderScreen = Observer<AddressBean> { chosen += it }
        // This observer on the order_address channel takes the place of the order screen and
        // records every address posted to it. It is removed right after the tap so that it does
        // not stay registered on the LiveEventBus.
        LiveEventBus.get("order_address", AddressBean::class.java).observeForever(orderScreen)

        // The form is started with bundle_is_select set to true, which puts the list in select
        // mode. In that mode a row tap has to post the address and close the list.
        FragmentContainerActivity.start(RuntimeEnvironment.getApplication(), PageIndex.ADDRESS,
            Bundle().apply { putBoolean("bundle_is_select", true) })
        val screen = startedActivity<FragmentContainerActivity>()
        screen.rows(2).row(1).tap()
        LiveEventBus.get("order_address", AddressBean::class.java).removeObserver(orderScreen)

        // Exactly one address, the second row's, has to be posted, with its city as stored.
        assertEquals(listOf("李四"), chosen.map { it.consignee })
        assertEquals("北京市 北京市 东城区", chosen[0].city)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun addingAnAddressSavesItAndTheListReloadsWithTheServersMessage() {
        addOnServer("张三")
        val list = openFromMine()
        list.rows(1)
        list.findViewById<View>(R.id.title_bar_btn_iv).tap()
        val add = startedActivity<FragmentContainerActivity>()
        assertEquals("新增地址", add.findViewById<TextView>(R.id.title_bar_title_tv).text)
        // The title bar's icon opens an empty add form, and on that form the delete button is not
        // shown.
        assertFalse(add.findViewById<View>(R.id.add_address_delete_btn).isShown)

        add.field(R.id.add_address_consignee_et).type("王五")
        add.field(R.id.add_address_phone_et).type("13900000002")
        add.field(R.id.add_address_address_et).tap()
        pickRegion("广东省", "深圳市", "南山区")
        // After pickRegion the chosen region appears as the region field's hint, not its text,
        // which is why the hint is read here.
        assertEquals("广东省 深圳市 南山区", add.field(R.id.add_address_address_et).hint)
        add.field(R.id.add_address_detail_address_et).type("科技园一路 8 号")
        // The switch is turned on, so in the expected list the new address comes first with the
        // mark and the earlier address has none.
        add.findViewById<View>(R.id.add_address_switch).tap()
        add.findViewById<View>(R.id.add_address_confirm_btn).tap()

        waitUntil { add.isFinishing }
        assertEquals("地址添加成功", latestToast())
        // The list screen reloads once the add form has finished, and rows waits until both
        // entries are there.
        val rows = list.rows(2)
        assertEquals(listOf("王五 默认", "张三"), rows.shown())
        assertEquals(listOf("王五", "13900000002", "默认", "广东省 深圳市 南山区 科技园一路 8 号"), rows.row(0).texts().dropLast(1))
    }

    @Test
    fun eachEmptyFieldStopsTheSaveWithItsToast() {
        val list = openFromMine()
        list.rows(0)
        list.findViewById<View>(R.id.title_bar_btn_iv).tap()
        val add = startedActivity<FragmentContainerActivity>()
        val consignee = add.field(R.id.add_address_consignee_et)
        val phone = add.field(R.id.add_address_phone_et)
        val region = add.field(R.id.add_address_address_et)
        val detail = add.field(R.id.add_address_detail_address_et)
        // Each field in turn is left empty while the others are filled.
        val fields = listOf<Pair<() -> Unit, () -> Unit>>(
            { consignee.type("") } to { consignee.type("王五") },
            { phone.type("") } to { phone.type("13900000002") },
            { region.hint = null } to { region.tap(); pickRegion("北京市", "北京市", "朝阳区") },
            { detail.type("") } to { detail.type("建国路 1 号") }
        )
        // Every field is filled first. Then each field in turn is cleared, the save is tapped and
        // the field is filled again, so exactly one field is empty on each tap.
        fields.forEach { it.second() }
        for ((clear, fill) in fields) {
            // For the region, the clear step sets the hint to null, because the picked region is
            // held in the hint rather than in the text.
            clear()
            // The toasts are reset before each tap, so the toast that is read comes from this tap
            // and not from the previous round's identical message.
            ShadowToast.reset()
            add.findViewById<View>(R.id.add_address_confirm_btn).tap()
            assertEquals("请填写完整信息", latestToast())
            fill()
        }
        assertFalse(add.isFinishing)
        // No save reached the server: the user's address list there is still empty.
        assertTrue(session.call("api/address/getaddress")!!.asJsonArray.isEmpty)
    }

    @Test
    fun editingPrefillsTheFieldsAndSavesTheChange() {
        addOnServer("张三", "上海市 上海市 黄浦区")
        val list = openFromMine()
        list.rows(1).row(0).findViewById<View>(R.id.address_edit_iv).tap()
        val edit = startedActivity<FragmentContainerActivity>()
        assertEquals("编辑地址", edit.findViewById<TextView>(R.id.title_bar_title_tv).text)
        assertEquals("张三", edit.field(R.id.add_address_consignee_et).text.toString())
        assertEquals("13800000001", edit.field(R.id.add_address_phone_et).text.toString())
        assertEquals("上海市 上海市 黄浦区", edit.field(R.id.add_address_address_et).hint)
        assertEquals("张三 的门牌", edit.field(R.id.add_address_detail_address_et).text.toString())
        // The switch starts checked because the only address is the default.
        assertTrue(edit.findViewById<SwitchMaterial>(R.id.add_address_switch).isChecked)

        edit.field(R.id.add_address_detail_address_et).type("南京东路 9 号")
        edit.findViewById<View>(R.id.add_address_confirm_btn).tap()

        waitUntil { edit.isFinishing }
        assertEquals("地址修改成功", latestToast())
        // The list reloads after the edit form finishes, so the new detail is awaited on the first
        // row. The server still holding one address shows that the save replaced the address
        // rather than adding one.
        waitUntil { list.list().row(0).texts().contains("上海市 上海市 黄浦区 南京东路 9 号") }
        assertEquals(1, session.call("api/address/getaddress")!!.asJsonArray.size())
    }

    @Test
    fun settingADefaultMovesTheMarkAndDeletingRemovesTheAddress() {
        addOnServer("张三")
        addOnServer("李四")
        val list = openFromMine()
        list.rows(2).row(1).findViewById<View>(R.id.address_edit_iv).tap()
        val edit = startedActivity<FragmentContainerActivity>()
        assertFalse(edit.findViewById<SwitchMaterial>(R.id.add_address_switch).isChecked)
        // The second address is made the default through its own form. The wait then expects it
        // first with the mark and the other address unmarked.
        edit.findViewById<View>(R.id.add_address_switch).tap()
        edit.findViewById<View>(R.id.add_address_confirm_btn).tap()
        waitUntil { edit.isFinishing }
        waitUntil { list.list().shown() == listOf("李四 默认", "张三") }

        list.list().row(0).findViewById<View>(R.id.address_edit_iv).tap()
        val delete = startedActivity<FragmentContainerActivity>()
        // The delete button is shown on the edit form. One tap deletes the address and closes the
        // form, with no dialog in between.
        delete.findViewById<View>(R.id.add_address_delete_btn).tap()
        waitUntil { delete.isFinishing }
        assertEquals("地址已删除", latestToast())
        list.rows(1)
        // The server passes the mark on to the address that is left.
        assertEquals(listOf("张三 默认"), list.list().shown())
    }

    @Test
    fun aSaveTheServerRefusesOrNeverGetsShowsWhyAndKeepsTheForm() {
        addOnServer("张三")
        val list = openFromMine()
        list.rows(1).row(0).findViewById<View>(R.id.address_edit_iv).tap()
        val edit = startedActivity<FragmentContainerActivity>()
        // The address is deleted on the server while its edit form is open. Saving then targets an
        // id the server no longer has, and the toast names that id.
        val id = session.call("api/address/getaddress")!!.asJsonArray[0].asJsonObject["bus_AddressID"].asString
        session.call("api/address/delete", "\"$id\"")

        edit.findViewById<View>(R.id.add_address_confirm_btn).tap()
        waitUntil { latestToast() == "收货地址不存在: $id" }
        assertFalse(edit.isFinishing)

        // StandInServer.down stops the server for the block and starts it again on the same port
        // afterwards. The save therefore fails to connect and shows the network failure toast, and
        // in both failure cases the form stays open.
        StandInServer.down {
            edit.findViewById<View>(R.id.add_address_confirm_btn).tap()
            waitUntil { latestToast() == "网络连接失败，请检查网络" }
        }
        assertFalse(edit.isFinishing)
    }
}
