/*
 * Mixes int city and province, which default to 0, with String fields that start null; uuid is a
 * String here.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ModifyPersonalInfoRequest implements Serializable {
    public int city;
    public String authSubject;
    public String avatar;
    public int province;
    public String email;
    public String phone;
    public String profile;
    public String birthday;
    public String username;
    public String uuid;
    public String nickname;
}
