/*
 * Holds a list of groups under data.teletextSimpleFormList. Each group has a cart id, a status, an
 * update date, a WeChat name and a list of content items. Each content item repeats the update
 * date and WeChat name at its own level and adds an id, an int source code, a surface URL and a
 * title. Group fields other than cartId and contents can be set, and every field of a content item
 * can be set.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class GetTeletextListBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The outer list has no setter; its groups are reached and changed only through the
         * returned list.
         */
        private List<TeletextSimpleFormListBean> teletextSimpleFormList;

        public List<TeletextSimpleFormListBean> getTeletextSimpleFormList() {
            return teletextSimpleFormList;
        }

        public static class TeletextSimpleFormListBean implements Serializable {

            /**
             * cartId and contents have no setters, so a group keeps the id and list it was filled
             * with. Items are added or removed through the list that getContents returns.
             */
            private int cartId;
            private List<ContentsBean> contents;
            /**
             * An int with a setter; an unset group reads 0.
             */
            private int status;
            /**
             * updateDate and weChatName appear both on the group and on each item. No code here
             * keeps them in step, so setting one on the group leaves the items unchanged.
             */
            private String updateDate;
            private String weChatName;

            public int getCartId() {
                return cartId;
            }

            public List<ContentsBean> getContents() {
                return contents;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public String getWeChatName() {
                return weChatName;
            }

            public void setWeChatName(String weChatName) {
                this.weChatName = weChatName;
            }

            public static class ContentsBean implements Serializable {

                /**
                 * An int whose values are not defined in this class; an unset item reads 0.
                 */
                private int artSource;
                /**
                 * An int id, so an item without one reads 0, which cannot be told apart from a
                 * real id of 0.
                 */
                private int id;
                private String surfaceUrl;
                private String title;
                private String updateDate;
                private String weChatName;

                public int getArtSource() {
                    return artSource;
                }

                public void setArtSource(int artSource) {
                    this.artSource = artSource;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getSurfaceUrl() {
                    return surfaceUrl;
                }

                public void setSurfaceUrl(String surfaceUrl) {
                    this.surfaceUrl = surfaceUrl;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUpdateDate() {
                    return updateDate;
                }

                public void setUpdateDate(String updateDate) {
                    this.updateDate = updateDate;
                }

                public String getWeChatName() {
                    return weChatName;
                }

                public void setWeChatName(String weChatName) {
                    this.weChatName = weChatName;
                }
            }
        }
    }
}
