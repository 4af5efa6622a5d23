/*
 * Wraps a ResultDataBean that holds two lists: multiDayData, pairing a date with a newIncome per
 * day, and yesterdayData, whose entries hold only newIncome. Both income values are Strings, so
 * any sum or comparison needs parsing first, and parsing a null or non-numeric value throws.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class IncomeYesterdayBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private ResultDataBean resultData;

        public ResultDataBean getResultData() {
            return resultData;
        }

        public static class ResultDataBean implements Serializable {

            private List<MultiDayDataBean> multiDayData;
            /**
             * A list, not a single value, so reading one figure means picking an element and
             * handling an empty or null list.
             */
            private List<YesterdayDataBean> yesterdayData;

            public List<MultiDayDataBean> getMultiDayData() {
                return multiDayData;
            }

            public List<YesterdayDataBean> getYesterdayData() {
                return yesterdayData;
            }

            public static class MultiDayDataBean implements Serializable {

                /**
                 * Only date has a setter here; newIncome is read-only.
                 */
                private String date;
                private String newIncome;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public String getNewIncome() {
                    return newIncome;
                }
            }

            public static class YesterdayDataBean implements Serializable {

                private String newIncome;

                public String getNewIncome() {
                    return newIncome;
                }
            }
        }
    }
}
