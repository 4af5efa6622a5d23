/*
 * Wraps a single ResultDataBean holding two separate lists, forecastList of ForecastListBean and
 * hotspotList of HotspotListBean, plus one forecastTime string for the forecast side. Both item
 * types carry entryTime, topic and url, but neither extends the other, so code handling both must
 * read each type on its own. Most fields have only getters; setters exist only for ids, titles,
 * status and urls.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class HotspotResultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * A single object rather than a list, unlike several sibling beans; null when absent.
         */
        private ResultDataBean resultData;

        public ResultDataBean getResultData() {
            return resultData;
        }

        public static class ResultDataBean implements Serializable {

            private List<ForecastListBean> forecastList;
            /**
             * One time value for the whole forecast list rather than one per entry.
             */
            private String forecastTime;
            private List<HotspotListBean> hotspotList;

            public List<ForecastListBean> getForecastList() {
                return forecastList;
            }

            public String getForecastTime() {
                return forecastTime;
            }

            public List<HotspotListBean> getHotspotList() {
                return hotspotList;
            }

            public static class ForecastListBean implements Serializable {

                private String entryTime;
                private int id;
                /**
                 * Primitive int, so an entry missing it reads as 0 and cannot be told apart from a
                 * real 0; nothing here sorts by it.
                 */
                private int orderNum;
                private String title;
                private String topic;
                private String url;

                public String getEntryTime() {
                    return entryTime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getOrderNum() {
                    return orderNum;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTopic() {
                    return topic;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            public static class HotspotListBean implements Serializable {

                private String entryTime;
                /**
                 * Primitive, so an absent value reads as 0.
                 */
                private int hotNum;
                /**
                 * Stored as a String, not a boolean, so a caller testing it must compare the text.
                 */
                private String in72Hour;
                /**
                 * maxOrder and nowOrder are independent ints; nothing here keeps one within bounds
                 * set by the other.
                 */
                private int maxOrder;
                private int nowOrder;
                /**
                 * With url, one of the two writable fields of this type; a String here just as in
                 * HotForecastBean.
                 */
                private String status;
                private String topic;
                private String url;

                public String getEntryTime() {
                    return entryTime;
                }

                public int getHotNum() {
                    return hotNum;
                }

                public String getIn72Hour() {
                    return in72Hour;
                }

                public int getMaxOrder() {
                    return maxOrder;
                }

                public int getNowOrder() {
                    return nowOrder;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getTopic() {
                    return topic;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
