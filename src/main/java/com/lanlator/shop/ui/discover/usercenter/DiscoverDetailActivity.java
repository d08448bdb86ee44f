package com.lanlator.shop.ui.discover.usercenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlator.libcommon.utils.ImageLoadUtil;
import com.lanlator.shop.R;
import com.lanlator.shop.app.Config;
import com.lanlator.shop.app.PageIndex;
import com.lanlator.shop.base.BaseActivity;
import com.lanlator.shop.base.FragmentContainerActivity;
import com.lanlator.shop.model.api.response.ProductBean;
import com.lanlator.shop.model.api.response.ProductDetailBean;
import com.lanlator.shop.model.api.response.VLogData;
import com.lanlator.shop.model.api.response.VLogDetailData;
import com.lanlator.shop.ui.discover.imp.DiscoverDetailInterface;
import com.lanlator.shop.ui.discover.presenter.DiscoverDetailPresenter;
import com.lanlator.shop.utils.MeasureUtil;
import com.lanlator.shop.utils.TUtils;
import com.lanlator.shop.view.autoad.AutoAdAdapter;
import com.lanlator.shop.view.autoad.AutoAdView;
import com.lanlator.shop.view.autoad.Banner;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.ArrayList;

/**
 * 功能描述：发现-详情页
 */
public class DiscoverDetailActivity extends BaseActivity implements DiscoverDetailInterface {

    private VLogData vLogData;
    private AutoAdView autoAdView;
    private ArrayList<Banner> bannerListData = new ArrayList<>();
    private TextView nameText, contextText, vLogTitleText, priceNowText, priceOldText, bodyNameText;
    private ImageView bodyImg;
    private ImageView titleBack;
    private ImageView headImg;
    private RelativeLayout bodyLayout;
    /**
     * Built from the good detail; until a non-null bean arrives it stays null and the card stays
     * hidden.
     */
    private ProductBean product;
    /**
     * True when the vlog has a jump URL; it is passed to the banner together with its pages.
     */
    private boolean isShowVideo;
    private DiscoverDetailPresenter presenter;
    private ProductDetailBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_discover_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        vLogData = (VLogData) getIntent().getSerializableExtra("vLogData");
        presenter = new DiscoverDetailPresenter(this);
        bodyLayout = findViewById(R.id.discover_detail_good_info_layout);
        priceNowText = findViewById(R.id.discover_detail_good_info_price_now);
        priceOldText = findViewById(R.id.discover_detail_good_info_price_old);
        bodyNameText = findViewById(R.id.discover_detail_good_info_name);
        bodyImg = findViewById(R.id.discover_detail_good_info_img);

        // The good card stays hidden until setGoodDetailData receives a non-null bean.
        bodyLayout.setVisibility(View.GONE);

        titleBack = findViewById(R.id.title_bar_back_iv);
        headImg = findViewById(R.id.discover_detail_head_img);
        nameText = findViewById(R.id.discover_detail_name_text);
        contextText = findViewById(R.id.discover_detail_content_text);
        vLogTitleText = findViewById(R.id.discover_detail_title_text);
        autoAdView = findViewById(R.id.discover_detail_autoview);

