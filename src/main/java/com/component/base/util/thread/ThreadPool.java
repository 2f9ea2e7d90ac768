/*
 * Builds a ThreadPoolExecutor whose core size comes from the caller: at least three for a positive
 * argument, and five when the argument is zero or negative. Tasks wait in an unbounded
 * LinkedBlockingQueue, and threads come from MyThread, so every pool thread shares one name.
 */
package com.component.base.util.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池
 */
public class ThreadPool {

    /**
     * 创建线程池
     * 不建议通过Executors里面的静态方法来创建线程池，这里手动创建线程池
     * ThreadPoolExecutor构造函数有7个参数
     * 1.corePoolSize：核心线程数，如果线程数低于该值，则直接新建线程执行任务。如果当前线程数为该值，则提交任务到阻塞队列
     * 2.maxPoolSize：最大线程数
     * 3.keepAliveTime:线程存活时间
     * 4.unit:存活时间单位
     * 5.workQueue:阻塞队列类型-无界队列LinkedBlockingQueue
     * 6.ThreadFactory:线程工厂
     * 7.RejectedExecutionHandler:拒绝策略
     * */
    public static ThreadPoolExecutor createThreadPool(int number) {

        // A zero or negative argument goes to the else branch with a core size of 5; for example,
        // 0 or -2 both give 5.
        if (number > 0) {
            // Values 1 and 2 are raised to 3, while 10 stays 10. An argument above 30 makes the
            // core size exceed the maximum of 30, and the constructor then throws
            // IllegalArgumentException.
            if (number < 3) {
                number = 3;
            }

            // With an unbounded queue, threads beyond the core count are only created when an
            // offer to the queue fails, so the core count is what normally limits how many tasks
            // run at once.
            return new ThreadPoolExecutor(
                    //核心线程池数
                    number,
                    //maxPoolSize:最大线程池数量
                    30,
                    //线程存活时间
                    60L,
                    //存活时间单位
                    TimeUnit.SECONDS,
                    //阻塞队列-无界队列:队列等待数量为2147483647
                    new LinkedBlockingQueue<Runnable>(),
                    //线程工厂:设置线程的名称
                    new MyThread(),
                    new ThreadPoolExecutor.AbortPolicy()
            );
        } else {
            return new ThreadPoolExecutor(
                    //核心线程池数
                    5,
                    //maxPoolSize:最大线程池数量
                    30,
                    //线程存活时间
                    60L,
                    //存活时间单位
                    TimeUnit.SECONDS,
                    //阻塞队列-无界队列:队列等待数量为2147483647
                    new LinkedBlockingQueue<Runnable>(),
                    //线程工厂:设置线程的名称
                    new MyThread(),
                    //AbortPolicy策略:拒绝新的任务，并且抛出RejectedExecutionException异常
                    new ThreadPoolExecutor.AbortPolicy()
            );
        }
    }
}
