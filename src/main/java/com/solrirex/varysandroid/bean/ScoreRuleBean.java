/*
 * Carries a list of pictures along with a status string and a resultData2 string. Each picture has
 * an int picId, a picType string and a select flag. Only select can be changed on a picture, so a
 * chooser can mark picks on the listed objects, while picId and picType stay read-only.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class ScoreRuleBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ResultDataBean> resultData;
        private String resultData2;
        private String status;

        public List<ResultDataBean> getResultData() {
            return resultData;
        }

        public String getResultData2() {
            return resultData2;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public static class ResultDataBean implements Serializable {

            private int picId;
            private String picType;
            /**
             * select defaults to false, so no picture starts selected.
             */
            private boolean select;

            public int getPicId() {
                return picId;
            }

            public String getPicType() {
                return picType;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
