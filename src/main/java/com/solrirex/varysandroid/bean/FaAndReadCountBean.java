/*
 * Wraps a message and a FanAndReadCountBean under a DataBean. That bean holds two lists: lastDay
 * entries, with fansCnt, playCnt, readCnt and a double newIncome, and thirtyDay entries, with the
 * same three counters plus a date string. Callers reach either list through
 * getData().getFanAndReadCount() and then getLastDay() or getThirtyDay(), checking each link for
 * null. Nothing here enforces a length on either list.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class FaAndReadCountBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private FanAndReadCountBean fanAndReadCount;
        private String message;

        public FanAndReadCountBean getFanAndReadCount() {
            return fanAndReadCount;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public static class FanAndReadCountBean implements Serializable {

            /**
             * Declared as a list, so reading one entry needs an index and a size check first;
             * get(0) on an empty list throws IndexOutOfBoundsException.
             */
            private List<LastDayBean> lastDay;
            private List<ThirtyDayBean> thirtyDay;

            public List<LastDayBean> getLastDay() {
                return lastDay;
            }

            public List<ThirtyDayBean> getThirtyDay() {
                return thirtyDay;
            }

            public static class LastDayBean implements Serializable {

                private int fansCnt;
                /**
                 * newIncome is the only double in the file. As a binary floating-point value it
                 * can show rounding, for example 0.1 + 0.2 gives 0.30000000000000004, so format it
                 * before display.
                 */
                private double newIncome;
                private int playCnt;
                private int readCnt;

                public int getFansCnt() {
                    return fansCnt;
                }

                public double getNewIncome() {
                    return newIncome;
                }

                public int getPlayCnt() {
                    return playCnt;
                }

                public int getReadCnt() {
                    return readCnt;
                }
            }

            public static class ThirtyDayBean implements Serializable {

                /**
                 * date is kept as text, and this class does no date parsing or ordering.
                 */
                private String date;
                private int fansCnt;
                private int playCnt;
                private int readCnt;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public int getFansCnt() {
                    return fansCnt;
                }

                public int getPlayCnt() {
                    return playCnt;
                }

                public int getReadCnt() {
                    return readCnt;
                }
            }
        }
    }
}
