/*
 * Gathers in one DataBean a current score, banner entries, goods entries, a consecutive check-in
 * block and task groups. The check-in block pairs serialCheckInCount with a list of per-day
 * SignInSimpleFormsBean entries, and each TaskSimpleFormListBean pairs a type string with its
 * TaskItemSimpleFormsBean items. Lists and most numeric fields have no setters, so they are read
 * as received. No method here computes anything from the values, so totals, progress ratios and
 * flag checks are left to callers.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class IntegralHomeBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<BannerAppSimpleFormListBean> bannerAppSimpleFormList;
        /**
         * Primitive int, so a missing value reads as 0; score values elsewhere in this tree
         * (SignInSimpleFormsBean.score, TaskItemSimpleFormsBean.score) are Strings, so combining
         * them with this needs parsing.
         */
        private int currentScore;
        private List<GoodsFormListBean> goodsFormList;
        private SerialCheckInFormBean serialCheckInForm;
        private List<TaskSimpleFormListBean> taskSimpleFormList;

        public List<BannerAppSimpleFormListBean> getBannerAppSimpleFormList() {
            return bannerAppSimpleFormList;
        }

        public int getCurrentScore() {
            return currentScore;
        }

        public List<GoodsFormListBean> getGoodsFormList() {
            return goodsFormList;
        }

        public SerialCheckInFormBean getSerialCheckInForm() {
            return serialCheckInForm;
        }

        public List<TaskSimpleFormListBean> getTaskSimpleFormList() {
            return taskSimpleFormList;
        }

        public static class BannerAppSimpleFormListBean implements Serializable {

            private int id;
            private String image;
            /**
             * An int code, not an enum; the meaning of each value lives with the code that reads
             * it, and a missing value reads as 0.
             */
            private int skipType;
            private String title;
            private String url;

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

            public int getSkipType() {
                return skipType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class GoodsFormListBean implements Serializable {

            private int id;
            private String image;
            private String name;
            /**
             * number and price are Strings; price has no setter, so it is read-only through this
             * API, and numeric comparison of either requires parsing.
             */
            private String number;
            private String price;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getPrice() {
                return price;
            }
        }

        public static class SerialCheckInFormBean implements Serializable {

            /**
             * Held apart from signInSimpleForms; nothing ties it to that list's size, so the two
             * can differ.
             */
            private int serialCheckInCount;
            private List<SignInSimpleFormsBean> signInSimpleForms;

            public int getSerialCheckInCount() {
                return serialCheckInCount;
            }

            public List<SignInSimpleFormsBean> getSignInSimpleForms() {
                return signInSimpleForms;
            }

            public static class SignInSimpleFormsBean implements Serializable {

                private String date;
                private String score;
                /**
                 * Primitive int per day, read-only; 0 when absent, indistinguishable from an
                 * explicit 0.
                 */
                private int signIn;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public String getScore() {
                    return score;
                }

                public int getSignIn() {
                    return signIn;
                }
            }
        }

        public static class TaskSimpleFormListBean implements Serializable {

            private List<TaskItemSimpleFormsBean> taskItemSimpleForms;
            private String type;

            public List<TaskItemSimpleFormsBean> getTaskItemSimpleForms() {
                return taskItemSimpleForms;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public static class TaskItemSimpleFormsBean implements Serializable {

                /**
                 * finish, isLink and progressType are ints, not booleans, so callers test them
                 * against specific values.
                 */
                private int finish;
                /**
                 * Sits beside the link String; nothing here requires link to be non-null when this
                 * is set.
                 */
                private int isLink;
                private String link;
                private String name;
                /**
                 * progress and totalProgress are both ints, so a ratio computed as progress /
                 * totalProgress truncates (3 / 5 gives 0) unless cast first, and a totalProgress
                 * of 0 makes that int division throw ArithmeticException.
                 */
                private int progress;
                private int progressType;
                private String prompt;
                private String remark;
                private String score;
                /**
                 * Primitive int id, read-only; 0 when absent.
                 */
                private int taskId;
                private int totalProgress;

                public int getFinish() {
                    return finish;
                }

                public int getIsLink() {
                    return isLink;
                }

                public String getLink() {
                    return link;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getProgress() {
                    return progress;
                }

                public void setProgress(int progress) {
                    this.progress = progress;
                }

                public int getProgressType() {
                    return progressType;
                }

                public String getPrompt() {
                    return prompt;
                }

                public String getRemark() {
                    return remark;
                }

                public String getScore() {
                    return score;
                }

                public int getTaskId() {
                    return taskId;
                }

                public int getTotalProgress() {
                    return totalProgress;
                }
            }
        }
    }
}
