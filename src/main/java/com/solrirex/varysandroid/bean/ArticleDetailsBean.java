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

        private ArticleDetailFormBean articleDetailForm;
        private String message;
        private String status;

        public ArticleDetailFormBean getArticleDetailForm() {
            return articleDetailForm;
        }

        public void setArticleDetailForm(ArticleDetailFormBean articleDetailForm) {
            this.articleDetailForm = articleDetailForm;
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

        public static class ArticleDetailFormBean implements Serializable {

            private String content;
            private int contentCategory;
            private String contentJson;
            private int contentSubCategory;
            private int coverCount;
            private int coverId;
            private String coverList;
            private String entryDate;
            private FiltrateDetailBean filtrateDetail;
            private FiltrateSuggestBean filtrateSuggest;
            private int id;
            private int isComment;
            private int isDeclareOriginal;
            private int isInChosen;
            private int isInPopup;
            private int isPublishNational;
            private int isReward;
            private List<McnListBean> mcnList;
            private String mcnName;
            private String originDate;
            private String platIds;
            private List<PlatPushFormListBean> platPushFormList;
            private String scheduleTime;
            private String sourceUrl;
            private String summary;
            private String tagList;
            private String title;
            private int type;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getContentCategory() {
                return contentCategory;
            }

            public void setContentCategory(int contentCategory) {
                this.contentCategory = contentCategory;
            }

            public String getContentJson() {
                return contentJson;
            }

            public void setContentJson(String contentJson) {
                this.contentJson = contentJson;
            }

            public int getContentSubCategory() {
                return contentSubCategory;
            }

            public void setContentSubCategory(int contentSubCategory) {
                this.contentSubCategory = contentSubCategory;
            }

            public int getCoverCount() {
                return coverCount;
            }

            public void setCoverCount(int coverCount) {
                this.coverCount = coverCount;
            }

            public int getCoverId() {
                return coverId;
            }

            public void setCoverId(int coverId) {
                this.coverId = coverId;
            }

            public String getCoverList() {
                return coverList;
            }

            public void setCoverList(String coverList) {
                this.coverList = coverList;
            }

            public String getEntryDate() {
                return entryDate;
            }

            public void setEntryDate(String entryDate) {
                this.entryDate = entryDate;
            }

            public FiltrateDetailBean getFiltrateDetail() {
                return filtrateDetail;
            }

            public void setFiltrateDetail(FiltrateDetailBean filtrateDetail) {
                this.filtrateDetail = filtrateDetail;
            }

            public FiltrateSuggestBean getFiltrateSuggest() {
                return filtrateSuggest;
            }

            public void setFiltrateSuggest(FiltrateSuggestBean filtrateSuggest) {
                this.filtrateSuggest = filtrateSuggest;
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

            public void setIsComment(int isComment) {
                this.isComment = isComment;
            }

            public int getIsDeclareOriginal() {
                return isDeclareOriginal;
            }

            public void setIsDeclareOriginal(int isDeclareOriginal) {
                this.isDeclareOriginal = isDeclareOriginal;
            }

            public int getIsInChosen() {
                return isInChosen;
            }

            public void setIsInChosen(int isInChosen) {
                this.isInChosen = isInChosen;
            }

            public int getIsInPopup() {
                return isInPopup;
            }

            public void setIsInPopup(int isInPopup) {
                this.isInPopup = isInPopup;
            }

            public int getIsPublishNational() {
                return isPublishNational;
            }

            public void setIsPublishNational(int isPublishNational) {
                this.isPublishNational = isPublishNational;
            }

            public int getIsReward() {
                return isReward;
            }

            public void setIsReward(int isReward) {
                this.isReward = isReward;
            }

            public List<McnListBean> getMcnList() {
                return mcnList;
            }

            public void setMcnList(List<McnListBean> mcnList) {
                this.mcnList = mcnList;
            }

            public String getMcnName() {
                return mcnName;
            }

            public void setMcnName(String mcnName) {
                this.mcnName = mcnName;
            }

            public String getOriginDate() {
                return originDate;
            }

            public void setOriginDate(String originDate) {
                this.originDate = originDate;
            }

            public String getPlatIds() {
                return platIds;
            }

            public void setPlatIds(String platIds) {
                this.platIds = platIds;
            }

            public List<PlatPushFormListBean> getPlatPushFormList() {
                return platPushFormList;
            }

            public void setPlatPushFormList(List<PlatPushFormListBean> platPushFormList) {
                this.platPushFormList = platPushFormList;
            }

            public String getScheduleTime() {
                return scheduleTime;
            }

            public void setScheduleTime(String scheduleTime) {
                this.scheduleTime = scheduleTime;
            }

            public String getSourceUrl() {
                return sourceUrl;
            }

            public void setSourceUrl(String sourceUrl) {
                this.sourceUrl = sourceUrl;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getTagList() {
                return tagList;
            }

            public void setTagList(String tagList) {
                this.tagList = tagList;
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

                private List<DetailBean> detail;

                public List<DetailBean> getDetail() {
                    return detail;
                }

                public void setDetail(List<DetailBean> detail) {
                    this.detail = detail;
                }

                public static class DetailBean implements Serializable {

                    private ImageBean image;
                    private TextBean text;
                    private VideoBean video;

                    public ImageBean getImage() {
                        return image;
                    }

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

                    public void setVideo(VideoBean video) {
                        this.video = video;
                    }

                    public static class ImageBean implements Serializable {

                        private List<SugMsgBean> sugMsg;
                        private int sugStatus;

                        public List<SugMsgBean> getSugMsg() {
                            return sugMsg;
                        }

                        public void setSugMsg(List<SugMsgBean> sugMsg) {
                            this.sugMsg = sugMsg;
                        }

                        public int getSugStatus() {
                            return sugStatus;
                        }

                        public void setSugStatus(int sugStatus) {
                            this.sugStatus = sugStatus;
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

                    public static class TextBean implements Serializable {

                        private List<SugMsgBean> sugMsg;
                        private int sugStatus;

                        public List<SugMsgBean> getSugMsg() {
                            return sugMsg;
                        }

                        public void setSugMsg(List<SugMsgBean> sugMsg) {
                            this.sugMsg = sugMsg;
                        }

                        public int getSugStatus() {
                            return sugStatus;
                        }

                        public void setSugStatus(int sugStatus) {
                            this.sugStatus = sugStatus;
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

                        private String politics;
                        private String porn;
                        private int sugStatus;
                        private String terro;

                        public String getPolitics() {
                            return politics;
                        }

                        public void setPolitics(String politics) {
                            this.politics = politics;
                        }

                        public String getPorn() {
                            return porn;
                        }

                        public void setPorn(String porn) {
                            this.porn = porn;
                        }

                        public int getSugStatus() {
                            return sugStatus;
                        }

                        public void setSugStatus(int sugStatus) {
                            this.sugStatus = sugStatus;
                        }

                        public String getTerro() {
                            return terro;
                        }

                        public void setTerro(String terro) {
                            this.terro = terro;
                        }
                    }
                }
            }

            public static class FiltrateSuggestBean implements Serializable {

                private int duplicateCount;

                public int getDuplicateCount() {
                    return duplicateCount;
                }

                public void setDuplicateCount(int duplicateCount) {
                    this.duplicateCount = duplicateCount;
                }
            }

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

            public static class PlatPushFormListBean implements Serializable {

                private int bindStatus;
                private int enableStatus;
                private Integer id;
                private String name;
                private int openStatus;
                private int valueStatus;

                public int getBindStatus() {
                    return bindStatus;
                }

                public void setBindStatus(int bindStatus) {
                    this.bindStatus = bindStatus;
                }

                public int getEnableStatus() {
                    return enableStatus;
                }

                public void setEnableStatus(int enableStatus) {
                    this.enableStatus = enableStatus;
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

                public void setOpenStatus(int openStatus) {
                    this.openStatus = openStatus;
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
