/*
 * Holds a nested, mutable record of a detail result: a status and message at the top, one
 * CommonDetialFormBean with its own cover, tag and push sub-lists, and two sibling lists of
 * category and Mcnsimple entries. Every type is a plain Serializable holder. Its setters store the
 * given reference and its getters return that same reference, so a caller who changes a returned
 * list changes the bean itself. No method validates, copies or derives anything, and calls need no
 * particular order. Because every nested type is static, each one can be built or serialized
 * without an outer instance.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every object reachable from these fields, so each nested bean must
 * also implement Serializable. Each List stored here must be a serializable implementation at
 * runtime, or writing throws NotSerializableException. No serialVersionUID is declared, so the JVM
 * computes one from the class structure. Adding, removing or retyping a field changes that value,
 * and instances serialized before the change then fail to deserialize.
 */
public class CommonDetailBean implements Serializable{

    /**
     * Both status and message are free-form strings. Nothing in this class checks or interprets
     * them, so any meaning of a given value is up to the caller.
     */
    private String status;
    private String message;
    /**
     * This field and roleAndPermission are typed Object, so they accept any value. A reader must
     * check the runtime type before casting, and the field must hold something serializable when
     * the bean is written.
     */
    private Object userSimpleForm;
    private Object roleAndPermission;
    /**
     * This is the single nested record that carries most of the payload. It stays null until
     * setCommonDetialForm is called, so getters on the result need a null check first.
     */
    private CommonDetialFormBean commonDetialForm;
    /**
     * Each entry is a top-level category that carries its own list of sub-categories. The class
     * does not tie this list to the category numbers in CommonDetialFormBean, so any lookup of
     * those numbers here is done by the caller.
     */
    private List<ContentCategoryLinkageFormListBean> contentCategoryLinkageFormList;
    /**
     * This list is stored by reference like the others. It is null until set, and an empty list
     * stays empty rather than becoming null.
     */
    private List<McnsimpleFormListBean> mcnsimpleFormList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getUserSimpleForm() {
        return userSimpleForm;
    }

    public void setUserSimpleForm(Object userSimpleForm) {
        this.userSimpleForm = userSimpleForm;
    }

    public Object getRoleAndPermission() {
        return roleAndPermission;
    }

    public void setRoleAndPermission(Object roleAndPermission) {
        this.roleAndPermission = roleAndPermission;
    }

    public CommonDetialFormBean getCommonDetialForm() {
        return commonDetialForm;
    }

    public void setCommonDetialForm(CommonDetialFormBean commonDetialForm) {
        this.commonDetialForm = commonDetialForm;
    }

    public List<ContentCategoryLinkageFormListBean> getContentCategoryLinkageFormList() {
        return contentCategoryLinkageFormList;
    }

    public void setContentCategoryLinkageFormList(List<ContentCategoryLinkageFormListBean> contentCategoryLinkageFormList) {
        this.contentCategoryLinkageFormList = contentCategoryLinkageFormList;
    }

    public List<McnsimpleFormListBean> getMcnsimpleFormList() {
        return mcnsimpleFormList;
    }

    public void setMcnsimpleFormList(List<McnsimpleFormListBean> mcnsimpleFormList) {
        this.mcnsimpleFormList = mcnsimpleFormList;
    }

    /**
     * This flat record mixes scalar fields with four lists. Several values appear in two forms, a
     * String and a list or split fields, and each form is set on its own. Nothing here keeps the
     * two forms consistent.
     */
    public static class CommonDetialFormBean implements Serializable{

