/*
 * Screen for writing a new vlog, or editing the one passed in the intent extra "vLogDetailData".
 * Two lists hold the images: listShowData backs the grid adapter and listUploadData is what gets
 * submitted. Existing images are seeded into both as URL-only entries. Picked or captured images
 * are compressed, converted and appended to listUploadData, then mirrored into listShowData, and
 * the grid is refreshed through the handler. Submit checks for a title and at least one image,
 * resets the collected URLs and the presenter's upload index, then starts presenter.uploadImage.
 * The DiscoverAddVLogInterface methods expose the image list, the form values and
 * add-versus-update mode, and take back each upload URL and the final message.
 */
package com.lanlator.shop.ui.discover.usercenter;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.shop.R;
import com.lanlator.shop.app.Config;
import com.lanlator.shop.base.BasePhotoActivity;
import com.lanlator.shop.model.api.response.ProveImage;
import com.lanlator.shop.model.api.response.VLogDetailData;
import com.lanlator.shop.ui.discover.adapter.FileUploadAdapter;
import com.lanlator.shop.ui.discover.imp.DiscoverAddVLogInterface;
import com.lanlator.shop.ui.discover.presenter.DiscoverAddVLogPresenter;
import com.lanlator.shop.ui.discover.vo.AddVLogVo;
import com.lanlator.shop.utils.BitmapUtils;
import com.lanlator.shop.view.PickPhotoPopWindow;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import org.devio.takephoto.compress.CompressImage;
import org.devio.takephoto.compress.CompressImageImpl;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/**
 * 功能描述：我的动态-添加动态
 */
public class DiscoverAddActivity extends BasePhotoActivity implements DiscoverAddVLogInterface {

    private EditText contentEdit, titleEdit, jumpText;
    private ImageView backBtn;
    private TextView commitText;
    private RecyclerView recyclerView;
    private FileUploadAdapter adapter;
    private DiscoverAddVLogPresenter presenter;
    /**
     * Upload URLs in the order they arrive; null until the first one, and reset to null on every
     * submit.
     */
    private ArrayList<String> uploadPath;
    /**
     * Non-null means an existing vlog is being edited rather than a new one added.
     */
    private VLogDetailData vLogDetailData;

