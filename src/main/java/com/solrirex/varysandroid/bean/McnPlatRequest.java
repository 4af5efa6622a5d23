/*
 * Holds ints, Strings and a list of nested entries, each pairing an mcnId String with Integer
 * values; the int fields default to 0 and the rest to null.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class McnPlatRequest implements Serializable {
public int isOpen;
public int type;
public String summary;
public String content;
public String scheduleTime;
public List<mcnIdPushPlatForm> mcnIdPushPlatForm;

public static class mcnIdPushPlatForm implements Serializable{
    public String mcnId;
    public List<Integer> pushList;
}
}
