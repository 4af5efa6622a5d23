/*
 * Holds one response-shaped object tree: a root with plain String and boolean values, plus four
 * nested holders (data, properties, result and serviceInfo). Each is a mutable bean whose getters
 * return the field exactly as stored and whose setters replace it with no checks. DataBean owns
 * three typed lists of entry beans, and each StationManageSimpleFormListBean owns its own list of
 * PlatPushFormListBean entries, so the tree runs root, then data, then the station list, then each
 * push list. No state is shared between instances and the setters need no order; any field never
 * set reads as null, 0 or false. Every class in the tree implements Serializable, so the whole
 * graph can go through Java serialization as long as the runtime values placed in Object and List
 * fields are serializable too.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

/**
 * There is no constructor, so every reference field starts null and test starts false. Java
 * deserialization restores the fields directly without calling the setters below.
 */
public class CommonMateriaListSearchBean implements Serializable {

    /**
     * command, protocol and protocolType are free Strings; nothing here checks them against a
     * fixed set of values.
     */
    private String command;
    /**
     * data is null until set, so a chain such as getData().getStationManageSimpleFormList() needs
     * a null check on data and then on the list.
     */
    private DataBean data;
    /**
     * feedbackCode and feedbackTips are independent of result.code and result.tips; nothing here
     * copies one pair into the other, so the caller must pick which pair to read.
     */
    private String feedbackCode;
    private String feedbackTips;
    /**
     * properties groups the PropertiesBean values and, like the other nested beans, stays null
     * until a setter or deserialization fills it.
     */
    private PropertiesBean properties;
    private String protocol;
    private String protocolType;
    /**
     * result is a separate object from the root, so replacing it through setResult leaves
     * feedbackCode and feedbackTips unchanged.
     */
    private ResultBean result;
    private ServiceInfoBean serviceInfo;
    /**
     * test is a primitive boolean, so a value that was never set and an explicit false look the
     * same.
     */
    private boolean test;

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

    public String getFeedbackCode() {
        return feedbackCode;
    }

    public void setFeedbackCode(String feedbackCode) {
        this.feedbackCode = feedbackCode;
    }

    public String getFeedbackTips() {
        return feedbackTips;
    }

    public void setFeedbackTips(String feedbackTips) {
        this.feedbackTips = feedbackTips;
    }

    public PropertiesBean getProperties() {
        return properties;
    }

