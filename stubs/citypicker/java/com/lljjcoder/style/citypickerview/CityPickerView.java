/*
 * Stand-in for CityPicker (com.lljjcoder), which no registry serves here: the province/city/
 * district picker, written from the app's callers only. Its places come from the small data
 * file city_data.json shipped next to this class (a Java resource).
 */
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * {@link #showCityPicker()} opens a dialog at the bottom of the screen with a title, "取消"
 * (cancel) and "确定" (confirm), and three lists side by side: provinces, the cities of the chosen
 * province, the districts of the chosen city. Rows are the configured custom item layout with the
 * name in the configured TextView; the chosen row of each list is highlighted, and the first row
 * of each list is chosen at the start and whenever the list above changes. Confirm reports the
 * three chosen places to {@link OnCityItemClickListener#onSelected}; cancel, back or a tap outside
 * reports {@link OnCityItemClickListener#onCancel()}.
 */
public class CityPickerView {
    private static final String DATA = "city_data.json";
    private static List<ProvinceBean> allProvinces;

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public CityPickerView() {
    }

    /** Keeps the context the dialog is shown in (an Activity) and loads the places. */
    public void init(Context context) {
        this.context = context;
        loadData();
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The columns here are lists where a tap picks the row and highlights it, whereas the
     * library's picker uses scrolling wheels whose centred row is the choice.
     */
    public void showCityPicker() {
        if (context == null) throw new IllegalStateException("init(Context) first");
        List<ProvinceBean> provinces = new ArrayList<>();
        for (ProvinceBean p : loadData()) {
            if (config.isShowGAT() || !p.isGat()) provinces.add(p);
        }
        new Picker(provinces).show();
    }

    // ---- data ----

    private static synchronized List<ProvinceBean> loadData() {
        if (allProvinces != null) return allProvinces;
        // Places are read from a Java resource beside this class, not from a JSON file in the
        // app's assets as the library does.
        try (InputStream in = CityPickerView.class.getResourceAsStream(DATA)) {
            if (in == null) throw new IllegalStateException(DATA + " is missing");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            JSONArray provinces = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            List<ProvinceBean> result = new ArrayList<>();
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject p = provinces.getJSONObject(i);
                JSONArray cities = p.getJSONArray("cities");
                List<CityBean> cityList = new ArrayList<>();
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    JSONArray districts = c.getJSONArray("districts");
                    List<DistrictBean> districtList = new ArrayList<>();
                    for (int k = 0; k < districts.length(); k++) {
                        districtList.add(new DistrictBean(districts.getString(k)));
                    }
                    cityList.add(new CityBean(c.getString("name"), districtList));
                }
                result.add(new ProvinceBean(p.getString("name"), p.optBoolean("gat"), cityList));
            }
            allProvinces = Collections.unmodifiableList(result);
            return allProvinces;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + DATA, e);
        }
    }

    // ---- the dialog ----

    private class Picker {
        private final Dialog dialog;
        private final Column<ProvinceBean> provinceColumn;
        private final Column<CityBean> cityColumn;
        private final Column<DistrictBean> districtColumn;
        private boolean confirmed;

        Picker(List<ProvinceBean> provinces) {
            float density = context.getResources().getDisplayMetrics().density;
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(Color.rgb(0xF5, 0xF5, 0xF5));
            int barHeight = Math.round(48 * density);
            TextView cancel = barText("取消", Color.rgb(0x66, 0x66, 0x66), density);
            TextView title = barText(config.getTitle(), Color.rgb(0x22, 0x22, 0x22), density);
            title.setClickable(false);
            TextView confirm = barText("确定", Color.rgb(0x2E, 0x7D, 0xF6), density);
            bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
            bar.addView(title, new LinearLayout.LayoutParams(0, barHeight, 1f));
            bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
            root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

            LinearLayout lists = new LinearLayout(context);
            lists.setOrientation(LinearLayout.HORIZONTAL);
            int rows = Math.max(1, config.getVisibleItems());
            int listHeight = rows * rowHeight();
            provinceColumn = new Column<>(config.isProvinceCyclic());
            cityColumn = new Column<>(config.isCityCyclic());
            districtColumn = new Column<>(config.isDistrictCyclic());
            for (Column<?> column : new Column<?>[]{provinceColumn, cityColumn, districtColumn}) {
                lists.addView(column.list, new LinearLayout.LayoutParams(0, listHeight, 1f));
            }
            root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight));

            provinceColumn.onChosen = this::provinceChosen;
            cityColumn.onChosen = this::cityChosen;
            provinceColumn.setItems(provinces);
            provinceChosen();

            cancel.setOnClickListener(v -> dialog.cancel());
            confirm.setOnClickListener(v -> confirm());
            dialog.setOnCancelListener(d -> {
                if (!confirmed && listener != null) listener.onCancel();
            });
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        void show() {
            dialog.show();
        }

        private void provinceChosen() {
            ProvinceBean province = provinceColumn.chosen();
            cityColumn.setItems(province == null ? Collections.<CityBean>emptyList() : province.getCityList());
            cityChosen();
        }

        private void cityChosen() {
            CityBean city = cityColumn.chosen();
            districtColumn.setItems(city == null ? Collections.<DistrictBean>emptyList() : city.getDistrictList());
        }

        private void confirm() {
            ProvinceBean province = provinceColumn.chosen();
            CityBean city = cityColumn.chosen();
            DistrictBean district = districtColumn.chosen();
            if (province == null || city == null || district == null) return;
            confirmed = true;
            dialog.dismiss();
            if (listener != null) listener.onSelected(province, city, district);
        }

        private TextView barText(String text, int color, float density) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setGravity(Gravity.CENTER);
            int pad = Math.round(16 * density);
            view.setPadding(pad, 0, pad, 0);
            view.setClickable(true);
            return view;
        }

        /** Height of one row of the configured item layout. */
        private int rowHeight() {
            View row = newRow(null);
            row.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int min = Math.round(40 * context.getResources().getDisplayMetrics().density);
            return Math.max(row.getMeasuredHeight(), min);
        }
    }

    /** A new row: the custom item layout, or a plain text row when none is configured. */
    private View newRow(ViewGroup parent) {
        if (config.getCustomItemLayout() != 0) {
            return LayoutInflater.from(context).inflate(config.getCustomItemLayout(), parent, false);
        }
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = Math.round(10 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return text;
    }

    private TextView nameView(View row) {
        if (config.getCustomItemLayout() != 0) {
            return row.findViewById(config.getCustomItemTextViewId());
        }
        return (TextView) row;
    }

    /** One list: its items, the chosen index, and the ListView showing them. */
    private class Column<T> extends BaseAdapter {
        /** Copies of the items a wrapping list shows in a row (it starts in the middle). */
        private static final int CYCLE_COPIES = 1000;

        final ListView list;
        final boolean cyclic;
        Runnable onChosen;
        private List<T> items = Collections.emptyList();
        private int chosen = -1;

        Column(boolean cyclic) {
            this.cyclic = cyclic;
            list = new ListView(context);
            list.setVerticalScrollBarEnabled(false);
            list.setAdapter(this);
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (items.isEmpty()) return;
                chosen = position % items.size();
                notifyDataSetChanged();
                if (onChosen != null) onChosen.run();
            });
        }

        void setItems(List<T> items) {
            this.items = items;
            chosen = items.isEmpty() ? -1 : 0;
            notifyDataSetChanged();
            list.setSelection(wraps() ? items.size() * (CYCLE_COPIES / 2) : 0);
        }

        T chosen() {
            return chosen < 0 ? null : items.get(chosen);
        }

        private boolean wraps() {
            return cyclic && !items.isEmpty();
        }

        @Override
        public int getCount() {
            // A wrapping list is only imitated, by repeating the items CYCLE_COPIES times and
            // starting in the middle, so a long enough scroll still reaches an end, unlike a
            // library wheel, which wraps without end.
            return wraps() ? items.size() * CYCLE_COPIES : items.size();
        }

        @Override
        public T getItem(int position) {
            return items.get(position % items.size());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView : newRow(parent);
            int index = position % items.size();
            TextView name = nameView(row);
            name.setText(String.valueOf(items.get(index)));
            boolean isChosen = index == chosen;
            row.setActivated(isChosen);
            row.setBackgroundColor(isChosen ? Color.rgb(0xE3, 0xF0, 0xFF) : Color.TRANSPARENT);
            name.setTypeface(null, isChosen ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            return row;
        }
    }
}
