package com.fenrovex.applications.util;

import java.util.LinkedList;
import java.util.ListIterator;

/**
 * This class maintains the queue of requests *
 */
public class AppEventQueue implements Runnable {
    /**
     * Capacity used when no size is given or the given size is not positive.
     */
    private final static int DEFAULT_QUEUE_SIZE = 5;

    /* Event queue to maintain the pending events to be processed */
    private final LinkedList eventQueue;

    /* thread status */
    private volatile boolean isRunning;

    /* application event listener */
    private AppEventListener listener;

    /* maximum number of events kept in the queue */
    private int listSize;

    private final static int INDEX_ZERO=0;
    private final static int INDEX_ONE=1;
    private final static int QUEUE_SIZE_ONE=1;
    /**
    * Provide the default constructor.
    */
    public AppEventQueue() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,"AppEventQueue:AppEventQueue() Enter");
        }
        /* create the event queue */
        eventQueue = new LinkedList();

        /* set running flag */
        isRunning = false;

        /* initialize event listener to null */
        listener = null;

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,"AppEventQueue:AppEventQueue() Exit");
        }
    }

    /**
     * Register the listener to get the notifications.
     * @param aListener Listener of the application events
     */
    public void registerEventListener(final AppEventListener aListener) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,"AppEventQueue:registerEventListener() Enter");
        }
        /* update the listeners */
        listener = aListener;
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,"AppEventQueue:registerEventListener() Exit");
        }
    }

    /*  Start this thread running */
    /**
     * 
     *
     *
     * @param aThreadName the threads name
     */
    public synchronized void startEventQueue(final String aThreadName) {
        startEventQueue(aThreadName,DEFAULT_QUEUE_SIZE);
    }

    /**
     * 
     *
     *
     * @param aThreadName the threads name
     * @param listSize1 the list size
     */
    public synchronized void startEventQueue(final String aThreadName ,
                                             final int listSize1) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,"AppEventQueue:startEventQueue() Enter");
        }
        /* validate the list size then update the request processing limit */
        if(listSize1 > 0) {
            listSize = listSize1;
        } else {
            listSize = DEFAULT_QUEUE_SIZE;
        }

        /* if event queue is not running then create and start it */
        if (!isRunning) {
            /* update the thread status */
            isRunning = true;
 
            /* clear all the pending events */
            eventQueue.clear();

            // A null name gets a fixed thread name.
            if (null == aThreadName) {
                /* start the event queue thread */
                new Thread(this,"APPEVEVENT_QUEUE").start();
            } else {
                /* start the event queue thread */
                new Thread(this,aThreadName).start();
            }
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,"AppEventQueue:startEventQueue() Exit");
        }
    }

    public synchronized void shutDownEventQueue() {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,"AppEventQueue:shutDownEventQueue() Enter");
        }

        /* change the status of the thread */
        isRunning = false;

        /* notify the waiting thread */
        this.notifyAll();

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,"AppEventQueue:shutDownEventQueue() Exit");
        }
    }


    /**
     * 
     *
     *
     * @param aEvent add an event
     */
    protected synchronized void addAppEvent(final AppEvent aEvent) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,"AppEventQueue:addAppEvent() Enter");
        }
        /* if thread is running then add it */
        if (isRunning) {

            // When full, the first non-priority event is evicted and the new event goes to the
            // tail, so the size stays at listSize.
            if (eventQueue.size() == listSize) {

                int index=getPositionOfNonPriorityEvent();
                if(index>=0 && index<eventQueue.size()
                        && !((AppEvent)eventQueue.get(index)).isPriorityEvent){
                    Debug.warning(Debug.COMMON,"Warning.. Non priority event is removed from the position: " + index);
                    eventQueue.remove(index);
                    eventQueue.addLast(aEvent);
                }
                else{
                    
                Debug.warning(Debug.COMMON,"Warning.. Queue Full with priority events Discarding Event ");
                }

            } else {
                /* add the event into the queue */
                eventQueue.addLast(aEvent);
            }

            /* notify the running thread */
            this.notifyAll();
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,"AppEventQueue:addAppEvent() Exit");
        }
    }

    /*
     * Returns the index of the first non priority event. If all events are
     * priority events, the index of the last one is returned; with a single
     * event in the queue, 0 for a non priority and 1 for a priority event.
     * An empty queue gives -1.
     */
    private int getPositionOfNonPriorityEvent(){

           AppEvent evt = null;
           int index=-1;
           ListIterator it = (ListIterator)eventQueue.iterator();
           
            if (Debug.enableDebug) {
                Debug.trace(Debug.COMMON,"AppEventQueue:getPositionOfNonPriorityEvent() Entry");
            }

            // A single-event queue is handled on its own; otherwise the index is the position of
            // the first non-priority event, or of the last event if none is found.
            if(INDEX_ONE != eventQueue.size()){
                while (it.hasNext()) {
                   evt=(AppEvent)it.next();
                   // Index counts from 0, so it holds the position of the event just read.
                   index++;
                   // let's check if the event is priority event
                   if(!evt.isPriorityEvent ){
                        break;
                   }
               }
            } else {
                if(((AppEvent)it.next()).isPriorityEvent){
                  index=INDEX_ONE;
              }else{
                  // this is the case where only one non priority event in the queue
                  index=INDEX_ZERO;
              }
            }

             evt=null;
            it=null;

            if (Debug.enableDebug) {
             Debug.trace(Debug.COMMON,"AppEventQueue:getPositionOfNonPriorityEvent() Exit");
            }

            return index;

    }

    /**
     * Priority events go ahead of the first non-priority event, so each waits behind earlier
     * priority events but jumps ordinary ones.
     */
    protected synchronized void addPriorityEvent(final AppEvent aEvent, boolean aClearEventQueue) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,"AppEventQueue:addPriorityEvent() Enter");
        }

        // mark the event as priority event.
        aEvent.setPriorityEvent(true);

        /* if thread is running then add it */
        if (isRunning) {
            if (aClearEventQueue) {
                // With aClearEventQueue every pending event, priority or not, is discarded first.
                eventQueue.clear();
                eventQueue.addFirst(aEvent);
            } else if (eventQueue.size() == listSize) {

                int index=getPositionOfNonPriorityEvent();
                if(index>=0 && index<eventQueue.size()){
                    eventQueue.remove(index);
                    eventQueue.addLast(aEvent);
                }else{
                   Debug.warning(Debug.COMMON,"Warning.. Event queue full.. skipping event " + aEvent);
                }

            } else {
                // Example: queue [P1, N1, N2] gives index 1, so the result is [P1, new, N1, N2].
                int index=getPositionOfNonPriorityEvent();
                if(index>=0){
                    /* add the event into the queue */
                    eventQueue.add(index, aEvent);
                } else {
                   // Only reached for an empty queue, where the index is -1.
                   eventQueue.addFirst(aEvent);
                }
            }

            /* notify the running thread */
            this.notifyAll();
        }

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,"AppEventQueue:addPriorityEvent() Exit");
        }
    }

    /**
     * run the thread
     */
    public void run() {
        AppEvent evt = null;

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,"AppEventQueue:run() Enter");
        }

        /* loop until thread running */
        while(isRunning) {
            try {
                /* acquire the lock over this object */
                synchronized (this) {
                    /* check for empty queue */
                    if (eventQueue.isEmpty()) {
                        /* wait for the notification */
                        try {
                            // wait() releases the lock so producers can add; shutDownEventQueue's
                            // notifyAll also lands here, and the loop then rechecks isRunning.
                            this.wait();
                        } catch (InterruptedException e) {
                            if (Debug.enableDebug) {
                                Debug.error("InterruptedException" + e);
                            }
                            // this is fine as nothing to do
                            continue ;
                        }
                    }
                }

                // Checked again because the worker can wake with nothing queued, for example after
                // shutdown.
                synchronized (this) {
                    /* make sure queue is not empty */
                    if (eventQueue.isEmpty()) {
                        continue;
                    }
                    /* obtain the top event */
                    evt = (AppEvent)eventQueue.removeFirst();

                }//endSynchronized

                if (Debug.enableDebug) {
                    Debug.trace(Debug.COMMON,"AppEventQueue:run() Processing event  from queue "+ eventQueue.size());
                }
                /* check for the listener */
                if (null != listener) {
                    if (Debug.enableDebug) {
                        Debug.trace(Debug.COMMON,"Abt to call on app event...event size is..."+eventQueue.size());
                    }
                    // Called outside the lock, so producers can keep adding events while the
                    // listener runs.
                    listener.onAppEvent(evt);
                }
            }
            catch(RuntimeException e) {
                // A RuntimeException from the listener is logged and the loop continues, so one
                // bad event does not stop the worker thread.
                Debug.error(e.getMessage(),e);
            }
        }/* end of while */

        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,"AppEventQueue:run() Exit");
        }
    }/* end of run() */


    public void clearEventQueue(){
        if (Debug.enableDebug) {
            Debug.trace(Debug.COMMON,"AppEventQueue:clearEventQueue()");
        }
        // Does not notify the worker; it just finds the queue empty on its next check.
        eventQueue.clear();
    }
}// end of class AppEventQueue
