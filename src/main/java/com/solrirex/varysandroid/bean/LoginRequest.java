/*
 * Three public String fields, password, code and username, each null until assigned.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class LoginRequest implements Serializable {
    public String password;
    public String code;
    public String username;
}
