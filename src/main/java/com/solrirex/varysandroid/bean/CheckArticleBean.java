/*
 * Response model for an article check, mapped from JSON by Gson: the top level holds a command
 * string and a data object, data holds a message and a list of article results, and each result
 * may carry filtering suggestions with duplicate-check entries. Gson fills the private fields
 * directly, so the setters are only needed when building or editing instances in code. Every
 * nested class implements Serializable, so the whole tree can be serialized together; a
 * non-serializable nested type would make serializing the outer object fail.
 */
package com.solrirex.varysandroid.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckArticleBean implements Serializable {

    /**
     * Raw command string from the response; nothing here interprets it.
     */
    private String command;
    /**
     * Null when the JSON has no data object, so callers should check it before calling
     * getData().getResultData().
     */
    private DataBean data;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload section; declared static so it can be created without an enclosing CheckArticleBean
     * instance.
     */
    public static class DataBean implements Serializable {

        private String message;
        /**
         * Each element is one checked article; the list is null, not empty, when the key is absent
         * from the JSON.
         */
        private List<ResultDataBean> resultData;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<ResultDataBean> getResultData() {
            return resultData;
        }

        public void setResultData(List<ResultDataBean> resultData) {
            this.resultData = resultData;
        }

        /**
         * One checked article. Scores and dates are kept as strings exactly as received, so any
         * sorting or arithmetic on them needs parsing first.
         */
        public static class ResultDataBean implements Serializable {

            /**
             * A primitive int, so a missing JSON key leaves it 0, which cannot be told apart from
             * an explicit 0.
             */
            private int artSource;
            private String authorName;
            /**
             * Held as a single string rather than a list; any structure inside it must be parsed
             * by the caller.
             */
            private String coverList;
            private String createDate;
            /**
             * A string, unlike the int status field, so comparisons on it must use string equality
             * rather than ==.
             */
            private String filtrateStatus;
            /**
             * Nested object rather than a string; null when the result carries no filtering
             * suggestions.
             */
            private FiltrateSuggestBean filtrateSuggest;
            private String id;
            private String intelligenceScore;
            private String link;
            private String mcnName;
            private String mcnType;
            /**
             * Review dates and reviewers come as three date and user pairs, one pair for each
             * review stage.
             */
            private String reviewFirstDate;
            private String reviewFirstUser;
            private String reviewSecondDate;
            private String reviewSecondUser;
            private String reviewThirdDate;
            private String reviewThirdUser;
            private String revokeReason;
            /**
             * Kept as received; no date format is checked or enforced here.
             */
            private String scheduleTime;
            /**
             * Like artSource, this defaults to 0 when the key is absent.
             */
            private int status;
            private String title;
            private int type;
            private String weChatName;

            public int getArtSource() {
                return artSource;
            }

            public void setArtSource(int artSource) {
                this.artSource = artSource;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public String getCoverList() {
                return coverList;
            }

            public void setCoverList(String coverList) {
                this.coverList = coverList;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getFiltrateStatus() {
                return filtrateStatus;
            }

            public void setFiltrateStatus(String filtrateStatus) {
                this.filtrateStatus = filtrateStatus;
            }

            public FiltrateSuggestBean getFiltrateSuggest() {
                return filtrateSuggest;
            }

            public void setFiltrateSuggest(FiltrateSuggestBean filtrateSuggest) {
                this.filtrateSuggest = filtrateSuggest;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIntelligenceScore() {
                return intelligenceScore;
            }

            public void setIntelligenceScore(String intelligenceScore) {
                this.intelligenceScore = intelligenceScore;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getMcnName() {
                return mcnName;
            }

            public void setMcnName(String mcnName) {
                this.mcnName = mcnName;
            }

            public String getMcnType() {
                return mcnType;
            }

            public void setMcnType(String mcnType) {
                this.mcnType = mcnType;
            }

            public String getReviewFirstDate() {
                return reviewFirstDate;
            }

            public void setReviewFirstDate(String reviewFirstDate) {
                this.reviewFirstDate = reviewFirstDate;
            }

            public String getReviewFirstUser() {
                return reviewFirstUser;
            }

            public void setReviewFirstUser(String reviewFirstUser) {
                this.reviewFirstUser = reviewFirstUser;
            }

            public String getReviewSecondDate() {
                return reviewSecondDate;
            }

            public void setReviewSecondDate(String reviewSecondDate) {
                this.reviewSecondDate = reviewSecondDate;
            }

            public String getReviewSecondUser() {
                return reviewSecondUser;
            }

            public void setReviewSecondUser(String reviewSecondUser) {
                this.reviewSecondUser = reviewSecondUser;
            }

            public String getReviewThirdDate() {
                return reviewThirdDate;
            }

            public void setReviewThirdDate(String reviewThirdDate) {
                this.reviewThirdDate = reviewThirdDate;
            }

            public String getReviewThirdUser() {
                return reviewThirdUser;
            }

            public void setReviewThirdUser(String reviewThirdUser) {
                this.reviewThirdUser = reviewThirdUser;
            }

            public String getRevokeReason() {
                return revokeReason;
            }

            public void setRevokeReason(String revokeReason) {
                this.revokeReason = revokeReason;
            }

            public String getScheduleTime() {
                return scheduleTime;
            }

            public void setScheduleTime(String scheduleTime) {
                this.scheduleTime = scheduleTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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

            public String getWeChatName() {
                return weChatName;
            }

            public void setWeChatName(String weChatName) {
                this.weChatName = weChatName;
            }


            /**
             * Filtering details for one article. duplicateCount is its own field and is not
             * computed from checkingDuplicate, so the count and the list length can disagree.
             */
            public static class FiltrateSuggestBean implements Serializable {

                /**
                 * Each entry wraps a single string value stored under a fixed numeric JSON key.
                 */
                private List<CheckingDuplicateBean> checkingDuplicate;
                private int duplicateCount;
                /**
                 * Plain text lines; null rather than empty when the key is absent.
                 */
                private List<String> suggest;
                private List<String> titleDetection;


                public List<String> getTitleDetection() {
                    return titleDetection;
                }

                public void setTitleDetection(List<String> titleDetection) {
                    this.titleDetection = titleDetection;
                }

                public int getDuplicateCount() {
                    return duplicateCount;
                }

                public void setDuplicateCount(int duplicateCount) {
                    this.duplicateCount = duplicateCount;
                }

                public List<String> getSuggest() {
                    return suggest;
                }

                public void setSuggest(List<String> suggest) {
                    this.suggest = suggest;
                }

                public List<CheckingDuplicateBean> getCheckingDuplicate() {
                    return checkingDuplicate;
                }

                public void setCheckingDuplicate(List<CheckingDuplicateBean> checkingDuplicate) {
                    this.checkingDuplicate = checkingDuplicate;
                }

                /**
                 * Gson maps each object in the duplicate list to this class and ignores any keys
                 * that have no matching field.
                 */
                public static class CheckingDuplicateBean implements Serializable {

                    /**
                     * Java identifiers cannot start with a digit, so SerializedName binds the
                     * numeric JSON key to this field; renaming the field is harmless, but changing
                     * the annotation value breaks the mapping.
                     */
                    @SerializedName("1053015")
                    private String _$1053015;

                    public String get_$1053015() {
                        return _$1053015;
                    }

                    public void set_$1053015(String _$1053015) {
                        this._$1053015 = _$1053015;
                    }
                }
            }
        }
    }
}
