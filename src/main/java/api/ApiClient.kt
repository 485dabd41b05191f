/*
 * Every request in this code goes through getService, which hands out LocalServer.instance as the
 * ApiService.
 */
package api

object ApiClient {
    /** The app's server; here the in-memory stand-in. */
    @JvmStatic fun getService(): ApiService = LocalServer.instance
}
