/*
 * Supplies one ImageView per Banner to a ViewPager, loads each banner's URL through ImageLoadUtil,
 * and reports taps by position to the PagerOnClick that AutoAdView sets. Pages are built when the
 * pager asks for them and removed when it drops them. The view itself serves as the page key.
 */
package com.lanlator.shop.view.autoad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lanlator.libcommon.utils.ImageLoadUtil;

import java.util.ArrayList;

/**
 * Pages of an {@link AutoAdView}: one centre-cropped image per {@link Banner}; a tap reports the
 * page's position.
 */
public class AutoAdAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Holds the list it was given, not a copy; AutoAdView passes its own datas list, so the count
     * and the pages follow that list.
     */
    private final ArrayList<Banner> datas;
    private PagerOnClick pagerOnClick;

    AutoAdAdapter(Context context, ArrayList<Banner> datas) {
        this.context = context;
        this.datas = datas;
    }

    void setPagerOnClick(PagerOnClick pagerOnClick) {
        this.pagerOnClick = pagerOnClick;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself, so a key matches its page by identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String url = datas.get(position).getBannerUrl();
        // ImageLoadUtil takes a non-null String; an empty one shows the placeholder.
        ImageLoadUtil.INSTANCE.loadImage(url == null ? "" : url, imageView);
        // Each page captures its own position, so a tap reports the index that page was built for.
        imageView.setOnClickListener(v -> {
            if (pagerOnClick != null) {
                pagerOnClick.onClickPagerItem(position);
            }
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Nothing is cached, so returning to a page builds and loads its image again.
        container.removeView((View) object);
    }

    public interface PagerOnClick {
        void onClickPagerItem(int position);
    }
}
