/*
 * Carries a DataBean with two independent lists, single images (ImageFormListBean, built on
 * MaterialBaseBean) and image groups (ImageGroupFormListBean), plus a message string. Nothing here
 * links an image to a group, so callers treat the lists separately. Only message and the fields of
 * the item types have setters; the two lists themselves are read as received and may be null.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class GroupingBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ImageFormListBean> imageFormList;
        private List<ImageGroupFormListBean> imageGroupFormList;
        private String message;

        public List<ImageFormListBean> getImageFormList() {
            return imageFormList;
        }

        public List<ImageGroupFormListBean> getImageGroupFormList() {
            return imageGroupFormList;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public static class ImageFormListBean extends MaterialBaseBean {

            /**
             * Selection flag for the image; a primitive, so it starts false and getChecked reports
             * false until setChecked(true) is called.
             */
            private boolean checked;
            /**
             * Boxed Integer, unlike the int id of ImageGroupFormListBean, so it can be null;
             * unboxing getId() into an int while it is null throws NullPointerException.
             */
            private Integer id;
            private String url;

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class ImageGroupFormListBean implements Serializable {

            /**
             * Kept as a String, so any arithmetic on it needs parsing first, and a missing value
             * is null rather than 0.
             */
            private String count;
            /**
             * cover and imgUrl are separate fields with no code relating them; cover has no
             * setter, imgUrl does.
             */
            private String cover;
            private int id;
            private String imgUrl;
            private String name;

            public String getCount() {
                return count;
            }

            public String getCover() {
                return cover;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
