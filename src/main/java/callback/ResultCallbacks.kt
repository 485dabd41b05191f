/*
 * Groups callback interfaces; SuccessListener is what ResultDialog's button calls.
 */
package callback

interface ResultCallbacks {
    interface SuccessListener { fun onSuccess() }
}
