/*
 * Wraps a list of nested entries, each holding a fileMD5 String and a coverURl String; the list
 * starts null.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class UploadingPictureBean implements Serializable {
    public List<PictureBeanList> pictureBeanList;
public static class PictureBeanList implements Serializable{
    public String fileMD5;
    public String coverURl;
    }
}