        /**
         * The int fields use primitive types, so a value that was never set reads as 0. That makes
         * it impossible to tell an unset value from a real 0.
         */
        private int id;
        private int type;
        private String title;
        private String content;
        /**
         * This String is separate from coverListJson. Setting one leaves the other unchanged, so
         * the two can disagree.
         */
        private String coverList;
        /**
         * This count is stored as given and is never compared with the size of coverListJson. For
         * example, a coverCount of 3 alongside a two-item list is kept as is.
         */
        private int coverCount;
        private int coverId;
        private String summary;
        private int contentCategory;
        private int contentSubCategory;
        /**
         * This String and the tagList2 list are independent fields, with no parsing or syncing
         * between them.
         */
        private String tagList;
        /**
         * The class keeps scheduleTime, scheduleTime_d and scheduleTime_t as three separate
         * strings. It never splits or joins them, so a caller who updates one must update the
         * others to keep them aligned.
         */
        private String scheduleTime;
        private String scheduleTime_d;
        private String scheduleTime_t;
        /**
         * This field is a primitive int, unlike the other suggestion fields below, which are
         * Object. An absent value therefore reads as 0 here but as null for them.
         */
        private int suggest_status;
        /**
         * These four Object-typed fields accept any value. A caller should check instanceof before
         * casting, because a wrong cast fails with ClassCastException at the point of use, not
         * when the value is stored.
         */
        private Object suggestions;
        private Object uuid_suggest;
        private Object suggestedtime;
        private Object suggest_modifytime;
        /**
         * Each element holds a name, a url and a des_url string. The list reference is returned
         * unchanged, so appending to the result of getCoverListJson changes this bean.
         */
        private List<CoverListJsonBean> coverListJson;
        private List<TagList2Bean> tagList2;
        /**
         * This list and mcnList2 use the wildcard type List<?>. The getters therefore give no
         * element type, and a caller has to cast each element.
         */
        private List<?> mcnList;
        private List<?> mcnList2;
        private List<PlatPushFormListBean> platPushFormList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCoverList() {
            return coverList;
        }