    public void setProperties(PropertiesBean properties) {
        this.properties = properties;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public ServiceInfoBean getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(ServiceInfoBean serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style introspection reports a property named
     * test, not isTest.
     */
    public boolean isTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    /**
     * ServiceInfoBean keeps activeTime and latestTime as unparsed Strings, so any time comparison
     * between them is left to the caller after parsing.
     */
    public static class ServiceInfoBean implements Serializable {

        private String activeTime;
        private String did;
        private String latestTime;

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getLatestTime() {
            return latestTime;
        }

        public void setLatestTime(String latestTime) {
            this.latestTime = latestTime;
        }
    }

    /**
     * ResultBean pairs code and tips with no validation, and either may be null. Calling equals on
     * the stored code, rather than on a constant, throws NullPointerException when the code was
     * never set.
     */
    public static class ResultBean  implements Serializable {

        private String code;
        private String tips;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }

    /**
     * PropertiesBean mixes primitives and Objects: orgId, position, reviewStatus, userType and
     * uuid read 0 when never set, while bindStatus and reviewPer read null.
     */
    public static class PropertiesBean  implements Serializable {

        /**
         * bindStatus is typed Object, so it holds whatever was assigned without conversion, and
         * callers must test its runtime type before casting. PlatPushFormListBean declares its own
         * bindStatus as an int, so the two cannot go through the same code path without
         * conversion.
         */
        private Object bindStatus;
        private String nickName;
        private int orgId;
        private String password;
        private int position;
        /**
         * reviewPer is also Object, whereas reviewStatus beside it is an int; the two are stored
         * separately and nothing keeps them consistent.
         */
        private Object reviewPer;
        private int reviewStatus;
        private String sourceId;
        private String status;
        private String token;
        private int userType;
        private String username;
        /**
         * uuid is an int limited to -2147483648 through 2147483647, and 0 also stands for a value
         * that was never set.
         */
        private int uuid;

        public Object getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(Object bindStatus) {
            this.bindStatus = bindStatus;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public Object getReviewPer() {
            return reviewPer;
        }

        public void setReviewPer(Object reviewPer) {
            this.reviewPer = reviewPer;
        }

        public int getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getUuid() {
            return uuid;
        }

        public void setUuid(int uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * DataBean carries one counter, two Strings, two untyped Objects and four lists. count is
     * stored on its own, so nothing keeps it equal to the size of any list: with count set to 5
     * and a station list of 3 entries, both values are kept as given.
     */
    public static class DataBean  implements Serializable {

        /**
         * count is an int starting at 0, so a count of zero and a missing count look the same.
         */
        private int count;
        private String message;
        /**
         * roleAndPermission and userSimpleForm are typed Object. Java serialization of this bean
         * throws NotSerializableException if either holds a value whose class is not serializable,
         * and the same applies to the elements of each list.
         */
        private Object roleAndPermission;
        private String status;
        private Object userSimpleForm;
        /**
         * authorList is declared List<?>, so its elements can be read only as Object, and nothing
         * except null can be added through this reference.
         */
        private List<?> authorList;
        /**
         * Each list starts null, not empty. A loop over it needs a null check first, and a null
         * list and an empty list are different states.
         */
        private List<PlatSimpleFormListBean> platSimpleFormList;
        private List<PushStatusFormListBean> pushStatusFormList;
        private List<StationManageSimpleFormListBean> stationManageSimpleFormList;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Object getRoleAndPermission() {
            return roleAndPermission;
        }

        public void setRoleAndPermission(Object roleAndPermission) {
            this.roleAndPermission = roleAndPermission;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getUserSimpleForm() {
            return userSimpleForm;
        }

        public void setUserSimpleForm(Object userSimpleForm) {
            this.userSimpleForm = userSimpleForm;
        }

        /**
         * Returns the stored reference, not a copy, so a list changed through it changes this bean
         * as well.
         */
        public List<?> getAuthorList() {
            return authorList;
        }

        public void setAuthorList(List<?> authorList) {
            this.authorList = authorList;
        }

        public List<PlatSimpleFormListBean> getPlatSimpleFormList() {
            return platSimpleFormList;
        }

        /**
         * The setter keeps the caller's list itself, so later edits made by the caller to that
         * list show up here too; pass a copy if the bean's list must stay fixed.
         */
        public void setPlatSimpleFormList(List<PlatSimpleFormListBean> platSimpleFormList) {
            this.platSimpleFormList = platSimpleFormList;
        }

        public List<PushStatusFormListBean> getPushStatusFormList() {
            return pushStatusFormList;
        }

        public void setPushStatusFormList(List<PushStatusFormListBean> pushStatusFormList) {
            this.pushStatusFormList = pushStatusFormList;
        }

        public List<StationManageSimpleFormListBean> getStationManageSimpleFormList() {
            return stationManageSimpleFormList;
        }

        public void setStationManageSimpleFormList(List<StationManageSimpleFormListBean> stationManageSimpleFormList) {
            this.stationManageSimpleFormList = stationManageSimpleFormList;
        }

        /**
         * PlatSimpleFormListBean is one entry of platSimpleFormList. orderNum and openStatus are
         * plain ints with no sorting or range check here, so any ordering by orderNum is up to the
         * code that reads the list.
         */
        public static class PlatSimpleFormListBean  implements Serializable {

            private String enName;
            private int id;
            private String logoUrl;
            private String name;
            /**
             * openStatus is an int here, while PlatPushFormListBean declares an openStatus of type
             * Object; the same name does not mean the same type.
             */
            private int openStatus;
            private int orderNum;

            public String getEnName() {
                return enName;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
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

            public int getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }
        }

        /**
         * PushStatusFormListBean is the smallest entry type, an int id and a name that default to
         * 0 and null.
         */
        public static class PushStatusFormListBean  implements Serializable {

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
         * StationManageSimpleFormListBean is one entry of stationManageSimpleFormList and the only
         * entry type that nests a further list. Its ints, such as status, platStatus, entryStatus
         * and tipOff, all read 0 when never set, so 0 cannot be told apart from absence.
         */
        public static class StationManageSimpleFormListBean  implements Serializable {

            private boolean agreeDelete;
            private int artId;
            private String author;
            private String cnOrgName;
            private int countPlay;
            private String coverList;
            private String createDate;
            /**
             * delete is an int kept beside the boolean agreeDelete; the two are stored separately
             * and nothing here keeps them in step.
             */
            private int delete;
            private int entryStatus;
            private String entrytime;
            private int id;
            /**
             * isPush and isSchedule are typed Object despite their flag-like names, so reading
             * them needs a null check and a runtime type check. Their getters keep the get prefix
             * because the is prefix applies only to primitive booleans.
             */
            private Object isPush;
            private Object isSchedule;
            private String link;
            private String mcnName;
            private String operator;
            private String platRevokeReason;
            private int platStatus;
            private String publishDate;
            private String revokeReason;
            private String scheduleTime;
            private String stationName;
            /**
             * stationStatus is an Object while status and platStatus are ints, so the three cannot
             * be compared without a conversion.
             */
            private Object stationStatus;
            private int status;
            private int suggestOrgId;
            private String suggestOrgName;
            private String suggestUserName;
            private String suggest_modifytime;
            /**
             * getSuggest_status and getUuid_suggest repeat these names exactly, so the property
             * names derived from those accessors keep the underscore.
             */
            private int suggest_status;
            private String suggestedtime;
            private String suggestions;
            private int tipOff;
            private String tipOffReason;
            private String title;
            private int type;
            private String updateTime;
            private String usedTime;
            private int uuid_suggest;
            /**
             * Each station entry owns its own platPushFormList, which is null until set and
             * independent of every other entry's list.
             */
            private List<PlatPushFormListBean> platPushFormList;
            /**
             * deal holds boxed Integer values, so any element may be null. Unboxing a null element
             * into an int, as in int first = entry.getDeal().get(0), throws NullPointerException.
             */
            private List<Integer> deal;

            public int getArtId() {
                return artId;
            }

            public void setArtId(int artId) {
                this.artId = artId;
            }

            public int getCountPlay() {
                return countPlay;
            }

            public void setCountPlay(int countPlay) {
                this.countPlay = countPlay;
            }

            public boolean isAgreeDelete() {
                return agreeDelete;
            }

            public void setAgreeDelete(boolean agreeDelete) {
                this.agreeDelete = agreeDelete;
            }

            public int getTipOff() {
                return tipOff;
            }

            public void setTipOff(int tipOff) {
                this.tipOff = tipOff;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getCnOrgName() {
                return cnOrgName;
            }

            public void setCnOrgName(String cnOrgName) {
                this.cnOrgName = cnOrgName;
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

            public int getDelete() {
                return delete;
            }

            public void setDelete(int delete) {
                this.delete = delete;
            }

            public int getEntryStatus() {
                return entryStatus;
            }

            public void setEntryStatus(int entryStatus) {
                this.entryStatus = entryStatus;
            }

            public String getEntrytime() {
                return entrytime;
            }

            public void setEntrytime(String entrytime) {
                this.entrytime = entrytime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getIsPush() {
                return isPush;
            }

            public void setIsPush(Object isPush) {
                this.isPush = isPush;
            }

            public Object getIsSchedule() {
                return isSchedule;
            }

            public void setIsSchedule(Object isSchedule) {
                this.isSchedule = isSchedule;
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

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getPlatRevokeReason() {
                return platRevokeReason;
            }

            public void setPlatRevokeReason(String platRevokeReason) {
                this.platRevokeReason = platRevokeReason;
            }

            public int getPlatStatus() {
                return platStatus;
            }

            public void setPlatStatus(int platStatus) {
                this.platStatus = platStatus;
            }

            public String getPublishDate() {
                return publishDate;
            }

            public void setPublishDate(String publishDate) {
                this.publishDate = publishDate;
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

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public Object getStationStatus() {
                return stationStatus;
            }

            public void setStationStatus(Object stationStatus) {
                this.stationStatus = stationStatus;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getSuggestOrgId() {
                return suggestOrgId;
            }

            public void setSuggestOrgId(int suggestOrgId) {
                this.suggestOrgId = suggestOrgId;
            }

            public String getSuggestOrgName() {
                return suggestOrgName;
            }

            public void setSuggestOrgName(String suggestOrgName) {
                this.suggestOrgName = suggestOrgName;
            }

            public String getSuggestUserName() {
                return suggestUserName;
            }

            public void setSuggestUserName(String suggestUserName) {
                this.suggestUserName = suggestUserName;
            }

            public String getSuggest_modifytime() {
                return suggest_modifytime;
            }

            public void setSuggest_modifytime(String suggest_modifytime) {
                this.suggest_modifytime = suggest_modifytime;
            }

            public int getSuggest_status() {
                return suggest_status;
            }

            public void setSuggest_status(int suggest_status) {
                this.suggest_status = suggest_status;
            }

            public String getSuggestedtime() {
                return suggestedtime;
            }

            public void setSuggestedtime(String suggestedtime) {
                this.suggestedtime = suggestedtime;
            }

            public String getSuggestions() {
                return suggestions;
            }

            public void setSuggestions(String suggestions) {
                this.suggestions = suggestions;
            }

            public String getTipOffReason() {
                return tipOffReason;
            }

            public void setTipOffReason(String tipOffReason) {
                this.tipOffReason = tipOffReason;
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

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getUsedTime() {
                return usedTime;
            }

            public void setUsedTime(String usedTime) {
                this.usedTime = usedTime;
            }

            public int getUuid_suggest() {
                return uuid_suggest;
            }

            public void setUuid_suggest(int uuid_suggest) {
                this.uuid_suggest = uuid_suggest;
            }

            public List<Integer> getDeal() {
                return deal;
            }

            public void setDeal(List<Integer> deal) {
                this.deal = deal;
            }

            /**
             * Returns the same list the setter stored, so edits made through it affect this entry
             * directly.
             */
            public List<PlatPushFormListBean> getPlatPushFormList() {
                return platPushFormList;
            }

            public void setPlatPushFormList(List<PlatPushFormListBean> platPushFormList) {
                this.platPushFormList = platPushFormList;
            }

            /**
             * PlatPushFormListBean is one entry of a station entry's platPushFormList. Only
             * bindStatus, id, pushResultStatus and pushStatus are ints; the other status-like
             * fields are Objects, and each needs a null check and a type check before use.
             */
            public static class PlatPushFormListBean  implements Serializable {

                private int bindStatus;
                private Object cookieStatus;
                private Object enableStatus;
                private Object forbidStatus;
                private String icon;
                private int id;
                /**
                 * mcnList is typed Object rather than List, so even when a list is assigned, the
                 * caller must cast it before iterating.
                 */
                private Object mcnList;
                private Object mediaType;
                private String name;
                private Object openStatus;
                private Object platType;
                /**
                 * pushStatus and pushResultStatus are separate ints that both start at 0; setting
                 * one leaves the other unchanged.
                 */
                private int pushResultStatus;
                private int pushStatus;
                private String reason;
                private Object tokenStatus;
                private Object valueStatus;

                public int getBindStatus() {
                    return bindStatus;
                }

                public void setBindStatus(int bindStatus) {
                    this.bindStatus = bindStatus;
                }

                public Object getCookieStatus() {
                    return cookieStatus;
                }

                public void setCookieStatus(Object cookieStatus) {
                    this.cookieStatus = cookieStatus;
                }

                public Object getEnableStatus() {
                    return enableStatus;
                }

                public void setEnableStatus(Object enableStatus) {
                    this.enableStatus = enableStatus;
                }

                public Object getForbidStatus() {
                    return forbidStatus;
                }

                public void setForbidStatus(Object forbidStatus) {
                    this.forbidStatus = forbidStatus;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getMcnList() {
                    return mcnList;
                }

                public void setMcnList(Object mcnList) {
                    this.mcnList = mcnList;
                }

                public Object getMediaType() {
                    return mediaType;
                }

                public void setMediaType(Object mediaType) {
                    this.mediaType = mediaType;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public Object getOpenStatus() {
                    return openStatus;
                }

                public void setOpenStatus(Object openStatus) {
                    this.openStatus = openStatus;
                }

                public Object getPlatType() {
                    return platType;
                }

                public void setPlatType(Object platType) {
                    this.platType = platType;
                }

                public int getPushResultStatus() {
                    return pushResultStatus;
                }

                public void setPushResultStatus(int pushResultStatus) {
                    this.pushResultStatus = pushResultStatus;
                }

                public int getPushStatus() {
                    return pushStatus;
                }

                public void setPushStatus(int pushStatus) {
                    this.pushStatus = pushStatus;
                }

                public String getReason() {
                    return reason;
                }

                public void setReason(String reason) {
                    this.reason = reason;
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
    }
}
