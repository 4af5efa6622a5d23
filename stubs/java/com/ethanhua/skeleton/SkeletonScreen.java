// Stand-in for the Skeleton library's SkeletonScreen (not served for support library 28).
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