    private ArrayList<ProveImage> listShowData = new ArrayList<>();
    /**
     * Kept index-aligned with listShowData: seeded with the same objects, removed at the same
     * position, and copied into listShowData after each pick.
     */
    private ArrayList<ProveImage> listUploadData = new ArrayList<>();
    /**
     * Starts as the grid's cap of 5; the pick handlers later overwrite it with the slots still
     * free, or with -1 when the adapter reports no cap.
     */
    private int maxNumber = 5;
    /**
     * The no-argument Handler binds to the looper of the thread building the activity, so the
     * compression callback refreshes the grid from that thread.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (adapter != null) {
                adapter.notifyCustomDataSetChanged();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_discover_add_dynamic);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Existing images carry only a URL and count toward the cap like new ones.
        vLogDetailData = (VLogDetailData) getIntent().getSerializableExtra("vLogDetailData");
        if (vLogDetailData != null && vLogDetailData.getVlogImg() != null) {
            for (int i = 0; i < vLogDetailData.getVlogImg().size(); i++) {
                ProveImage proveImage = new ProveImage();
                proveImage.setImageUrl(vLogDetailData.getVlogImg().get(i));
                listShowData.add(proveImage);
                listUploadData.add(proveImage);
            }
        }
        backBtn = findViewById(R.id.title_bar_back_iv);
        commitText = findViewById(R.id.title_bar_btn_iv);
        titleEdit = findViewById(R.id.discover_add_title_edit);
        contentEdit = findViewById(R.id.discover_add_dynamic_edit);
        jumpText = findViewById(R.id.discover_add_jump_edit);
        recyclerView = findViewById(R.id.discover_add_dynamic_recyclerview);

        // The adapter keeps this exact list instance, so takeSuccess refills it in place instead
        // of replacing it.
        adapter = new FileUploadAdapter(this, listShowData);
        adapter.setMaxNumber(maxNumber);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        photoPopWindow = new PickPhotoPopWindow(this);

        presenter = new DiscoverAddVLogPresenter(this);
    }

    @Override
    public void initListener() {
        backBtn.setOnClickListener(this);
        commitText.setOnClickListener(this);
        adapter.setListener(new FileUploadAdapter.onRecycleViewItemClickV2() {
            @Override
            public void onItemClick(int pos, int requestCode) {
                // Only the last grid position opens the picker; with 3 items only position 2 does,
                // and taps on earlier positions are ignored.
                if (pos < adapter.getItemCount() - 1) {
                    return;
                } else {
                    KeyboardUtils.hideSoftInput(commitText);
                    photoPopWindow.showAtLocation(commitText, Gravity.NO_GRAVITY);
                }
            }

            @Override
            public void onUploadClick(int pos, ImageView iv, int requestCode) {
            }

            @Override
            public void onDelectClick(int pos, int requestCode) {
                // Positions past the shown images, such as the trailing add item, are ignored;
                // otherwise the same index is removed from both lists to keep them aligned.
                if (pos >= listShowData.size()) {
                    return;
                } else {
                    listUploadData.remove(pos);
                    listShowData.remove(pos);
                    adapter.notifyCustomItemRemoved(pos);
                }
            }
        });
        photoPopWindow.setListener(new PickPhotoPopWindow.PickPhotoPopListener() {

            @Override
            public void onCancelClick() {
                if (photoPopWindow != null) {
                    photoPopWindow.dissmiss();
                }
            }

            @Override
            public void onTakePhotoClick(int type, String path) {
                // A cap of -1 means unlimited, so the capture starts directly; otherwise it starts
                // only while a slot is free, and with a cap of 5 and 5 images nothing happens.
                if (adapter.getMaxNumber() == -1) {
                    maxNumber = -1;
                    Uri iconUri = Uri.fromFile(new File(Config.getImagePath(getBaseContext()), path));
                    takephoto.onPickFromCapture(iconUri);
                } else {
                    if (listUploadData.size() < adapter.getMaxNumber()) {
                        maxNumber = adapter.getMaxNumber() - listUploadData.size();
                        Uri iconUri = Uri.fromFile(new File(Config.getImagePath(getBaseContext()), path));
                        takephoto.onPickFromCapture(iconUri);
                    }
                }
            }

            @Override
            public void onGalleryClick(int type) {
                // The gallery may return only the remaining slots; for example, a cap of 5 with 2
                // images already chosen allows 3.
                maxNumber = adapter.getMaxNumber() - listUploadData.size();
                takephoto.onPickMultiple(maxNumber);
            }
        });
    }

    @Override
    public void setData() {
        // In edit mode the text fields are prefilled; in add mode they stay empty.
        if (vLogDetailData != null) {
            titleEdit.setText(vLogDetailData.getVlogTitle());
            contentEdit.setText(vLogDetailData.getVlogContext());
            jumpText.setText(vLogDetailData.getJumpUrl());
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back_iv:
                finish();
                break;

            case R.id.title_bar_btn_iv:
                // Title and at least one image are required; content and the jump link may be
                // empty.
                if (TextUtils.isEmpty(titleEdit.getText().toString())) {
                    ToastUtils.showShortToast(this, "请输入标题");
                    return;
                }

                if (listUploadData.size() == 0) {
                    ToastUtils.showShortToast(this, "选几张美美的照片吧~");
                    return;
                }

                // Each submit starts from the first image with no URLs collected.
                uploadPath = null;
                presenter.uploadIndex = 0;
                presenter.uploadImage();
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        if (result != null) {
            for (int i = 0; i < result.getImages().size(); i++) {
                // Takes the text after the last dot of the original path as the file type.
                String imgType = result.getImages().get(i).getOriginalPath().substring(result.getImages().get(i).getOriginalPath().lastIndexOf(".") + 1);
                if (imgType.equals("gif")) {
                    // GIF images are accepted like any other image
                }
            }
            // Images are compressed with the configured settings, and nothing is added to the
            // lists until compression succeeds.
            compressImage = CompressImageImpl.of(this, compressConfig, result.getImages(), new CompressImage.CompressListener() {
                @Override
                public void onCompressSuccess(ArrayList<TImage> images) {
                    if (images != null) {
                        if (listUploadData == null) {
                            listUploadData = new ArrayList<>();
                        }
                        for (int i = 0; i < images.size(); i++) {
                            ProveImage image = new ProveImage();
                            // The compressed file is passed through BitmapUtils.ImgToJPG, and the
                            // returned path becomes the compress path. The entry is flagged as not
                            // uploaded, unlike the seeded URL-only entries.
                            String path = BitmapUtils.ImgToJPG(images.get(i).getOriginalPath(), images.get(i).getCompressPath(), true);
                            image.setCompressPath(path);
                            image.setOriginalPath(images.get(i).getOriginalPath());
                            image.setUpload(false);
                            listUploadData.add(image);

                        }
                        if (listShowData == null) {
                            listShowData = new ArrayList<>();
                        }
                        // The show list is rebuilt from the upload list so both have the same
                        // order and the adapter's list instance is unchanged.
                        listShowData.clear();
                        listShowData.addAll(listUploadData);
                        myHandler.sendEmptyMessage(0);

                    }

                }

                @Override
                public void onCompressFailed(ArrayList<TImage> images, String msg) {
                    // On failure nothing is added to either list, and only the generic error toast
                    // appears.
                    showError();
                }
            });
            compressImage.compress();

        }
    }


    @Override
    public void setUploadImageData(String url) {
        if (uploadPath == null) uploadPath = new ArrayList<>();
        // Each URL is appended, so the order of the final image list follows the order of these
        // calls.
        uploadPath.add(url);
    }

    @Override
    public boolean isAddVLog() {
        // Add when no vlog was passed in, update otherwise.
        return vLogDetailData == null;
    }

    @Override
    public void addVlogData(String msg) {
        ToastUtils.showShortToast(this, msg);
        // RESULT_OK tells the launching screen that the vlog was saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public ArrayList<ProveImage> getImagePath() {
        // Returns the live upload list, not a copy.
        return listUploadData;
    }

    /**
     * busVlogID, and busGoodID when the vlog has a good, are set only when editing an existing
     * vlog, so an update keeps the linked good. vlogImg stays null until at least one upload URL
     * arrives.
     */
    @Override
    public AddVLogVo getAddVo() {
        AddVLogVo addVLogVo = new AddVLogVo();
        addVLogVo.setJumpUrl(jumpText.getText().toString());
        addVLogVo.setVlogTitle(titleEdit.getText().toString());
        addVLogVo.setVlogContext(contentEdit.getText().toString());
        addVLogVo.setVlogImg(uploadPath);
        if (vLogDetailData != null) {
            addVLogVo.setBusVlogID(vLogDetailData.getBus_VlogID());
            if (!TextUtils.isEmpty(vLogDetailData.getBus_GoodID())) addVLogVo.setBusGoodID(vLogDetailData.getBus_GoodID());
        }
        return addVLogVo;
    }

    @Override
    public void showError() {
        ToastUtils.showShortToast(this, getString(R.string.toast_err_data));
    }
}