        if (vLogData != null) {
            // Details are requested only when the intent carried a vlog.
            presenter.getVLogData(vLogData.getBus_VlogID());
        }
    }

    @Override
    public void initListener() {
        titleBack.setOnClickListener(view -> finish());
        autoAdView.setPagerOnClick(new AutoAdAdapter.PagerOnClick() {
            @Override
            public void onClickPagerItem(int position) {
                startBB7VideoApp();
            }
        });
        bodyLayout.setOnClickListener(this);
        vLogTitleText.setOnClickListener(this);
    }

    @Override
    public void setData() {
        if (!TextUtils.isEmpty(vLogData.getHeadUrl())) {
            ImageLoadUtil.INSTANCE.loadCircle(vLogData.getHeadUrl(), headImg);
        }
        nameText.setText(vLogData.getWxName());
        contextText.setText(vLogData.getVlogContext());
        vLogTitleText.setText(vLogData.getVlogTitle());
        if (TextUtils.isEmpty(vLogData.getJumpUrl())) {
            isShowVideo = false;
        } else {
            isShowVideo = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the shared flag is set, this screen clears it and closes on returning to the
        // foreground; clearing it first makes it act only once.
        if (Config.isClickShopcar) {
            Config.isClickShopcar = false;
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.discover_detail_good_info_layout:
                Bundle bundle = new Bundle();
                // Opens the product detail page with the product bean built from the good detail.
                bundle.putParcelable("bundle_product", product);
                FragmentContainerActivity.Companion.start(this, PageIndex.INSTANCE.getPRODUCT_DETAIL(), bundle);
                break;

            case R.id.discover_detail_title_text:
                startBB7VideoApp();
                break;
        }
    }

    private void startBB7VideoApp() {
        try {
            if (TUtils.checkPackInfo(this, "com.chirui.treasureinteractive")) {
                if (!TextUtils.isEmpty(vLogData.getJumpUrl())) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("video://to/play?video_id=" + vLogData.getJumpUrl()));
                    startActivity(intent);
                }

            } else {
                ToastUtils.showShortToast(this, "请安装bb7视频进行观看");
            }
        } catch (Exception e) {
            ToastUtils.showShortToast(this, "当前bb7视频版本较低，请先更新版本");
        }

    }

    @Override
    public void setVLogData(VLogDetailData logDetailData) {
        if (logDetailData == null) return;
        // Each image URL becomes one banner page, appended to bannerListData.
        for (int i = 0; i < logDetailData.getVlogImg().size(); i++) {
            Banner banner = new Banner();
            banner.setBannerUrl(logDetailData.getVlogImg().get(i));
            bannerListData.add(banner);
        }
        if (autoAdView != null) {
            int[] widthAndHeight = MeasureUtil.getWidthAndHeight(this);
            // The banner width is the screen width minus 30dp, and the height keeps the image
            // proportions; for example, width 1080 with target 540 gives scale 2, so height 1200
            // becomes 600.
            int targetWidth = widthAndHeight[0] - MeasureUtil.dipTopx(this, 30);
            float scale = logDetailData.getWidth() / targetWidth;
            autoAdView.getLayoutParams().height = (int) (logDetailData.getHight() / scale);
            // Pages switch every 8000 ms.
            autoAdView.setIntervalTime(8000);
            autoAdView.setDatas(bannerListData, isShowVideo);
        }

    }

    @Override
    public void setGoodDetailData(ProductDetailBean bean) {
        if (bean == null) {
            bodyLayout.setVisibility(View.GONE);
            return;
        }
        bodyLayout.setVisibility(View.VISIBLE);
        detailBean = bean;
        // The first top image becomes the product's cover, and the remaining constructor fields
        // are fixed as "0" or "".
        product = new ProductBean("", bean.getBus_GoodsID(), bean.getGoodName(),
                bean.getIntro(), "0", bean.isSellout(),
                bean.getMarketPrice(), bean.getTopImgs().get(0), bean.getSellingPrice(),
                bean.getSoldOut(), "", "");

        // Market and selling prices use the same format string, but the market price gets a
        // strikethrough over its whole text.
        Spannable span = new SpannableString(String.format(getString(R.string.discover_detail_good_price), bean.getMarketPrice()));
        span.setSpan(new StrikethroughSpan(), 0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceOldText.setText(span);
        priceNowText.setText(String.format(getString(R.string.discover_detail_good_price), bean.getSellingPrice()));
        bodyNameText.setText(bean.getGoodName());
        // An empty first image is passed as "" to the image loader.
        ImageLoadUtil.INSTANCE.loadImage(TextUtils.isEmpty(bean.getTopImgs().get(0)) ? "" : bean.getTopImgs().get(0), bodyImg);

    }
}
