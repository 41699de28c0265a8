package app.security;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue
{
  /** Number of network request dispatcher threads to start. */
  private static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 4;

  /**
   * Callback interface for completed requests.
   */
  @Deprecated
  public interface RequestFinishedListener<T>
  {
    /**
     * Called when a request has finished processing.
     *
     * @param request the finished request
     */
    public void onRequestFinished(Request<T> request);
  }

  /**
   * Callback interface for observing events about a particular request. 
   */
  public interface RequestEventListener
  {
    /**
     * Called when a request has a relevant event.
     *
     * @param request origin of the request
     * @param event a request event constant
     */
    public void onRequestEvent(Request<?> request, int event);
  }

  /*
   * Request finished listeners.
   */
  private final List<RequestFinishedListener> finishedListeners =
    new ArrayList<RequestFinishedListener>();

  /*
   * Request event listeners.
   */
  private final List<RequestEventListener> eventListeners =
    new ArrayList<RequestEventListener>();

  /**
   * The set of all requests currently being processed by this RequestQueue. A Request
   * will be in this set if it is waiting in any queue or currently being 
   * processed by any dispatcher.
   */
  private final Set<Request<?>> currentRequests = new HashSet<Request<?>>();

  /** The queue of requests that are actually going out to the network. */
  private final PriorityBlockingQueue<Request<?>> networkQueue =
    new PriorityBlockingQueue<Request<?>>();

  /** The queue of requests requiring caching before network. */
  private final PriorityBlockingQueue<Request<?>> cacheQueue =
    new PriorityBlockingQueue<Request<?>>();

  /** The network interface for processing requests. */
  private final Network network;

  /** The cache dispatcher. */
  private CacheDispatcher cacheDispatcher;

  /** 
   *  Used for generating monotonically-increasing sequence numbers for requests. 
   */
  private final AtomicInteger sequenceGenerator = new AtomicInteger();

  /** 
   * The network dispatchers. 
   */
  private final NetworkDispatcher[] networkDispatchers;

  /** 
   * The dispatcher for responses. 
   */
  private final Dispatcher delivery;

  /** 
   * The cache. 
   */
  private final Cache cache;

  /**
   * Creates the worker pool. Processing will not begin until {@link #start2()} is called.
   * 
   * @param cache the cache handed to the dispatchers
   * @param network the network handed to the network dispatchers
   * @param threadPoolSize Number of network dispatcher threads to create
   * @param delivery the delivery for responses and errors
   */
  public RequestQueue(Cache cache, Network network, int threadPoolSize, Dispatcher delivery)
  {
    // The dispatcher array has threadPoolSize slots. Threads are only created in start2, so a size
    // of 0 starts no network dispatchers.
    this.cache = cache;
    this.network = network;
    this.networkDispatchers = new NetworkDispatcher[threadPoolSize];
    this.delivery = delivery;
  }

  /**
   * Creates the worker pool delivering on the main thread. Processing will not begin until
   * {@link #start2()} is called.
   * 
   * @param cache the cache handed to the dispatchers
   * @param network the network handed to the network dispatchers
   * @param threadPoolSize Number of network dispatcher threads to create
   */
  public RequestQueue(Cache cache, Network network, int threadPoolSize)
  {
    this(cache, network, threadPoolSize,
      new HandlerDelivery(new Handler(Looper.getMainLooper()))
    );
  }

  /**
   * Creates the worker pool with the default number of network dispatchers. Processing will
   * not begin until {@link #start2()} is called.
   * 
   * @param cache the cache handed to the dispatchers
   * @param network the network handed to the network dispatchers
   */
  public RequestQueue(Cache cache, Network network)
  {
    this(cache, network, DEFAULT_NETWORK_THREAD_POOL_SIZE);
  }

  /**
   * Returns the next request sequence number.
   */
  public int getSequenceNumber()
  {
    // The first number handed out is 1. The AtomicInteger makes it unique across threads.
    return (sequenceGenerator.incrementAndGet());
  }

  /**
   * Indicates that processing of the given request has finished: removes it from the
   * current requests and notifies the listeners.
   */
  <T> void finish(final Request<T> request)
  {
    /*
     *  Remove from the set of requests currently being processed.
     */
    synchronized(currentRequests)
    {
      // The request is removed before listeners run, so a listener never sees it as current.
      currentRequests.remove(request);
    }

    // Listeners run while the lock is held. A listener that registers or unregisters from another
    // thread will block until notification ends.
    synchronized(finishedListeners)
    {
      for(RequestFinishedListener<T> listener: finishedListeners)
      {
        listener.onRequestFinished(request);
      }
    }

    // Event 5 marks the finish, just as event 0 marks the add.
    sendEvent(request, 5);
  }

  /** 
   * Starts the dispatchers in this queue. 
   */
  public void start2()
  {
    // Calling stop first means a repeated start2 quits the earlier dispatchers before the slots
    // are overwritten.
    stop(); // Make sure any currently running dispatchers are stopped.
    
    /* 
     * Create the cache dispatcher and start it. 
     */
    
    this.cacheDispatcher = new CacheDispatcher(this.cacheQueue, this.networkQueue, this.cache, this.delivery);
    // The cache dispatcher gets the network queue too, so it can pass requests on to the network
    // dispatchers.
    this.cacheDispatcher.start();

    /* 
     * Create network dispatchers.
     */
    for(int i = 0; i < this.networkDispatchers.length; i++)
    {
      NetworkDispatcher networkDispatcher = new NetworkDispatcher(this.networkQueue, this.network, this.cache, this.delivery);
      this.networkDispatchers[i] = networkDispatcher;
      networkDispatcher.start();
    }
  }

  /**
   * Send the request event to listeners.
   * 
   * @param request the request
   * @param event the request event
   */
  void sendEvent(final Request<?> request, final int event)
  {
    // Listeners are called on the caller's thread, with the list locked.
    synchronized(eventListeners)
    {
      for(RequestEventListener listener: eventListeners)
      {
        listener.onRequestEvent(request, event);
      }
    }
  }

  /**
   * Adds a Request to the dispatch queue.
   * @param request The request to service
   * @return The passed-in request
   */
  public <T> Request<T> add(Request<T> request)
  {
    /*      
     * Tag the request as belonging to this queue and add it to the set of current requests.
     */
    request.setRequestQueue(this);
    // The request joins the current set before it is queued. finish can then remove it even if a
    // dispatcher completes it at once.
    synchronized(currentRequests)
    {
      currentRequests.add(request);
    }

    /*
     *  Process requests in the order they are added.
     */
    request.setSequence(this.getSequenceNumber());
    request.addMarker("add-to-queue");
    sendEvent(request, 0);

    this.enqueueRequest(request);

    return (request);
  }

  /** 
   * Stops the cache dispatcher and network dispatchers. 
   */
  public void stop()
  {
    // Null checks let stop run before start2 has ever created dispatchers.
    if(this.cacheDispatcher != null)
    {
      this.cacheDispatcher.quit();
    }
    for(final NetworkDispatcher networkDispatcher: networkDispatchers)
    {
      if(networkDispatcher != null)
      {
        networkDispatcher.quit();
      }
    }
  }

  /**
   * Gets called by {@link #add(Request)}.
   * <p/>
   * Requests that should be cached go into the cache queue, all others into the network queue.
   */
  <T> void enqueueRequest(Request<T> request)
  {
    // Only one queue gets the request. Cached requests reach the network queue through the cache
    // dispatcher.
    if(!request.shouldCache())
    {
      enqueueNetwork(request);
    }
    else
    {
      cacheQueue.add(request);
    }
  }

  /**
   * Adds a new request to the queue responsible for dispatching network requests.
   * @param <T>
   * @param request
   */
  <T> void enqueueNetwork(Request<T> request)
  {
    networkQueue.add(request);
  }
}
