/*
 * Supplies threads for an executor, giving every thread it creates the same fixed name.
 */
package com.component.base.util.thread;

import java.util.concurrent.ThreadFactory;

/**
 * 线程名称
 */
public class MyThread implements ThreadFactory {

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        thread.setName("testThread");
        return thread;
    }
}
