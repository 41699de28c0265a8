/*
 * Default executor provider: each call asks ExecutorFactory's instance for a scheduled pool of
 * size 1 and the default kind, and nothing is cached here.
 */
package com.google.android.gms.common.OooOOOo;

import java.util.concurrent.ScheduledExecutorService;

import app.security.ExecutorFactory;
import app.security.ExecutorKind;

final class OooO0OO implements OooO0O0.OooO00o {
    @Override
    public final ScheduledExecutorService O00000Oo() {
        return ExecutorFactory.getInstance().newScheduledPool(1, ExecutorKind.DEFAULT);
    }

    OooO0OO() {
    }
}
