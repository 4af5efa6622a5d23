/*
 * Drag layout on BaseDragLayout that fades a cover image as the content slides and can animate the
 * content to a given open fraction. The base class does the touch dragging and reports progress
 * through onViewOffset. A private ViewDragHelper that captures no views exists so smoothSlideTo
 * can move content programmatically, with computeScroll driving each frame. That helper is created
 * in initView, so smoothSlideTo depends on initView having run. Mode values 1 and 2 slide
 * horizontally, 3 and 4 vertically.
 */
package com.solrirex.varysandroid.utils

import android.content.Context
import android.support.v4.view.ViewCompat
import android.support.v4.widget.ViewDragHelper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import com.solrirex.varysandroid.R
import com.yanxuwen.mydrawer.BaseDragLayout

class TextDragLayout : BaseDragLayout {
    private var iv_cover: ImageView? = null
    private var mDragHelper: ViewDragHelper? = null

    /**按下时的坐标  */
    private var downX: Int = 0
    private var downY: Int = 0

    override fun onViewStatus(isOpen: Boolean) {}

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    }

    override fun onViewOffset(mOffset: Float) {
        if (iv_cover != null) {
            // Alpha is 0.8 times the offset, e.g. offset 0.5 gives 0.4 and fully open 1.0 gives
            // 0.8.
            iv_cover!!.alpha = (0.8 * mOffset).toFloat()//执行透明操作
        }
    }

    override fun initView() {
        setContentView(findViewById<View>(R.id.layout_drag))
        // smoothSlideTo's own helper only moves the content; the base class's drag stays as it is.
        mDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            // Refusing capture leaves this helper to smoothSlideViewTo alone, which moves the view
            // without needing a capture.
            override fun tryCaptureView(child: View, pointerId: Int) = false
        })
    }

    override fun computeScroll() {
        super.computeScroll()
        // Advances one frame of a smoothSlideTo animation and asks for the next until settling
        // ends; without it the content would not move.
        if (mDragHelper?.continueSettling(true) == true) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        //ACTION_DOWN事件时，获得起点x，y值
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x.toInt()
            downY = ev.y.toInt()
        } else if (ev != null && MotionEvent.ACTION_MOVE == ev.action) {
            when (getMode()) {
                1 -> {
                    if (downX - ev.x > 1) {
                    }
                }
                2 -> {
                    if (ev.x - downX > 1) {
                    }
                }
                3 -> {
                    if (ev.y - downY > 1) {
                    }
                }
                4 -> {
                    if (downY - ev.y > 1) {
                    }
                }
            }
        }

        // The recorded down point does not change the result; interception is always decided by
        // the base class.
        return super.onInterceptTouchEvent(ev)//交给父类判定是否拦截
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    /**
     * slideOffset runs from 0 (content fully off screen) to 1 (fully shown); returns true only
     * when an animation was started.
     */
    fun smoothSlideTo(slideOffset: Float): Boolean {
        val topBound: Int
        val leftBound: Int
        val childWidth = contentView.width
        val childHeight = contentView.height
        // Mode 1 enters from the left: childWidth 400, offset 0.25 gives 100-400 = -300; mode 2
        // enters from the right: parent width 1080 gives 1080-100 = 980.
        leftBound = when (mode) {
            1 -> {
                (slideOffset * childWidth - childWidth).toInt()
            }
            2 -> {
                (width - slideOffset * childWidth).toInt()
            }
            else -> {
                0
            }
        }
        // Mode 3 rises from the bottom edge and mode 4 drops from the top, mirroring the
        // horizontal cases.
        topBound = when (mode) {
            3 -> {
                (height - slideOffset * childHeight).toInt()
            }
            4 -> {
                (slideOffset * childHeight - childHeight).toInt()
            }
            else -> {
                0
            }
        }

        when (mode) {
            // Only the moving axis changes; the other axis keeps the content's current coordinate.
            1, 2 -> if (mDragHelper!!.smoothSlideViewTo(contentView, leftBound, contentView.top)) {
                ViewCompat.postInvalidateOnAnimation(this)
                return true
            }
            3, 4 -> if (mDragHelper!!.smoothSlideViewTo(contentView, contentView.left, topBound)) {
                ViewCompat.postInvalidateOnAnimation(this)
                return true
            }
        }

        // Reached when the content already sits at the target or the mode is outside 1 to 4.
        return false
    }
}
