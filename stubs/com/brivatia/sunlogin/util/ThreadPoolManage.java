// Stand-in for the remote-control SDK's ThreadPoolManage (com.brivatia.sunlogin.util): the SDK's
// shared executors; the single pool runs its tasks one at a time in order.
package com.brivatia.sunlogin.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManage {
    private static final ExecutorService SINGLE_POOL = Executors.newSingleThreadExecutor();

    public static ExecutorService getSinglePool() {
        return SINGLE_POOL;
    }
}
