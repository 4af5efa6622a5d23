package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class RegisterBean implements Serializable {

    private String register;

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }
}
