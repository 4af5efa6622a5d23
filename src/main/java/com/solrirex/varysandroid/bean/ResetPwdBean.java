/*
 * Mutable holder with a String status and message, two Object slots whose concrete type depends on
 * whoever fills them, a boolean resultData and an Object resultData2. Each getter and setter
 * passes the value straight through without checks.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ResetPwdBean implements Serializable {

    private String status;
    private String message;
    private Object userSimpleForm;
    private Object roleAndPermission;
    /**
     * Primitive boolean, so an unset value reads as false and cannot be told apart from an
     * explicit false. In MineWalletBean.DataBean the same field name holds a ResultDataBean object
     * instead.
     */
    private boolean resultData;
    private Object resultData2;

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

    /**
     * Named isResultData rather than getResultData, following the JavaBean convention for boolean
     * getters.
     */
    public boolean isResultData() {
        return resultData;
    }

    public void setResultData(boolean resultData) {
        this.resultData = resultData;
    }

    /**
     * Typed Object, so a caller must check the runtime type with instanceof before casting it.
     */
    public Object getResultData2() {
        return resultData2;
    }

    public void setResultData2(Object resultData2) {
        this.resultData2 = resultData2;
    }
}
