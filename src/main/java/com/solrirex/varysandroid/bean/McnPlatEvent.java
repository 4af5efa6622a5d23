/*
 * Carries a list of McnVideoBean.DataBean.McnBean entries, set once by the constructor and kept by
 * reference, so later changes to the caller's list remain visible.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class McnPlatEvent implements Serializable {
    private List<McnVideoBean.DataBean.McnBean> mcnBeans;

    public McnPlatEvent(List<McnVideoBean.DataBean.McnBean> mcnBeans) {
        this.mcnBeans = mcnBeans;
    }

    public List<McnVideoBean.DataBean.McnBean> getMcnBeans() {
        return mcnBeans;
    }


}
