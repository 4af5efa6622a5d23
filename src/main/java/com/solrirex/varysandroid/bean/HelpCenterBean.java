/*
 * Models a three-level tree under DataBean.resultData: each ResultDataBean has a name and a list
 * of ChildrenBean, each ChildrenBean has a name, a url and a list of the lowercase-named children
 * type, and that type holds only a name and url, so nesting stops there. Walking it means reading
 * resultData, then getChildren at each level, checking each list for null before iterating.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class HelpCenterBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ResultDataBean> resultData;

        public List<ResultDataBean> getResultData() {
            return resultData;
        }

        public static class ResultDataBean implements Serializable {

            /**
             * Null when absent; callers walking the tree check it before iterating.
             */
            private List<ChildrenBean> children;
            private String name;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public static class ChildrenBean implements Serializable {

                /**
                 * Element type is the nested class named children, which shares its name with this
                 * field and its getter; that class has no list of its own, which caps the tree at
                 * depth three.
                 */
                private List<children> children;
                private String name;
                /**
                 * A node can carry both a url and its own children; nothing here makes them
                 * exclusive.
                 */
                private String url;

                public List<children> getChildren() {
                    return children;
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

                public static class children implements Serializable {

                    private String name;
                    private String url;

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
            }
        }
    }
}
