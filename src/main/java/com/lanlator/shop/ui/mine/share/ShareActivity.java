/*
 * Screen that lists the user's share children with their count, plus a share button that opens
 * SharePopWindow with the QR card. initView creates the adapter, popup and presenter, then
 * requests the person list. The presenter requests the QR after that list returns and delivers the
 * results to setSharePersonList and setQrData. Permission results are forwarded to the popup
 * through EasyPermissions so that it can save the card.
 */
package com.lanlator.shop.ui.mine.share;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.shop.R;
import com.lanlator.shop.base.BaseActivity;
import com.lanlator.shop.model.api.response.SharePerson;
import com.lanlator.shop.model.api.response.SharePersonRes;
import com.lanlator.shop.model.api.response.ShareQrRes;
import com.lanlator.shop.utils.MeasureUtil;
import com.lanlator.shop.utils.TUtils;

import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

public class ShareActivity extends BaseActivity implements ShareInterface {

    private ImageView backBtn;
    private ImageView shareBtn;
    private RecyclerView recyclerView;
    private AdapterShare adapter;
    /**
     * Same list object as the adapter's, appended to in setSharePersonList.
     */
    private ArrayList<SharePerson> listData = new ArrayList<>();
    private TextView shareNumberText;
    private SharePresenter presenter;
    private SharePopWindow sharePopWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_share);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setStatusBar(R.color.color_primary);
        backBtn = findViewById(R.id.share_back_btn);
        shareBtn = findViewById(R.id.share_share_btn);
        shareNumberText = findViewById(R.id.share_num);
        recyclerView = findViewById(R.id.share_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AdapterShare(this, listData);
        recyclerView.setAdapter(adapter);
        // Nested scrolling is off, so the list passes no nested-scroll events to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        // Created before the presenter, so setQrData always has a popup to fill.
        sharePopWindow = new SharePopWindow(this);
        presenter = new SharePresenter(this);
        presenter.getSharePersonData();
    }

    @Override
    public void initListener() {
        backBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
    }

    @Override
    public void setData() {
        // Scales the button's height so the image keeps its aspect ratio at full screen width. For
        // example, a 1080 px screen and a 540×200 drawable give scale 2.0 and height 400.
        int screenWidth = MeasureUtil.getWidthAndHeight(ShareActivity.this)[0];
        float scale = ((float) screenWidth / (float) getResources().getDrawable(R.mipmap.icon_share).getIntrinsicWidth());
        int height = (int) (getResources().getDrawable(R.mipmap.icon_share).getIntrinsicHeight() * scale);
        shareBtn.getLayoutParams().height = height;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_share_btn:
                if (sharePopWindow != null) {
                    sharePopWindow.showAtLocation(v);
                }
                break;
            case R.id.share_back_btn:
                finish();
                break;
        }
    }

    /**
     * The popup asks for the storage permission; the answer goes back to its
     * AfterPermissionGranted method, which then saves the picture.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, sharePopWindow);
    }

    @Override
    public void setQrData(ShareQrRes shareQrRes) {
        // The QR field is turned into a Bitmap by TUtils.stringToBitmap; the popup keeps a null
        // result out of the image view.
        sharePopWindow.setQrUrl(TUtils.stringToBitmap(shareQrRes.getQr()));
    }

    @Override
    public void setSharePersonList(SharePersonRes sharePersonRes) {
        // The count is the size of this response's child list. For example, 3 children fill the
        // format string with "3"; the rows are appended to listData.
        shareNumberText.setText(String.format(getString(R.string.share_number), (sharePersonRes.getData().getChildrens().size()) + ""));
        listData.addAll(sharePersonRes.getData().getChildrens());
        adapter.notifyDataSetChanged();
    }
}
