/*
 * Holds an MCN record as a chain of nested serializable holders. McnBean pairs a string mcnId with
 * a list of AccountBean entries, and each entry is an int id and a name. The outer class and
 * DataBean declare no fields, so they serve only as enclosing scopes for the nested types.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class McnVideoBean implements Serializable {

    public static class DataBean implements Serializable {

        public static class McnBean implements Serializable {

            /**
             * The setter keeps the list reference it is given, so later changes to that list show
             * through this bean. The field stays null until it is set.
             */
            private List<AccountBean> account;
            private String mcnId;

            public List<AccountBean> getAccount() {
                return account;
            }

            public void setAccount(List<AccountBean> account) {
                this.account = account;
            }

            public String getMcnId() {
                return mcnId;
            }

            public void setMcnId(String mcnId) {
                this.mcnId = mcnId;
            }

            public static class AccountBean implements Serializable {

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
    }
}
