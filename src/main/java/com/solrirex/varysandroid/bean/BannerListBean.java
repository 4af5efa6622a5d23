/*
 * Holds a list of banner entries under a DataBean wrapper. Each BannerBean carries an int id and
 * three strings (background, image and url), all readable and writable through accessors. The
 * outer data and the banner list start as null. The list can be read but not replaced, because
 * DataBean has no setter for it.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class BannerListBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Reachable only through getBanner, which returns the stored list itself, so changes made
         * to the returned list affect this bean.
         */
        private List<BannerBean> banner;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public static class BannerBean implements Serializable {

            private String background;
            /**
             * id is a primitive int, so an entry built without one reports 0.
             */
            private int id;
            private String image;
            private String url;

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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
