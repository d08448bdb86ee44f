/*
 * Builds fixed, in-memory sample data for notifications, product images and detail sections,
 * colour and spec choices, addresses, coupons, orders and refund progress. Each function makes a
 * new list on every call, so a caller can change its result without affecting later calls. The
 * object holds no state, and the functions can be called in any order.
 */
package com.lanlator.shop.data

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.lanlator.shop.model.api.response.AddressBean
import com.lanlator.shop.model.api.response.Coupon
import com.lanlator.shop.model.api.response.OrderGood
import com.lanlator.shop.model.api.response.OrderListBean
import com.lanlator.shop.model.entity.CheckBoxEntity
import com.lanlator.shop.model.entity.NotificationEntity
import com.lanlator.shop.model.entity.ProductDetailItemEntity
import com.lanlator.shop.model.entity.RefundEntity

/**
 * @comment： 数据源类
 */
object DataServer {

    fun getNotificationList(): MutableList<NotificationEntity> {
        val tmp = mutableListOf<NotificationEntity>()
        // The unread count starts at zero inside an ObservableInt, so a data-bound view refreshes
        // when the count is later changed.
        tmp.add(NotificationEntity("系统通知", "订单信息", ObservableField("暂无消息"), ObservableInt(0)))
        return tmp
    }

    /**
     * 图片数据源
     */
    fun getImageUrls(): List<String> {
        val list = ArrayList<String>()
        list.add("https://img14.360buyimg.com/n0/jfs/t1/116602/18/13452/237201/5f20e949E8909a7d5/17d5e604477a49b0.jpg")
        list.add("https://img14.360buyimg.com/n0/jfs/t1/142840/10/4077/280045/5f20e948E3fa0395f/c5bc7f0d6c7638b9.jpg")
        return list
    }

    /**
     * 商品详情数据
     */
    fun getProductDetailItemBean(): MutableList<ProductDetailItemEntity> {
        val datas = mutableListOf<ProductDetailItemEntity>()
        datas.add(ProductDetailItemEntity(1, 2, "--用户评价--"))
        datas.add(ProductDetailItemEntity(1, 2, "--精选好物--"))
        return datas
    }

    /**
     * 商品颜色
     */
    fun getProductColors(): MutableList<CheckBoxEntity<String>>{
        val tmp = mutableListOf<CheckBoxEntity<String>>()
        // Only the first colour is created checked, so a selector built from this list opens with
        // that colour already chosen.
        tmp.add(CheckBoxEntity(true, "红"))
        tmp.add(CheckBoxEntity(false, "绿"))
        tmp.add(CheckBoxEntity(false, "蓝"))
        tmp.add(CheckBoxEntity(false, "黑"))
        tmp.add(CheckBoxEntity(false, "白"))
        tmp.add(CheckBoxEntity(false, "灰"))
        tmp.add(CheckBoxEntity(false, "紫"))
        tmp.add(CheckBoxEntity(false, "黄"))
        return tmp
    }

    /**
     * 商品规格
     */
    fun getProductSpecs(): MutableList<CheckBoxEntity<String>>{
        val tmp = mutableListOf<CheckBoxEntity<String>>()
        // As with colours, only the first spec is created checked and becomes the default choice.
        tmp.add(CheckBoxEntity(true, "227g/包"))
        tmp.add(CheckBoxEntity(false, "247g/包"))
        tmp.add(CheckBoxEntity(false, "267g/包"))
        tmp.add(CheckBoxEntity(false, "297g/包"))
        return tmp
    }

    /**
     * 获取地址列表
     */
    fun getAddresses(): MutableList<AddressBean>{
        val tmp = mutableListOf<AddressBean>()
        // The range 0..2 is inclusive and gives three addresses with ids "0", "1" and "2". The
        // other fields are the same in all three.
        for (i in 0..2){
            tmp.add(AddressBean(bus_AddressID = i.toString(),
                    city = "重庆市 重庆市 渝北区",
                    detailedAddress = "示例路1号示例大厦",
                    consignee = "张三",
                    phone = "13800000000"))
        }
        return tmp
    }

    /**
     * 获取优惠券列表
     */
    fun getCoupons(): MutableList<Coupon>{
        val tmp = mutableListOf<Coupon>()
        // The range 0..8 gives nine coupons, named with suffixes 0 to 8. Each has a value of 50
        // and a base price of 0.
        for (i in 0..8){
            tmp.add(Coupon(bus_Coupon_UserID = "0", basePrice = 0, overtime = "2021-04-08 10:29:09", couponName = "优惠券$i", couponValue = 50f))
        }
        return tmp
    }

    /**
     *  获取订单详情
     */
    fun getOrderDetails(): MutableList<OrderListBean>{
        val tmp = mutableListOf<OrderListBean>()
        // This goods list is made once, before the order loop, so all eleven orders share the same
        // instance. Changing the goods of one order changes them for all.
        val orderGood = mutableListOf<OrderGood>()
        // The range 0..3 adds four identical goods.
        for (i in 0..3){
            orderGood.add(OrderGood("", "", 1, "德芙麦提莎麦丽素麦芽脆夹心原味巧克力球53g", "19.9", "https://images.example/UploadGoodImgs/2021-01-20/39d98fed-41a2-46b2-a910-594dfdd4ed02.jpg", "9.9", "53g", "白色"))
        }
        // The range 0..10 gives eleven orders, all with the same fields.
        for (i in 0..10){
            tmp.add(OrderListBean("7462bade-1472-4efc-b36d-70820d0b8089", "李四", "2021-03-10 18:22:34", orderGood, "202103101822340757592d", "0", "115451122", "送货上门", "1.20"))
        }
        return tmp
    }

    /**
     * 获取用户订单退款
     */
    fun getRefundList(): MutableList<RefundEntity>{
        val tmp = mutableListOf<RefundEntity>()
        tmp.add(RefundEntity("2021-03-12 13:48:09", "提交退款申请【3.5】元,理由是测试"))
        // The middle, in-progress step has no detail text, so its second value is null and
        // consumers must allow for that.
        tmp.add(RefundEntity("处理中", null))
        tmp.add(RefundEntity("2021-03-12 13:58:09", "处理成功"))
        return tmp
    }

}
