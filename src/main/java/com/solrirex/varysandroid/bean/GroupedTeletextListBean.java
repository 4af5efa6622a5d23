/*
 * Holds a response tree whose root wraps a DataBean; the nested TeletextSimpleFormListBean carries
 * an entry's update date, account name, item type and a list of ContentsBean surface-url and title
 * pairs. Each entry implements MultiItemEntity, so a BaseMultiItemQuickAdapter can choose a row
 * layout from its itemType. Every class in the tree implements Serializable, which lets the whole
 * object graph be written out together; a nested type without it would make serializing the root
 * throw NotSerializableException.
 */
package com.solrirex.varysandroid.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class GroupedTeletextListBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declares no fields of its own; it only encloses the entry type below, so getData() gives
     * access to nothing but that nesting.
     */
    public static class DataBean implements Serializable {

        public static class TeletextSimpleFormListBean implements Serializable, MultiItemEntity {

            /**
             * No setter; read as received and null when the entry carried no contents.
             */
            private List<ContentsBean> contents;
            /**
             * No setter exists, so the value stays 0 unless something writes the field directly;
             * the multi-item adapter maps this number to a layout.
             */
            private int itemType;
            private String updateDate;
            private String weChatName;

            public List<ContentsBean> getContents() {
                return contents;
            }

            @Override
            public int getItemType() {
                return itemType;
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

                private String surfaceUrl;
                private String title;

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
            }
        }
    }
}
