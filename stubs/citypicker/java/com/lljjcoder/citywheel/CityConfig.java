/*
 * Stand-in for CityPicker (com.lljjcoder), which no registry serves here: the picker's settings,
 * written from the app's callers only.
 */
package com.lljjcoder.citywheel;

public class CityConfig {
    /** Which levels the picker offers. */
    public enum WheelType {
        /** Province, city and district. */
        PRO_CITY_DIS
    }

    private final String title;
    private final int visibleItems;
    private final boolean provinceCyclic;
    private final boolean cityCyclic;
    private final boolean districtCyclic;
    private final WheelType wheelType;
    private final boolean showGAT;
    private final int customItemLayout;
    private final int customItemTextViewId;

    private CityConfig(Builder b) {
        title = b.title;
        visibleItems = b.visibleItems;
        provinceCyclic = b.provinceCyclic;
        cityCyclic = b.cityCyclic;
        districtCyclic = b.districtCyclic;
        wheelType = b.wheelType;
        showGAT = b.showGAT;
        customItemLayout = b.customItemLayout;
        customItemTextViewId = b.customItemTextViewId;
    }

    public String getTitle() {
        return title;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public boolean isProvinceCyclic() {
        return provinceCyclic;
    }

    public boolean isCityCyclic() {
        return cityCyclic;
    }

    public boolean isDistrictCyclic() {
        return districtCyclic;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public boolean isShowGAT() {
        return showGAT;
    }

    /** Layout of one list row, or 0 for a plain text row. */
    public int getCustomItemLayout() {
        return customItemLayout;
    }

    /** Id of the TextView inside the custom row that shows the name. */
    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public static class Builder {
        private String title = "选择地区";
        private int visibleItems = 5;
        private boolean provinceCyclic;
        private boolean cityCyclic;
        private boolean districtCyclic;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private boolean showGAT;
        private int customItemLayout;
        private int customItemTextViewId;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** How many rows each list shows at once. */
        public Builder visibleItemsCount(int count) {
            this.visibleItems = count;
            return this;
        }

        /** Whether the province list wraps around from its last row to its first. */
        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            this.wheelType = type;
            return this;
        }

        /** Whether Hong Kong, Macao and Taiwan are offered. */
        public Builder setShowGAT(boolean show) {
            this.showGAT = show;
            return this;
        }

        public Builder setCustomItemLayout(int layoutId) {
            this.customItemLayout = layoutId;
            return this;
        }

        public Builder setCustomItemTextViewId(int textViewId) {
            this.customItemTextViewId = textViewId;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
