package com.nordavo.chartview;

public final class R {

    public static final class attr {
        public static final int bottomLabelHeight = 2130771976;
        public static final int gridLineColor = 2130771969;
        public static final int gridLineWidth = 2130771970;
        public static final int gridLinesHorizontal = 2130771971;
        public static final int gridLinesVertical = 2130771972;
        public static final int leftLabelWidth = 2130771973;
        public static final int rightLabelWidth = 2130771975;
        public static final int textStyle = 2130771968;
        public static final int topLabelHeight = 2130771974;
    }

    public static final class id {
        public static final int black = 2131099651;
        public static final int bold = 2131099649;
        public static final int condensed = 2131099652;
        public static final int italic = 2131099650;
        public static final int light = 2131099653;
        public static final int medium = 2131099654;
        public static final int normal = 2131099648;
        public static final int thin = 2131099655;
    }

    public static final class string {
        public static final int release_signature = 2131165184;
    }

    public static final class styleable {
        public static final int[] ChartView = {2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976};
        public static final int ChartView_bottomLabelHeight = 7;
        public static final int ChartView_gridLineColor = 0;
        public static final int ChartView_gridLineWidth = 1;
        public static final int ChartView_gridLinesHorizontal = 2;
        public static final int ChartView_gridLinesVertical = 3;
        public static final int ChartView_leftLabelWidth = 4;
        public static final int ChartView_rightLabelWidth = 6;
        public static final int ChartView_topLabelHeight = 5;
        public static final int[] TextView = {2130771968};
        public static final int TextView_textStyle = 0;
    }
}