        public void setCoverList(String coverList) {
            this.coverList = coverList;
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

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getContentCategory() {
            return contentCategory;
        }

        public void setContentCategory(int contentCategory) {
            this.contentCategory = contentCategory;
        }

        public int getContentSubCategory() {
            return contentSubCategory;
        }

        public void setContentSubCategory(int contentSubCategory) {
            this.contentSubCategory = contentSubCategory;
        }

        public String getTagList() {
            return tagList;
        }

        public void setTagList(String tagList) {
            this.tagList = tagList;
        }

        public String getScheduleTime() {
            return scheduleTime;
        }

        public void setScheduleTime(String scheduleTime) {
            this.scheduleTime = scheduleTime;
        }

        public String getScheduleTime_d() {
            return scheduleTime_d;
        }

        public void setScheduleTime_d(String scheduleTime_d) {
            this.scheduleTime_d = scheduleTime_d;
        }

        public String getScheduleTime_t() {
            return scheduleTime_t;
        }

        public void setScheduleTime_t(String scheduleTime_t) {
            this.scheduleTime_t = scheduleTime_t;
        }

        public int getSuggest_status() {
            return suggest_status;
        }

        public void setSuggest_status(int suggest_status) {
            this.suggest_status = suggest_status;
        }

        public Object getSuggestions() {
            return suggestions;
        }

        public void setSuggestions(Object suggestions) {
            this.suggestions = suggestions;
        }

        public Object getUuid_suggest() {
            return uuid_suggest;
        }

        public void setUuid_suggest(Object uuid_suggest) {
            this.uuid_suggest = uuid_suggest;
        }

        public Object getSuggestedtime() {
            return suggestedtime;
        }

        public void setSuggestedtime(Object suggestedtime) {
            this.suggestedtime = suggestedtime;
        }

        public Object getSuggest_modifytime() {
            return suggest_modifytime;
        }

        public void setSuggest_modifytime(Object suggest_modifytime) {
            this.suggest_modifytime = suggest_modifytime;
        }

        public List<CoverListJsonBean> getCoverListJson() {
            return coverListJson;
        }

        public void setCoverListJson(List<CoverListJsonBean> coverListJson) {
            this.coverListJson = coverListJson;
        }

        public List<TagList2Bean> getTagList2() {
            return tagList2;
        }

        public void setTagList2(List<TagList2Bean> tagList2) {
            this.tagList2 = tagList2;
        }

        public List<?> getMcnList() {
            return mcnList;
        }

        public void setMcnList(List<?> mcnList) {
            this.mcnList = mcnList;
        }

        public List<?> getMcnList2() {
            return mcnList2;
        }

        public void setMcnList2(List<?> mcnList2) {
            this.mcnList2 = mcnList2;
        }

        public List<PlatPushFormListBean> getPlatPushFormList() {
            return platPushFormList;
        }

        public void setPlatPushFormList(List<PlatPushFormListBean> platPushFormList) {
            this.platPushFormList = platPushFormList;
        }

        /**
         * This is one element of coverListJson. It holds three independent string fields, and
         * nothing in it checks their format.
         */
        public static class CoverListJsonBean implements Serializable{

            private String name;
            private String url;
            private String des_url;

            public String getDes_url() {
                return des_url;
            }

            public void setDes_url(String des_url) {
                this.des_url = des_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }


        }

        /**
         * This holder pairs an int id with a name. A never-set id reads as 0.
         */
        public static class TagList2Bean implements Serializable {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Each entry in platPushFormList mixes primitive int status fields, which default to 0,
         * with Object fields, which default to null. Code that reads these fields has to handle
         * both kinds of "unset".
         */
        public static class PlatPushFormListBean implements Serializable{

            private int id;
            private String name;
            private String icon;
            /**
             * This field and the other Object-typed status fields are not constrained. A caller
             * must inspect the runtime type before use.
             */
            private Object bindStatus;
            /**
             * This field, openStatus and enableStatus are primitive ints, so a missing value
             * cannot be told apart from an explicit 0.
             */
            private int pushStatus;
            private Object pushResultStatus;
            private int openStatus;
            private Object forbidStatus;
            private int enableStatus;
            private String reason;
            /**
             * This field shares a name with the mcnList of the enclosing form but is typed Object,
             * not List<?>. The two fields are unrelated in code.
             */
            private Object mcnList;
            private Object platType;
            private Object mediaType;
            private Object cookieStatus;
            private Object tokenStatus;
            private Object valueStatus;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public Object getBindStatus() {
                return bindStatus;
            }

            public void setBindStatus(Object bindStatus) {
                this.bindStatus = bindStatus;
            }

            public int getPushStatus() {
                return pushStatus;
            }

            public void setPushStatus(int pushStatus) {
                this.pushStatus = pushStatus;
            }

            public Object getPushResultStatus() {
                return pushResultStatus;
            }

            public void setPushResultStatus(Object pushResultStatus) {
                this.pushResultStatus = pushResultStatus;
            }

            public int getOpenStatus() {
                return openStatus;
            }

            public void setOpenStatus(int openStatus) {
                this.openStatus = openStatus;
            }

            public Object getForbidStatus() {
                return forbidStatus;
            }

            public void setForbidStatus(Object forbidStatus) {
                this.forbidStatus = forbidStatus;
            }

            public int getEnableStatus() {
                return enableStatus;
            }

            public void setEnableStatus(int enableStatus) {
                this.enableStatus = enableStatus;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public Object getMcnList() {
                return mcnList;
            }

            public void setMcnList(Object mcnList) {
                this.mcnList = mcnList;
            }

            public Object getPlatType() {
                return platType;
            }

            public void setPlatType(Object platType) {
                this.platType = platType;
            }

            public Object getMediaType() {
                return mediaType;
            }

            public void setMediaType(Object mediaType) {
                this.mediaType = mediaType;
            }

            public Object getCookieStatus() {
                return cookieStatus;
            }

            public void setCookieStatus(Object cookieStatus) {
                this.cookieStatus = cookieStatus;
            }

            public Object getTokenStatus() {
                return tokenStatus;
            }

            public void setTokenStatus(Object tokenStatus) {
                this.tokenStatus = tokenStatus;
            }

            public Object getValueStatus() {
                return valueStatus;
            }

            public void setValueStatus(Object valueStatus) {
                this.valueStatus = valueStatus;
            }


        }
    }

    /**
     * Each instance holds one category and the sub-categories nested under it. It forms a
     * two-level tree held by reference.
     */
    public static class ContentCategoryLinkageFormListBean implements Serializable{

        private int id;
        private String name;
        /**
         * This list is null until set. It is returned by reference, like the other lists in this
         * file.
         */
        private List<ContentSubCategoryFormListBean> contentSubCategoryFormList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ContentSubCategoryFormListBean> getContentSubCategoryFormList() {
            return contentSubCategoryFormList;
        }

        public void setContentSubCategoryFormList(List<ContentSubCategoryFormListBean> contentSubCategoryFormList) {
            this.contentSubCategoryFormList = contentSubCategoryFormList;
        }

        /**
         * This is a leaf of the category tree. Its id defaults to 0 and its name defaults to null.
         */
        public static class ContentSubCategoryFormListBean implements Serializable{

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * This record pairs an int id with a separate String mcnId. The two are stored independently
     * and never compared.
     */
    public static class McnsimpleFormListBean implements Serializable{

        private int id;
        private String mcnId;
        private String name;
        /**
         * This field and mediaType are typed Object. Their runtime type must be checked before
         * casting, and they must be serializable if the bean is written.
         */
        private Object platIds;
        private Object mediaType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public Object getPlatIds() {
            return platIds;
        }

        public void setPlatIds(Object platIds) {
            this.platIds = platIds;
        }

        public Object getMediaType() {
            return mediaType;
        }

        public void setMediaType(Object mediaType) {
            this.mediaType = mediaType;
        }
    }
}
