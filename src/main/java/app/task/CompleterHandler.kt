/*
 * Holds a future's completer so that code outside the future can resolve it later.
 */
package app.task

import futures.FutureAdapter

/** Keeps the completer handed to it until [complete] resolves it. */
class CompleterHandler {
    private var completer: FutureAdapter.Completer<Any?>? = null

    fun setCompleter(completer: FutureAdapter.Completer<Any?>) { this.completer = completer }

    /**
     * Calling this before setCompleter throws NullPointerException.
     */
    fun complete(value: Any?) = completer!!.set(value)
}
