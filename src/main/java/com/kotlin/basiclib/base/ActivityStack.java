/*
 * Keeps one process-wide stack of activities that callers push as each activity starts and remove
 * or finish later. The count and the top entry can be read at any time. The stack is shared
 * through a static field and is created lazily on the first push. A pushed activity whose class
 * name matches a fixed main-activity name is also kept in mainActivity.
 */
package com.kotlin.basiclib.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity栈管理
 **/
public class ActivityStack {
    /**
     * 单一实例
     */
    private static ActivityStack instance;
    /**
     * Activity栈
     */
    private static Stack<Activity> activities;
    /**
     * Set only by pushActivity; removing or finishing that activity does not clear it.
     */
    public Activity mainActivity;
    /**
     * Each push resets this to false; nothing in this class sets it to true.
     */
    public boolean finishing;

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 把一个activity压入栈中
     */
    public void pushActivity(Activity actvity) {
        finishing = false;
        if (activities == null) {
            activities = new Stack<>();
        }
        // The same activity can be pushed twice; remove and finishActivity then drop only its
        // first occurrence.
        activities.add(actvity);
        if (actvity.getClass().getName().equals("com.ralreria.app.MainActivity")) {
            mainActivity = actvity;
        }
    }

    //返回栈中的数量
    public int getActivityCount() {
        if (activities != null) {
            return activities.size();
        }
        return 0;
    }

    /**
     * 获取正在运行的activity 也就是栈顶的activity
     */
    public Activity getTopActivity() {
        // Needs a prior push and a non-empty stack, since lastElement throws on an empty stack.
        return activities.lastElement();
    }

    /**
     * Takes a destroyed activity off the stack without finishing it again.
     */
    public void removeActivity(Activity actvity) {
        if (activities != null) {
            activities.remove(actvity);
        }
    }

    /**
     * 结束一个activity
     */
    public void finishActivity(Activity actvity) {
        if (actvity != null) {
            activities.remove(actvity);
            actvity.finish();
        }
    }

    private ActivityStack() {
    }
}
