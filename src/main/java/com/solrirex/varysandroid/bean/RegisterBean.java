/*
 * Holds one register string that can be read but is filled only by code writing the field
 * directly.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class RegisterBean implements Serializable {

    private String register;

    public String getRegister() {
        return register;
    }
}
