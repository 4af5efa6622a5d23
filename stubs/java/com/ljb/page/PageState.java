// Stand-in for the page state library's PageState (not served for support library 28).
package com.ljb.page;

public class PageState {
    public static final int STATE_SUCCESS = 0;
    public static final int STATE_ERROR = 1;
}
