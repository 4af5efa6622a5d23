/*
 * Models a two-level tree: a top-level list of named nodes, each with an Integer id and a child
 * list of named leaves that have their own Integer ids. Every field below the root list has a
 * setter, so the tree can be built or edited by hand, but the root list itself has only a getter.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class GetLocationListBean implements Serializable {

    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public static class ResultDataBean implements Serializable {

        /**
         * A boxed Integer, so an absent id is null, and unboxing it into an int throws
         * NullPointerException.
         */
        private Integer id;
        private List<ListBean> list;
        private String name;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given list itself rather than a copy, so later changes to that list show up
         * here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class ListBean implements Serializable {

            private Integer id;
            private String name;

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
        }
    }
}
