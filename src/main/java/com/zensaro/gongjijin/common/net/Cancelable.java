/*
 * Its one method stops a request; ApiClient's Request returns true from it every time.
 */
package com.zensaro.gongjijin.common.net;

/**
 * A request that has been sent; after cancel no more callback events are delivered.
 */
public interface Cancelable {

	boolean cancel(boolean mayInterruptIfRunning);
}
