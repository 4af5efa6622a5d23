/*
 * Holds one article's details under data. DataBean pairs a message and a status string with
 * articleDetailForm, which carries content, cover, schedule and flag fields, the mcnList,
 * per-platform push entries and filtering results. FiltrateDetailBean lists detail entries, each
 * with separate image, text and video results, and FiltrateSuggestBean holds a duplicate count.
 * Every class is Serializable, and most fields have only getters, so only the few fields with
 * setters can be changed through this API.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleDetailsBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * May be null; check it before reading any article field.
         */
        private ArticleDetailFormBean articleDetailForm;
        /**
         * message and status sit beside the form, so a caller can read them even when
         * articleDetailForm is null.
         */
        private String message;
        private String status;

        public ArticleDetailFormBean getArticleDetailForm() {
            return articleDetailForm;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Object fields are null and int fields are 0 whenever they are not filled, so every
         * getter needs a default-aware caller.
         */
        public static class ArticleDetailFormBean implements Serializable {

            /**
             * content and contentJson are separate Strings; nothing here keeps them in step.
             */
            private String content;
            /**
             * Category and subcategory are plain ints with no range checks; an absent value reads
             * as 0.
             */
            private int contentCategory;
            private String contentJson;
            private int contentSubCategory;
            /**
             * coverCount, coverId and coverList are stored independently; coverCount is not
             * derived from coverList, so the two can disagree.
             */
            private int coverCount;
            private int coverId;
            /**
             * The covers arrive as one String, not a List; any splitting is left to callers.
             */
            private String coverList;
            /**
             * entryDate, originDate and scheduleTime stay raw Strings; no parsing or time zone
             * handling happens here.
             */
            private String entryDate;
            private FiltrateDetailBean filtrateDetail;
            private FiltrateSuggestBean filtrateSuggest;
            private int id;
            /**
             * The is* fields are ints, not booleans; this class gives no meaning to any value, and
             * unset ones read as 0.
             */
            private int isComment;
            private int isDeclareOriginal;
            private int isInChosen;
            private int isInPopup;
            private int isPublishNational;
            private int isReward;
            private List<McnListBean> mcnList;
            private String mcnName;
            private String originDate;
            /**
             * platIds is one String kept apart from platPushFormList; nothing links the two, so an
             * edit to one leaves the other unchanged.
             */
            private String platIds;
            private List<PlatPushFormListBean> platPushFormList;
            private String scheduleTime;
            private String sourceUrl;
            private String summary;
            /**
             * Like platIds and coverList, tags arrive as a single String.
             */
            private String tagList;
            private String title;
            private int type;

            public String getContent() {
                return content;
            }

            public int getContentCategory() {
                return contentCategory;
            }

            public String getContentJson() {
                return contentJson;
            }

            public int getContentSubCategory() {
                return contentSubCategory;
            }

            public int getCoverCount() {
                return coverCount;
            }

            public int getCoverId() {
                return coverId;
            }

            public String getCoverList() {
                return coverList;
            }

            /**
             * coverList, id, title and type are the only fields of this form with setters.
             */
            public void setCoverList(String coverList) {
                this.coverList = coverList;
            }

            public String getEntryDate() {
                return entryDate;
            }

            public FiltrateDetailBean getFiltrateDetail() {
                return filtrateDetail;
            }

            public FiltrateSuggestBean getFiltrateSuggest() {
                return filtrateSuggest;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsComment() {
                return isComment;
            }

            public int getIsDeclareOriginal() {
                return isDeclareOriginal;
            }

            public int getIsInChosen() {
                return isInChosen;
            }

            public int getIsInPopup() {
                return isInPopup;
            }

            public int getIsPublishNational() {
                return isPublishNational;
            }

            public int getIsReward() {
                return isReward;
            }

            public List<McnListBean> getMcnList() {
                return mcnList;
            }

            public String getMcnName() {
                return mcnName;
            }

            public String getOriginDate() {
                return originDate;
            }

            public String getPlatIds() {
                return platIds;
            }

            public List<PlatPushFormListBean> getPlatPushFormList() {
                return platPushFormList;
            }

            public String getScheduleTime() {
                return scheduleTime;
            }

            public String getSourceUrl() {
                return sourceUrl;
            }

            public String getSummary() {
                return summary;
            }

            public String getTagList() {
                return tagList;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public static class FiltrateDetailBean implements Serializable {

                /**
                 * Has no setter; it is null unless written directly, so check it before iterating.
                 */
                private List<DetailBean> detail;

                public List<DetailBean> getDetail() {
                    return detail;
                }

                /**
                 * One entry can hold image, text and video results at once, and any of the three
                 * may be null.
                 */
                public static class DetailBean implements Serializable {

                    private ImageBean image;
                    private TextBean text;
                    private VideoBean video;

                    public ImageBean getImage() {
                        return image;
                    }

                    /**
                     * Only image and text have setters; video can only be read.
                     */
                    public void setImage(ImageBean image) {
                        this.image = image;
                    }

                    public TextBean getText() {
                        return text;
                    }

                    public void setText(TextBean text) {
                        this.text = text;
                    }

                    public VideoBean getVideo() {
                        return video;
                    }

                    /**
                     * ImageBean and TextBean share a shape but are separate types, so their
                     * SugMsgBean classes cannot stand in for one another.
                     */
                    public static class ImageBean implements Serializable {

                        private List<SugMsgBean> sugMsg;
                        /**
                         * An int with a getter only; it reads as 0 when absent.
                         */
                        private int sugStatus;

                        public List<SugMsgBean> getSugMsg() {
                            return sugMsg;
                        }

                        public int getSugStatus() {
                            return sugStatus;
                        }

                        public static class SugMsgBean implements Serializable {

                            /**
                             * Pairs a name with a list of strings; either may be null, and the
                             * list may be empty.
                             */
                            private List<String> data;
                            private String name;

                            public List<String> getData() {
                                return data;
                            }

                            public void setData(List<String> data) {
                                this.data = data;
                            }

                            public String getName() {
                                return name;
                            }

                            public void setName(String name) {
                                this.name = name;
                            }
                        }
                    }

                    public static class TextBean implements Serializable {

                        private List<SugMsgBean> sugMsg;
                        private int sugStatus;

                        public List<SugMsgBean> getSugMsg() {
                            return sugMsg;
                        }

                        public int getSugStatus() {
                            return sugStatus;
                        }

                        public static class SugMsgBean implements Serializable {

                            private List<String> data;
                            private String name;

                            public List<String> getData() {
                                return data;
                            }

                            public void setData(List<String> data) {
                                this.data = data;
                            }

                            public String getName() {
                                return name;
                            }

                            public void setName(String name) {
                                this.name = name;
                            }
                        }
                    }

                    public static class VideoBean implements Serializable {

                        /**
                         * Unlike image and text, video keeps one String per field plus an int
                         * sugStatus, with no suggestion list.
                         */
                        private String politics;
                        private String porn;
                        private int sugStatus;
                        private String terro;

                        public String getPolitics() {
                            return politics;
                        }

                        public String getPorn() {
                            return porn;
                        }

                        public int getSugStatus() {
                            return sugStatus;
                        }

                        public String getTerro() {
                            return terro;
                        }
                    }
                }
            }

            public static class FiltrateSuggestBean implements Serializable {

                /**
                 * An int, so a missing count reads as 0, the same as zero duplicates.
                 */
                private int duplicateCount;

                public int getDuplicateCount() {
                    return duplicateCount;
                }
            }

            /**
             * A separate type from PlatAccountBean's account class even though the fields match,
             * so values must be copied field by field between them.
             */
            public static class McnListBean implements Serializable {

                private String mcnId;
                private String name;

                public String getMcnId() {
                    return mcnId;
                }

                public void setMcnId(String mcnId) {
                    this.mcnId = mcnId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Not the same as PlatAccountBean.PlatPushFormListBean despite the name: it adds four
             * status ints and uses a boxed id.
             */
            public static class PlatPushFormListBean implements Serializable {

                private int bindStatus;
                private int enableStatus;
                /**
                 * A boxed Integer, so it can be null; unboxing getId() into an int throws
                 * NullPointerException when the id is missing.
                 */
                private Integer id;
                private String name;
                /**
                 * bindStatus, enableStatus and openStatus have getters only; valueStatus is the
                 * one status with a setter.
                 */
                private int openStatus;
                private int valueStatus;

                public int getBindStatus() {
                    return bindStatus;
                }

                public int getEnableStatus() {
                    return enableStatus;
                }

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getOpenStatus() {
                    return openStatus;
                }

                public int getValueStatus() {
                    return valueStatus;
                }

                public void setValueStatus(int valueStatus) {
                    this.valueStatus = valueStatus;
                }
            }
        }
    }
}
