/* Stand-in for the box's SIRequest implementation (host): hands a result to the requestor on a
 * thread of its own shortly after the call, as the SI database answers asynchronously; a null
 * result is DATA_UNAVAILABLE; cancel() before delivery fails it with CANCELED instead. */
package com.sun.tv.si;

import javax.tv.service.SIRequest;
import javax.tv.service.SIRequestFailureType;
import javax.tv.service.SIRequestor;
import javax.tv.service.SIRetrievable;

public class SIRequestImpl implements SIRequest, Runnable {
    private static final long DELAY_MS = 20;

    private final SIRequestor requestor;
    private final SIRetrievable[] result;
    private boolean done;

    private SIRequestImpl(SIRequestor requestor, SIRetrievable[] result) {
        this.requestor = requestor;
        this.result = result;
    }

    public static SIRequest deliver(SIRequestor requestor, SIRetrievable[] result) {
        SIRequestImpl request = new SIRequestImpl(requestor, result);
        Thread t = new Thread(request, "SI request");
        t.setDaemon(true);
        t.start();
        return request;
    }

    private synchronized boolean finish() {
        boolean wasDone = done;
        done = true;
        return !wasDone;
    }

    public void run() {
        try {
            Thread.sleep(DELAY_MS);
        } catch (InterruptedException e) {
            return;
        }
        if (finish()) {
            if (result == null || result.length == 0) {
                requestor.notifyFailure(SIRequestFailureType.DATA_UNAVAILABLE);
            } else {
                requestor.notifySuccess(result);
            }
        }
    }

    public boolean cancel() {
        if (!finish()) {
            return false;
        }
        requestor.notifyFailure(SIRequestFailureType.CANCELED);
        return true;
    }
}
