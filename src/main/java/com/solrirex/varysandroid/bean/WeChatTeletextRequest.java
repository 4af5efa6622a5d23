/*
 * Serializable request made of a cover URL, weChatId, cartId and a list of idTypeFormList items,
 * each item a record of seven strings. The three top-level strings are public and also have
 * getters and setters, so both routes read and write the same field. The item list is private and
 * is reached only through its accessors. Items compare and hash by value, so they work in
 * hash-based collections and in list lookups such as contains.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class WeChatTeletextRequest implements Serializable {

    public String coverUrl;
    public String weChatId;
    public String cartId;
    /**
     * Null until setIdTypeFormList is called. The setter stores the caller's list itself, so the
     * caller's later changes to that list show up here.
     */
    private List<idTypeFormList> idTypeFormList;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getWeChatId() {
        return weChatId;
    }

    public void setWeChatId(String weChatId) {
        this.weChatId = weChatId;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    /**
     * Returns the stored list reference, so adding or removing items through it changes this
     * request's contents.
     */
    public List<WeChatTeletextRequest.idTypeFormList> getIdTypeFormList() {
        return idTypeFormList;
    }

    public void setIdTypeFormList(List<WeChatTeletextRequest.idTypeFormList> idTypeFormList) {
        this.idTypeFormList = idTypeFormList;
    }

    /**
     * The list part is rendered by the list's own toString, which calls each item's toString, or
     * prints null when the list was never set.
     */
    @Override
    public String toString() {
        return "WeChatTeletextRequest{" +
                "coverUrl='" + coverUrl + '\'' +
                ", weChatId='" + weChatId + '\'' +
                ", cartId='" + cartId + '\'' +
                ", idTypeFormList=" + idTypeFormList +
                '}';
    }

    /**
     * Static nested class, so an item needs no enclosing WeChatTeletextRequest instance. It is
     * Serializable like its holder.
     */
    public static class idTypeFormList implements Serializable {
        /**
         * id : adasdadsa
         * title : 三年级语文上册教学绿卡9
         * articleId : adadsad
         * artSource : sda
         * type : 1
         */

        public String coverList;
        public String id;
        public String title;
        public String articleId;
        public String artSource;
        public String coverUrl;
        public String type;

        /**
         * Two items are equal when all seven fields match by Objects.equals, where two nulls count
         * as equal. For example, two items with id "a" and every other field null are equal.
         */
        @Override
        public boolean equals(Object obj) {
            // The exact class check means a subclass instance is never equal to a base instance.
            // There is no same-reference shortcut, but an item compared with itself still returns
            // true field by field.
            if (obj == null || getClass() != obj.getClass())
                return false;
            WeChatTeletextRequest.idTypeFormList that = (WeChatTeletextRequest.idTypeFormList) obj;
            return Objects.equals(coverList, that.coverList) &&
                    Objects.equals(id, that.id) &&
                    Objects.equals(title, that.title) &&
                    Objects.equals(articleId, that.articleId) &&
                    Objects.equals(artSource, that.artSource) &&
                    Objects.equals(coverUrl, that.coverUrl) &&
                    Objects.equals(type, that.type);

        }

        /**
         * Hashes the same seven fields that equals compares, so equal items always get equal
         * hashes. All fields are mutable, so changing one after the item is put in a HashSet or
         * HashMap leaves it unfindable there.
         */
        @Override
        public int hashCode() {
            return Objects.hash(coverList, id, title, articleId, artSource, coverUrl, type);
        }

        public String getCoverList() {
            return coverList;
        }

        public void setCoverList(String coverList) {
            this.coverList = coverList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public String getArtSource() {
            return artSource;
        }

        public void setArtSource(String artSource) {
            this.artSource = artSource;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "idTypeFormList{" +
                    "coverList='" + coverList + '\'' +
                    ", id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", articleId='" + articleId + '\'' +
                    ", artSource='" + artSource + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

}
