/*
 * Request body for real-name verification: name, identity number and both ID card photos.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class CertificationRequest implements Serializable{
    public String realName;//用户真实姓名
    public String identityNum;//用户身份证号码
    public String cardFrontPhoto;//身份证正面照片
    public String cardReversePhoto;//身份证反面照片
}
