/*
 * Compares dotted version strings number by number and returns a signed difference.
 */
package com.solrirex.varysandroid.utils;

public class CompareVersion {
    //比较版本号的大小,前者大则返回一个正数,后者大返回一个负数,相等则返回0
    public static int compareVersion(String version1, String version2) {
        String[] arr1 = version1.split("\\.",-1);
        String[] arr2 = version2.split("\\.",-1);
        final int length1 = arr1.length;
        final int length2 = arr2.length;
        final int minLen = Math.min(length1,length2);
        int diff = 0;
        for (int i = 0; i < minLen; i++) {

            // An empty segment counts as 0, and a non-numeric one makes parseInt throw. "1.10"
            // against "1.9" returns 1.
            diff  = ("".equals(arr1[i]) ? 0 : Integer.parseInt(arr1[i])) - (("".equals(arr2[i])) ? 0 : Integer.parseInt(arr2[i]));
            if (diff != 0) {
                break;
            }

        }
        // If all shared segments are equal, the string with more segments wins: "1.2" against
        // "1.2.0" returns -1. The -1 limit keeps trailing empty segments.
        diff = diff != 0 ? diff : length1 - length2;
        return diff;
    }
}
